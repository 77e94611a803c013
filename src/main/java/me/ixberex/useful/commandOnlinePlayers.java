/*
 * Shows the sender the names held in the join/quit listener's static list rather than asking the
 * server who is online.
 */
package me.ixberex.useful;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

// Show the list of all current online users

public class commandOnlinePlayers implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("onlineplayers")) {
			if(!(sender instanceof Player)) {
				sender.sendMessage(Messages.prefix + Messages.onlyPlayers);
				return false;
			}
			Player p = (Player) sender;
			if(!(p.hasPermission("useful.command.onlineplayers"))) {
				p.sendMessage(Messages.prefix + Messages.noPermission);
			}
			else if(p.hasPermission("useful.command.onlineplayers")) {
				// The list prints through its toString, so two names appear as "[a, b]" and an
				// empty list as "[]". Names are added only by join events that the listener has
				// received.
				p.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "ONLINE PLAYERS: " + ChatColor.WHITE + eventLoggArray.onlineArray);
			}
		}
		
		return false;
	}

}
