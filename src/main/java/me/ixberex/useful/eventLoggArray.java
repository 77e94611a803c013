package me.ixberex.useful;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

// Logg the current online players onto a list, and then remove them when offline

public class eventLoggArray implements Listener {
	
	/**
	 * Static and read by commandOnlinePlayers. A name is added on every join, and remove drops
	 * only its first match.
	 */
	public static List<String> onlineArray = new ArrayList<String>();
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		onlineArray.add(e.getPlayer().getName());
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		onlineArray.remove(e.getPlayer().getName());
	}

}
