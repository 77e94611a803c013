// Stand-in for a Minecraft server: loads a plug-in from its plugin.yml, keeps one world and the online
// players, and, run as a program, reads console lines from standard input.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private static final String HINT = "Console lines: join NAME [op] | quit NAME | NAME /COMMAND ARGS... | console /COMMAND ARGS..."
			+ " | move NAME X Y Z [YAW PITCH] | give NAME MATERIAL [AMOUNT] | setblock X Y Z MATERIAL | block X Y Z | status NAME | stop";
	private final PluginManager pluginManager = new PluginManager();
	private final World world = new World();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Set<String> known = new HashSet<>();
	private final List<Command> commands = new ArrayList<>();
	private final CommandSender console = message -> System.out.println("[console] " + ChatColor.stripColor(message));
	private final JavaPlugin plugin;

	/** Reads plugin.yml through the loader, creates its main class with the declared commands, and enables it. */
	@SuppressWarnings("unchecked")
	public Server(ClassLoader loader) throws ReflectiveOperationException {
		// Replaces the static server on every construction; Bukkit.setServer refuses a second
		// server.
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		((Map<String, Map<String, Object>>) description.get("commands")).forEach((name, entry) ->
				commands.add(new Command(name, (String) entry.get("usage"), (List<String>) entry.getOrDefault("aliases", List.of()))));
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public World getWorld() {
		return world;
	}

	/** The declared command of that name or alias, ignoring case, else null. */
	public Command getPluginCommand(String label) {
		for(Command command : commands) {
			if(command.getName().equalsIgnoreCase(label) || command.getAliases().stream().anyMatch(label::equalsIgnoreCase)) {
				return command;
			}
		}
		return null;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	/**
	 * Exact name lookup ignoring case; Bukkit's getPlayer also accepts a unique prefix of an
	 * online name, which this stub does not.
	 */
	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public void broadcastMessage(String message) {
		System.out.println(ChatColor.stripColor(message));
		for(Player player : players.values()) {
			player.sendMessage(message);
		}
	}

	/** Runs "LABEL ARGS..." (no slash) for the sender. */
	public void dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		Command command = getPluginCommand(words[0]);
		if(command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		}
		else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public Player join(String name, boolean op) {
		Player player = new Player(this, name, op, !known.add(name.toLowerCase()));
		players.put(name.toLowerCase(), player);
		PlayerJoinEvent event = new PlayerJoinEvent(player, name + " joined the game");
		pluginManager.callEvent(event);
		// Broadcasts the join message whatever a listener set it to; Bukkit sends nothing when it
		// is null or empty.
		broadcastMessage(event.getJoinMessage());
		return player;
	}

	public void quit(Player player) {
		players.remove(player.getName().toLowerCase());
		PlayerQuitEvent event = new PlayerQuitEvent(player, player.getName() + " left the game");
		pluginManager.callEvent(event);
		// The quit message is likewise broadcast even when null or empty, where Bukkit sends none.
		broadcastMessage(event.getQuitMessage());
	}

	/** Every player quits, then the plug-in is disabled. */
	public void stop() {
		for(Player player : new ArrayList<>(players.values())) {
			quit(player);
		}
		plugin.onDisable();
	}

	private void console(String[] words) {
		switch(words[0]) {
			case "join" -> join(words[1], words.length > 2 && words[2].equals("op"));
			case "quit" -> quit(getPlayer(words[1]));
			case "move" -> getPlayer(words[1]).teleport(new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]),
					words.length > 6 ? Float.parseFloat(words[5]) : 0, words.length > 6 ? Float.parseFloat(words[6]) : 0));
			case "give" -> getPlayer(words[1]).getInventory().addItem(Material.valueOf(words[2].toUpperCase()), words.length > 3 ? Integer.parseInt(words[3]) : 1);
			case "setblock" -> block(words).setType(Material.valueOf(words[4].toUpperCase()));
			case "block" -> System.out.println(block(words).getType());
			case "status" -> {
				Player player = getPlayer(words[1]);
				System.out.println(player.getName() + " at " + player.getLocation() + ", " + player.getGameMode() + ", health " + player.getHealth()
						+ ", food " + player.getFoodLevel() + ", flight allowed " + player.getAllowFlight() + ", inventory " + player.getInventory()
						+ ", view " + player.getOpenInventory());
			}
			default -> {
				if(!words[1].startsWith("/")) {
					throw new IllegalArgumentException(words[1]);
				}
				dispatchCommand(words[0].equals("console") ? console : getPlayer(words[0]), String.join(" ", words).substring(words[0].length() + 2));
			}
		}
	}

	private Block block(String[] words) {
		return world.getBlockAt(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
	}

	/** Loads the plug-in jar named by the first argument and reads console lines until "stop" or the end of input. */
	public static void main(String[] args) throws Exception {
		Server server = new Server(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Server.class.getClassLoader()));
		Scanner in = new Scanner(System.in);
		for(String line; in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop"); ) {
			try {
				server.console(line.split("\\s+"));
			}
			catch(RuntimeException e) {
				System.out.println(HINT);
			}
		}
		server.stop();
	}
}
