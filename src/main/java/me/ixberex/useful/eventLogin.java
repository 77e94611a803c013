/*
 * Replaces the server's join and quit broadcasts with short colored lines: a green "+" before the
 * joining player's name and a dark red "-" before the leaving player's name.
 */
package me.ixberex.useful;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

// Custom join and quit messages

public class eventLogin implements Listener {
	
	@EventHandler
	public void loggerInn(PlayerJoinEvent e) {
		// Both branches set the same line, so first-time and returning players are announced the
		// same way.
		if(e.getPlayer().hasPlayedBefore()) {
			e.setJoinMessage(ChatColor.GREEN + "" + ChatColor.BOLD + "+ " + ChatColor.GRAY + e.getPlayer().getDisplayName());
		}
		else {
			e.setJoinMessage(ChatColor.GREEN + "" + ChatColor.BOLD + "+ " + ChatColor.GRAY + e.getPlayer().getDisplayName());
		}
	}
	
	@EventHandler
	public void loggerAv(PlayerQuitEvent e) {
		e.setQuitMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "- " + ChatColor.GRAY + e.getPlayer().getDisplayName());
	}

}
