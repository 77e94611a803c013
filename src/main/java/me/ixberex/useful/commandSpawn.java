/*
 * Teleports a player holding useful.command.spawn to the spawn point of the world they are in; the
 * console and players without that permission get a refusal line instead.
 */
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
				sender.sendMessage(Messages.prefix + Messages.onlyPlayers);
				return false;
			}
			Player p = (Player) sender;
			if(p.hasPermission("useful.command.spawn")) {
				p.teleport(p.getWorld().getSpawnLocation());
				p.sendMessage(Messages.prefix + "You have been teleported to the spawn.");
			}
			else {
				p.sendMessage(Messages.prefix + Messages.noPermission);
			}
		}
		// Returning false on every path makes Bukkit follow the reply with the command's usage
		// line.
		return false;
	}

}
