// Stand-in for the Bukkit API: block and item kinds; the console's setblock and give take any of these.
package org.bukkit;

public enum Material {
	AIR, STONE, DIRT, DIAMOND
}
