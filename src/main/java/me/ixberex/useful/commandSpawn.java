package me.ixberex.useful;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

// Teleports the player to the spawn point of their world

public class commandSpawn implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("spawn")) {
			if(!(sender instanceof Player)) {
				sender.sendMessage(A.u + A.c);
				return false;
			}
			Player p = (Player) sender;
			if(p.hasPermission("useful.command.spawn")) {
				p.teleport(p.getWorld().getSpawnLocation());
				p.sendMessage(A.u + "You have been teleported to the spawn.");
			}
			else {
				p.sendMessage(A.u + A.p);
			}
		}
		return false;
	}

}
