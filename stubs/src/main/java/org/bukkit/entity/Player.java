// Stand-in for a Minecraft player: an op holds every permission, anyone else none; each line the player
// receives is printed as "[NAME] text".
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
	private final Server server;
	private final String name;
	private final boolean op, playedBefore;
	private final Inventory inventory;
	private Inventory view;
	private Location location;
	private GameMode gameMode = GameMode.SURVIVAL;
	private double health = 20;
	private int foodLevel = 20;
	private boolean allowFlight;

	public Player(Server server, String name, boolean op, boolean playedBefore) {
		this.server = server;
		this.name = name;
		this.op = op;
		this.playedBefore = playedBefore;
		inventory = view = new Inventory(name + "'s inventory");
		location = server.getWorld().getSpawnLocation();
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		// Always the plain name here; Bukkit's display name can be changed with setDisplayName.
		return name;
	}

	public boolean hasPermission(String permission) {
		return op;
	}

	public boolean isOnline() {
		return server.getPlayer(name) == this;
	}

	public boolean hasPlayedBefore() {
		return playedBefore;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + ChatColor.stripColor(message));
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public void teleport(Location location) {
		this.location = location;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public double getHealth() {
		return health;
	}

	/** Health 0 or less kills the player: a PlayerDeathEvent, then its message is broadcast. */
	public void setHealth(double health) {
		// Any value is stored without a range check; Bukkit rejects health below 0 or above the
		// maximum.
		this.health = health;
		if(health <= 0) {
			PlayerDeathEvent event = new PlayerDeathEvent(this, name + " died");
			server.getPluginManager().callEvent(event);
			server.broadcastMessage(event.getDeathMessage());
		}
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Inventory getOpenInventory() {
		return view;
	}

	public void openInventory(Inventory inventory) {
		view = inventory;
	}

	public void openWorkbench(Location location, boolean force) {
		// Both arguments are ignored and a view always opens; Bukkit, without force, needs a
		// workbench at the location.
		view = new Inventory("workbench");
	}

	/**
	 * Walks from the eyes along the facing direction, through air only, and returns the first block
	 * that is not air, or the last one in range.
	 */
	public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
		// The transparent set is ignored here; Bukkit treats its materials as see-through.
		double yaw = Math.toRadians(location.getYaw()), pitch = Math.toRadians(location.getPitch());
		double dx = -Math.sin(yaw) * Math.cos(pitch), dy = -Math.sin(pitch), dz = Math.cos(yaw) * Math.cos(pitch);
		Block block = null;
		for(double d = 0; d <= maxDistance && (block == null || block.getType() == Material.AIR); d += 0.1) {
			block = getWorld().getBlockAt((int) Math.floor(location.getX() + dx * d), (int) Math.floor(location.getY() + 1.62 + dy * d), (int) Math.floor(location.getZ() + dz * d));
		}
		return block;
	}
}
