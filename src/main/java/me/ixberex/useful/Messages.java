package me.ixberex.useful;

import org.bukkit.ChatColor;

// Shared chat prefix, no-permission message and console refusal used by every command.

public class Messages {
	 /**
	  * Ends in gray, so any text appended after it shows in gray.
	  */
	 public static String prefix = "" + ChatColor.DARK_RED + ChatColor.BOLD + "[USEFUL] " + ChatColor.GRAY;
	 public static String noPermission = "You don't have permission to do this.";
	 public static String onlyPlayers = "Only players can use this command.";
}
