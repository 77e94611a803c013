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
				sender.sendMessage(A.u + A.c);
				return false;
			}
			Player p = (Player) sender;
			Player tg = args.length > 0 ? Bukkit.getPlayer(args[0]) : null;
			if(p.hasPermission("Useful.command.heal")) {
				if(tg == null) {
					p.sendMessage(A.u + "The player you specified is not online.");
					return false;
				}
				// 20.0 is the default maximum health of ten hearts. A player with a higher maximum
				// is left at 20.
				tg.setHealth(20.0);
				p.sendMessage(A.u + "You have healed " + ChatColor.GOLD + ChatColor.BOLD + tg.getDisplayName().toUpperCase() + ChatColor.GRAY + ".");
				tg.sendMessage(A.u + "You have been healed by " + ChatColor.GOLD + ChatColor.BOLD + p.getDisplayName().toUpperCase() + ChatColor.GRAY + ".");
			}
			else {
				p.sendMessage(A.u + A.p);
			}
		}
		return false;
	}

}
