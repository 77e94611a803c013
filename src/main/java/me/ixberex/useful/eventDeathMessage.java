/*
 * Replaces death messages of 50 characters or fewer with a short red-and-gray "<name> died." line,
 * and leaves longer messages unchanged.
 */
package me.ixberex.useful;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class eventDeathMessage implements Listener {

	@EventHandler
	public void onPlayerDying(PlayerDeathEvent e) {
		if(e.getDeathMessage().length() <= 50) {
			e.setDeathMessage(ChatColor.RED + e.getEntity().getDisplayName() + ChatColor.GRAY + " died.");
		}
	}
}
