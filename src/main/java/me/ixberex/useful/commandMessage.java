/*
 * Sends a chat line from the sender to one named online player, answering msg, message or m, and
 * confirms delivery to the sender.
 */
package me.ixberex.useful;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

// Use this command to send a message to a specific player

public class commandMessage implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("msg") || cmd.getName().equalsIgnoreCase("message") || cmd.getName().equalsIgnoreCase("m")) {
			if(!(sender instanceof Player)) {
				sender.sendMessage(Messages.prefix + Messages.onlyPlayers);
				return false;
			}
			Player p = (Player) sender;
			Player tg = args.length > 0 ? Bukkit.getPlayer(args[0]) : null;
			StringBuffer message = new StringBuffer();
			
			// Every argument is joined, the recipient's name included, and each is followed by a
			// space: "/msg bob hi there" delivers "bob hi there " with a trailing space, and the
			// line does not name the sender.
			for(int i = 0; i < args.length ; i++)
				message.append(args[i] + " ");
			
			// Permission is checked first, so a sender without it never learns whether the target
			// is online.
			if(!(p.hasPermission("useful.command.msg"))) {
				p.sendMessage(Messages.prefix + Messages.noPermission);
			}
			else if(tg == null) {
				p.sendMessage(Messages.prefix + "The player you specified is not online.");
			}
			else if(p.hasPermission("useful.command.msg")) {
				tg.sendMessage(Messages.prefix + "New message from: " + ChatColor.WHITE + message);
				p.sendMessage(Messages.prefix + "Message sent!");
			}
		}
		
		return false;
	}

}
