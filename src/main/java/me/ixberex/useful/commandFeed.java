/*
 * Fills the hunger bar of a named online player and tells both players who fed whom, with the
 * names shown in upper case. The target comes from the first argument, and the permission is
 * checked on the sender, not on the target.
 */
package me.ixberex.useful;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

// Use .setFoodLevel to feed the player

public class commandFeed implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("feed")) {
			if(!(sender instanceof Player)) {
				sender.sendMessage(Messages.prefix + Messages.onlyPlayers);
				return false;
			}
			Player p = (Player) sender;
			// With no argument tg stays null, so "/feed" on its own gets the not-online reply
			// below instead of feeding the sender.
			Player tg = args.length > 0 ? Bukkit.getPlayer(args[0]) : null;
			if(p.hasPermission("Useful.command.feed")) {
				if(tg == null) {
					p.sendMessage(Messages.prefix + "The player you specified is not online.");
					return false;
				}
				// 20 is a full hunger bar.
				tg.setFoodLevel(20);
				p.sendMessage(Messages.prefix + "You have fed " + ChatColor.GOLD + ChatColor.BOLD + tg.getDisplayName().toUpperCase() + ChatColor.GRAY + ".");
				tg.sendMessage(Messages.prefix + "You have been fed by " + ChatColor.GOLD + ChatColor.BOLD + p.getDisplayName().toUpperCase() + ChatColor.GRAY + ".");
			}
			else {
				p.sendMessage(Messages.prefix + Messages.noPermission);
			}
		}
		return false;
	}

}
