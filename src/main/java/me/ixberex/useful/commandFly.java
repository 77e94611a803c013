/*
 * Toggles whether the sending player may fly, keeping each player's state by name in a static list
 * that every instance shares.
 */
package me.ixberex.useful;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

// Set the player in fly mode. Cool!

public class commandFly implements CommandExecutor {
	
	/**
	 * A name in this list means the next /fly turns flight on and removes the name; a name not in
	 * it means the next /fly turns flight off and adds it, so a player's first use turns flight
	 * off.
	 */
	public static List<String> fly = new ArrayList<String>();

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("fly")) {
			if(!(sender instanceof Player)) {
				sender.sendMessage(Messages.prefix + Messages.onlyPlayers);
				return false;
			}
			Player p = (Player) sender;
			if(p.hasPermission("useful.command.fly")) {
				if(fly.contains(p.getName())) {
					p.sendMessage(Messages.prefix + "Flight mode activated.");
					p.setAllowFlight(true);
					fly.remove(p.getName());
				}
				else if(!(fly.contains(p.getName()))) {
					p.sendMessage(Messages.prefix + "Flight mode deactivated");
					p.setAllowFlight(false);
					fly.add(p.getName());
				}
			}
			else {
				p.sendMessage(Messages.prefix + Messages.noPermission);
			}
		}
		return false;
	}

}
