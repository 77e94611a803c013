package me.ixberex.useful;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

// Set your gamemode to survival using this command

public class commandSurvival implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
			if(cmd.getName().equalsIgnoreCase("survival") || cmd.getName().equals("s")) {
				Player p = (Player) sender;
				// Without the permission nothing is sent back. The false return still makes Bukkit
				// show the usage text.
				if(p.hasPermission("Useful.command.survival")) {
					p.setGameMode(GameMode.SURVIVAL);
					p.sendMessage(A.u + "Your gamemode has been set to survival");
				}
			}
		return false;
	}

}
