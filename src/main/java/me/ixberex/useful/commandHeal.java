/*
 * Sets a named online player's health to 20 and messages both players, with the names in upper
 * case. The sender needs the heal permission, and the target is read from the first argument.
 */
package me.ixberex.useful;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

// Heal the target player to full health

public class commandHeal implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("heal")) {
			if(!(sender instanceof Player)) {
				sender.sendMessage(Messages.prefix + Messages.onlyPlayers);
				return false;
			}
			Player p = (Player) sender;
			// A missing argument leaves tg null, so "/heal" with no name gets the not-online reply
			// rather than healing the sender.
			Player tg = args.length > 0 ? Bukkit.getPlayer(args[0]) : null;
			if(p.hasPermission("Useful.command.heal")) {
				if(tg == null) {
					p.sendMessage(Messages.prefix + "The player you specified is not online.");
					return false;
				}
				// 20.0 equals the default maximum of ten hearts.
				tg.setHealth(20.0);
				p.sendMessage(Messages.prefix + "You have healed " + ChatColor.GOLD + ChatColor.BOLD + tg.getDisplayName().toUpperCase() + ChatColor.GRAY + ".");
				tg.sendMessage(Messages.prefix + "You have been healed by " + ChatColor.GOLD + ChatColor.BOLD + p.getDisplayName().toUpperCase() + ChatColor.GRAY + ".");
			}
			else {
				p.sendMessage(Messages.prefix + Messages.noPermission);
			}
		}
		return false;
	}

}
