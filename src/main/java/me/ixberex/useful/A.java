package me.ixberex.useful;

import org.bukkit.ChatColor;

// Shared chat prefix, no-permission message and console refusal used by every command.

public class A {
	 /**
	  * Ends in gray, so any text appended after it shows in gray.
	  */
	 public static String u = "" + ChatColor.DARK_RED + ChatColor.BOLD + "[USEFUL] " + ChatColor.GRAY;
	 public static String p = "You don't have permission to do this.";
	 public static String c = "Only players can use this command.";
}
