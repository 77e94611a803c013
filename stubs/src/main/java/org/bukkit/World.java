// Stand-in for a Minecraft world: blocks (air unless set), a spawn point, and lightning that is only counted and printed.
package org.bukkit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;

public class World {
	private final Map<List<Integer>, Block> blocks = new HashMap<>();
	private Location spawn = new Location(this, 0, 64, 0, 0, 0);
	private int strikes;

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(List.of(x, y, z), k -> new Block());
	}

	public Location getSpawnLocation() {
		return spawn;
	}

	public void setSpawnLocation(int x, int y, int z) {
		spawn = new Location(this, x, y, z, 0, 0);
	}

	public void strikeLightning(Location location) {
		System.out.println("Lightning strike " + ++strikes + " at " + location);
	}
}
