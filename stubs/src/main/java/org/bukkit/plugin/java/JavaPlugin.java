// Stand-in for the Bukkit API: the base of a plug-in's main class, which the stand-in server creates from plugin.yml.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;

public class JavaPlugin {

	public Server getServer() {
		return Bukkit.getServer();
	}

	/** The command that plugin.yml declares under this name or alias, else null. */
	public Command getCommand(String name) {
		return getServer().getPluginCommand(name);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
