// Stand-in for the Bukkit API: an event about a player, with the message the server broadcasts after it.
package org.bukkit.event;

import org.bukkit.entity.Player;

public class Event {
	protected final Player player;
	protected String message;

	public Event(Player player, String message) {
		this.player = player;
		this.message = message;
	}

	public Player getPlayer() {
		return player;
	}
}
