/*
 * Moves the spawn point of the sender's world to the block the sender stands in, but only for a
 * player holding useful.command.setspawn; anyone else gets one refusal line built from Messages.
 */
package me.ixberex.useful;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

// Sets the spawn point of the player's world to where the player stands

public class commandSetspawn implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("setspawn")) {
			if(!(sender instanceof Player)) {
				sender.sendMessage(Messages.prefix + Messages.onlyPlayers);
				return false;
			}
			Player p = (Player) sender;
			if(p.hasPermission("useful.command.setspawn")) {
				Location l = p.getLocation();
				// Coordinates are floored to whole blocks, so standing at 10.5, 64, -3.5 sets the
				// spawn to 10, 64, -4.
				p.getWorld().setSpawnLocation(l.getBlockX(), l.getBlockY(), l.getBlockZ());
				p.sendMessage(Messages.prefix + "The spawn has been set to your location.");
			}
			else {
				p.sendMessage(Messages.prefix + Messages.noPermission);
			}
		}
		return false;
	}

}
