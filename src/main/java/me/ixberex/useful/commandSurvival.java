/*
 * Puts the sending player into survival mode if they hold the survival permission; console senders
 * and players without the permission get only a notice.
 */
package me.ixberex.useful;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

// Set your gamemode to survival using this command

public class commandSurvival implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
			// The "s" test is case-sensitive, while "survival" is matched ignoring case.
			if(cmd.getName().equalsIgnoreCase("survival") || cmd.getName().equals("s")) {
				if(!(sender instanceof Player)) {
					sender.sendMessage(Messages.prefix + Messages.onlyPlayers);
					return false;
				}
				Player p = (Player) sender;
				// The false return makes Bukkit also show the usage text.
				if(p.hasPermission("Useful.command.survival")) {
					p.setGameMode(GameMode.SURVIVAL);
					p.sendMessage(Messages.prefix + "Your gamemode has been set to survival");
				}
				else {
					p.sendMessage(Messages.prefix + Messages.noPermission);
				}
			}
		return false;
	}

}
