// Stand-in for the Bukkit API: an inventory (a player's, or a workbench view) holding amounts of materials.
package org.bukkit.inventory;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.Material;

public class Inventory {
	private final String title;
	private final Map<Material, Integer> contents = new EnumMap<>(Material.class);

	public Inventory(String title) {
		this.title = title;
	}

	public void addItem(Material material, int amount) {
		contents.merge(material, amount, Integer::sum);
	}

	public void clear() {
		contents.clear();
	}

	public String toString() {
		return title + " " + contents;
	}
}
