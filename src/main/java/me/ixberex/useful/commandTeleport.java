/*
 * Moves the sending player to a named online player's current location if they have the teleport
 * permission, answering tp or teleport.
 */
package me.ixberex.useful;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class commandTeleport implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
			if(!(sender instanceof Player)) {
				sender.sendMessage(Messages.prefix + Messages.onlyPlayers);
				return false;
			}
			Player p = (Player) sender;
			// The lookup runs before the argument count is checked, and the ternary keeps an empty
			// argument list from indexing args[0].
			Player tg = args.length > 0 ? Bukkit.getPlayer(args[0]) : null;
		if(cmd.getName().equalsIgnoreCase("tp") || cmd.getName().equalsIgnoreCase("teleport")) {
			// Exactly one name is accepted: "/tp" and "/tp a b" both get the format line and stop
			// there.
			if(args.length != 1) {
				p.sendMessage(Messages.prefix + "Wrong format. Use /tp <player>");
				return false;
			}
			
			if(tg != null && tg.isOnline()) {
				if(p.hasPermission("useful.command.teleport")) {
					p.teleport(tg.getLocation());
					p.sendMessage(Messages.prefix + "You successfully teleported to " + ChatColor.GOLD + ChatColor.BOLD + tg.getDisplayName());
				}
				else {
					p.sendMessage(Messages.prefix + Messages.noPermission);
				}
			}
			else {
				p.sendMessage(Messages.prefix + "The player you specified is not online.");
			}

		}
		return false;
	}
}
