/*
 * Kills a named online player by setting their health to zero, for a sender who holds the kill
 * permission.
 */
package me.ixberex.useful;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

// You can use this to kill a player. Cool

public class commandKill implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(Messages.prefix + Messages.onlyPlayers);
			return false;
		}
		Player p = (Player) sender;
		
		// A sender without the permission gets only this notice, because both branches below also
		// require the permission.
		if(cmd.getName().equalsIgnoreCase("kill")) {
			if(!(p.hasPermission("useful.command.kill"))) {
				p.sendMessage(Messages.prefix + Messages.noPermission);
			}
		}
		
		// Exactly one argument is needed: "/kill name" goes ahead, while "/kill" or "/kill name
		// extra" gets the usage line. A successful kill sends the sender no reply.
		if(args.length == 1 && p.hasPermission("useful.command.kill")) {
			Player tg = Bukkit.getPlayer(args[0]);
			if(tg == null) {
				p.sendMessage(Messages.prefix + "The player you specified is not online.");
				return false;
			}
			tg.setHealth(0.0);	
		}
		else if(p.hasPermission("useful.command.kill")) {
			p.sendMessage(Messages.prefix + "Please use /kill <player>");
		}
		
		return false;
	}

}
