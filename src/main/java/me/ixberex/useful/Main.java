/*
 * Starts the plugin: when the server enables it, onEnable hooks three event listeners and one
 * executor object per command name, then logs a line to standard output, and onDisable only logs.
 * The online-players command reads the static name list that the join/quit listener registered
 * here keeps up to date, so both must be registered for that command to show anything.
 */
package me.ixberex.useful;

import org.bukkit.plugin.java.JavaPlugin;

// Register all the event handlers and commands for the main Useful class here
	
public class Main extends JavaPlugin {
	
	public void onEnable() {
		getServer().getPluginManager().registerEvents(new eventLogin(), this);
		getServer().getPluginManager().registerEvents(new eventLoggArray(), this);
		getServer().getPluginManager().registerEvents(new eventDeathMessage(), this);
		// Each name must be declared in the plugin's plugin.yml, because getCommand returns null
		// for an undeclared name and the chained setExecutor call would then throw and stop the
		// rest of enabling.
		getCommand("tp").setExecutor(new commandTeleport());
		getCommand("strike").setExecutor(new commandStrike());
		getCommand("spawn").setExecutor(new commandSpawn());
		getCommand("setspawn").setExecutor(new commandSetspawn());
		getCommand("break").setExecutor(new commandBreak());
		getCommand("workbench").setExecutor(new commandWorkbench());
		getCommand("feed").setExecutor(new commandFeed());
		getCommand("heal").setExecutor(new commandHeal());
		getCommand("creative").setExecutor(new commandCreative());
		getCommand("survival").setExecutor(new commandSurvival());
		getCommand("fly").setExecutor(new commandFly());
		getCommand("gamemode").setExecutor(new commandGamemode());
		getCommand("msg").setExecutor(new commandMessage());
		getCommand("clearinventory").setExecutor(new commandClearinventory());
		getCommand("invsee").setExecutor(new commandInvsee());
		getCommand("onlineplayers").setExecutor(new commandOnlinePlayers());
		getCommand("kill").setExecutor(new commandKill());
		getCommand("author").setExecutor(new author());
		System.out.println("[USEFUL] Enabled!");
	}
	
    public void onDisable() {
    	System.out.println("[USEFUL] Disabled!");
    }

}
