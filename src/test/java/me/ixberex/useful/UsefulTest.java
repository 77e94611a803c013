/*
 * Every test starts a fresh Server from the test's class loader, which reads plugin.yml, creates
 * the plug-in and enables it, with System.out redirected into a buffer. Players and the console
 * print each line they receive with colour codes removed, so the tests assert on plain text. The
 * run helper clears the buffer, dispatches one command line and returns what was printed.
 * Assertions then check that text together with the state left in players, the world and
 * inventories. After each test the server stops and the real output stream is put back.
 */
package me.ixberex.useful;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.yaml.snakeyaml.Yaml;

// Each test runs the plug-in as the stand-in server loads it from plugin.yml, with two ops online.

class UsefulTest {
	/**
	 * The real standard output, kept so stop can restore it after start has replaced System.out.
	 */
	private static final PrintStream console = System.out;
	/**
	 * Collects everything printed during a test; run clears it before each command, so only that
	 * command's output is returned.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;
	private Player alex, bo;

	@BeforeEach
	void start() throws Exception {
		// Capture starts before the Server is built, so the enable line and the join lines for
		// Alex and Bo land in the buffer; both join as ops, so every permission check passes for
		// them.
		System.setOut(new PrintStream(out, true));
		server = new Server(getClass().getClassLoader());
		alex = server.join("Alex", true);
		bo = server.join("Bo", true);
	}

	@AfterEach
	void stop() {
		// Stopping quits each player and calls onDisable, and that output still reaches the buffer
		// because System.out is restored only afterwards.
		server.stop();
		System.setOut(console);
	}

	/** What the console shows while the sender types the command line. */
	private String run(CommandSender sender, String commandLine) {
		out.reset();
		// The line has no slash; its first word may be a command name or an alias, and
		// getPluginCommand matches either, ignoring case.
		server.dispatchCommand(sender, commandLine);
		return out.toString();
	}

	private void move(Player player, double x, double z) {
		// Height 64 with yaw and pitch 0 keeps the player level at the same height as the default
		// spawn.
		player.teleport(new Location(player.getWorld(), x, 64, z, 0, 0));
	}

	@Test
	@SuppressWarnings("unchecked")
	void loadsEveryDeclaredCommandAndUnloads() {
		assertTrue(out.toString().startsWith("[USEFUL] Enabled!\n"));
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		// Each command key in plugin.yml needs an executor set by onEnable; a command without one
		// fails here, with its name as the message.
		for(String name : ((Map<String, Object>) description.get("commands")).keySet()) {
			assertNotNull(server.getPluginCommand(name).getExecutor(), name);
		}
		server.stop();
		// The disable line must come last, after the quit lines for Alex and Bo.
		assertTrue(out.toString().endsWith("[USEFUL] Disabled!\n"));
	}

	@Test
	void teleportsToTheTarget() {
		move(bo, 10.5, -3.5);
		// The second line is the command's usage, which Command.execute sends only when the
		// executor returns false.
		assertEquals("[Alex] [USEFUL] You successfully teleported to Bo\n[Alex] /teleport <player>\n", run(alex, "teleport Bo"));
		// Location defines no equals, so matching text stands for the same coordinates and facing.
		assertEquals(bo.getLocation().toString(), alex.getLocation().toString());
	}

	@Test
	void strikesTheTargetSevenTimes() {
		move(bo, 10.5, -3.5);
		String shown = run(alex, "lightning Bo");
		// World.strikeLightning prints one numbered line per strike ending in the location, so
		// seven matching lines mean seven strikes at Bo.
		assertEquals(7, shown.lines().filter(line -> line.endsWith(" at " + bo.getLocation())).count());
		assertTrue(shown.contains("[Alex] [USEFUL] You successfully striked Bo\n[Bo] [USEFUL] You got striked by Alex. BEHAVE!\n"));
	}

	@Test
	void spawnMovesTheSenderToTheWorldSpawn() {
		bo.getWorld().setSpawnLocation(10, 64, -4);
		// Bo starts at the spawn, so moving him away first makes the teleport observable.
		move(bo, -20, 7);
		run(bo, "spawn");
		assertEquals(bo.getWorld().getSpawnLocation().toString(), bo.getLocation().toString());
	}

	@Test
	void setspawnMovesTheWorldSpawnToTheSender() {
		move(alex, 10.5, -3.5);
		run(alex, "setspawn");
		Location spawn = alex.getWorld().getSpawnLocation();
		// Alex at 10.5, -3.5 floors to block 10, -4, and y stays 64.
		assertEquals(List.of(10, 64, -4), List.of(spawn.getBlockX(), spawn.getBlockY(), spawn.getBlockZ()));
	}

	@Test
	void breaksTheFirstBlockInSight() {
		World world = alex.getWorld();
		// Alex stands at the spawn 0, 64, 0 facing +z, so eyes at 65.62 look along z through row y
		// 65; the stone at z 5 is reached before the one at z 8.
		world.getBlockAt(0, 65, 5).setType(Material.STONE);
		world.getBlockAt(0, 65, 8).setType(Material.STONE);
		assertTrue(run(alex, "break").startsWith("[Alex] [USEFUL] Block broken.\n"));
		assertEquals(Material.AIR, world.getBlockAt(0, 65, 5).getType());
		assertEquals(Material.STONE, world.getBlockAt(0, 65, 8).getType());
	}

	@Test
	void opensAWorkbench() {
		run(alex, "ct");
		// Inventory prints its title and then its contents, so an empty workbench view reads
		// workbench {}.
		assertEquals("workbench {}", alex.getOpenInventory().toString());
	}

	@Test
	void feedsTheTarget() {
		bo.setFoodLevel(3);
		String shown = run(alex, "feed Bo");
		assertEquals(20, bo.getFoodLevel());
		// The expected replies show both names upper-cased.
		assertTrue(shown.startsWith("[Alex] [USEFUL] You have fed BO.\n[Bo] [USEFUL] You have been fed by ALEX.\n"));
	}

	@Test
	void healsTheTarget() {
		bo.setHealth(5);
		String shown = run(alex, "heal Bo");
		assertEquals(20, bo.getHealth());
		assertTrue(shown.startsWith("[Alex] [USEFUL] You have healed BO.\n[Bo] [USEFUL] You have been healed by ALEX.\n"));
	}

	@Test
	void creativeSetsCreative() {
		run(alex, "c");
		assertEquals(GameMode.CREATIVE, alex.getGameMode());
	}

	@Test
	void survivalSetsSurvival() {
		alex.setGameMode(GameMode.CREATIVE);
		run(alex, "s");
		assertEquals(GameMode.SURVIVAL, alex.getGameMode());
	}

	@Test
	void flyTogglesStartingOff() {
		// Flight starts allowed here, so the first toggle turns it off and the second turns it
		// back on.
		alex.setAllowFlight(true);
		assertTrue(run(alex, "fly").startsWith("[Alex] [USEFUL] Flight mode deactivated\n"));
		assertFalse(alex.getAllowFlight());
		assertTrue(run(alex, "fly").startsWith("[Alex] [USEFUL] Flight mode activated.\n"));
		assertTrue(alex.getAllowFlight());
	}

	@Test
	void gamemodeTogglesStartingWithSurvival() {
		// Starting from creative, the first toggle gives survival and the second creative again.
		alex.setGameMode(GameMode.CREATIVE);
		run(alex, "gamemode");
		assertEquals(GameMode.SURVIVAL, alex.getGameMode());
		run(alex, "gamemode");
		assertEquals(GameMode.CREATIVE, alex.getGameMode());
	}

	@Test
	void messagesTheTarget() {
		// The message words are expected each followed by a space, leaving a trailing space before
		// the newline.
		assertTrue(run(alex, "m Bo hi there").startsWith("[Bo] [USEFUL] New message from: Bo hi there \n[Alex] [USEFUL] Message sent!\n"));
	}

	@Test
	void clearsTheSendersInventory() {
		// addItem merges amounts per material, so the inventory holds DIAMOND=3 until ci empties
		// it.
		alex.getInventory().addItem(Material.DIAMOND, 3);
		run(alex, "ci");
		assertEquals("Alex's inventory {}", alex.getInventory().toString());
	}

	@Test
	void opensTheTargetsOwnInventory() {
		assertTrue(run(alex, "invsee Bo").startsWith("[Alex] [USEFUL] Bo's inventory opened.\n"));
		// assertSame checks that the view is Bo's own Inventory object, not a new one.
		assertSame(bo.getInventory(), alex.getOpenInventory());
	}

	@Test
	void listsPlayersWhoJoinedLessThoseWhoQuit() {
		Player cy = server.join("Cy", true);
		server.quit(bo);
		// The expected order follows joining, Alex then Cy, with Bo dropped after quitting.
		assertTrue(run(cy, "onlineplayers").startsWith("[Cy] ONLINE PLAYERS: [Alex, Cy]\n"));
	}

	@Test
	void killsTheTarget() {
		String shown = run(alex, "kill Bo");
		assertEquals(0, bo.getHealth());
		// Health 0 makes the server broadcast the death message, first as a plain line and then to
		// each online player; the plug-in has turned Bo died into its coloured Bo died. form.
		assertTrue(shown.startsWith("Bo died.\n[Alex] Bo died.\n"));
	}

	@Test
	void authorSendsBothLines() {
		assertTrue(run(alex, "author").startsWith("[Alex] [USEFUL] My author of the plugin is: ExampleAuthor\n[Alex] [USEFUL] UUID: 00000000-0000-0000-0000-000000000000\n"));
	}

	@Test
	void joinAndQuitMessagesReplaceTheServersOwn() {
		// The join lines were printed during start; each join goes out plainly, then to every
		// online player, including the one joining.
		assertTrue(out.toString().contains("+ Bo\n[Alex] + Bo\n[Bo] + Bo\n"));
		out.reset();
		server.quit(bo);
		// Bo is already gone from the player map, so only the plain line and Alex's copy appear.
		assertEquals("- Bo\n[Alex] - Bo\n", out.toString());
		out.reset();
		server.join("Bo", true);
		// The rejoined Bo has played before, yet the expected message is unchanged.
		assertEquals("+ Bo\n[Alex] + Bo\n[Bo] + Bo\n", out.toString());
	}

	@Test
	void deathMessagesOfFiftyCharactersOrFewerBecomeNameDied() {
		// Fifty is the boundary: a message of exactly 50 characters is replaced, while one of 51
		// is left as it was.
		PlayerDeathEvent fifty = new PlayerDeathEvent(bo, "x".repeat(50)), longer = new PlayerDeathEvent(bo, "x".repeat(51));
		server.getPluginManager().callEvent(fifty);
		server.getPluginManager().callEvent(longer);
		assertEquals(ChatColor.RED + "Bo" + ChatColor.GRAY + " died.", fifty.getDeathMessage());
		assertEquals("x".repeat(51), longer.getDeathMessage());
	}

	@Test
	void playersWithoutPermissionAreRefused() {
		// Cy joins without op, so every hasPermission call on Cy returns false.
		Player cy = server.join("Cy", false);
		for(String command : List.of("tp Bo", "strike Bo", "spawn", "setspawn", "break", "workbench", "feed Bo", "heal Bo", "creative", "survival",
				"fly", "gamemode", "msg Bo hi", "clearinventory", "invsee Bo", "onlineplayers", "kill Bo")) {
			// The command text is passed as the assertion message, naming the command that failed.
			assertTrue(run(cy, command).startsWith("[Cy] [USEFUL] You don't have permission to do this.\n"), command);
		}
	}

	@Test
	void theConsoleIsRefused() {
		for(String command : List.of("tp", "strike", "spawn", "setspawn", "break", "workbench", "feed", "heal", "creative", "survival", "fly",
				"gamemode", "msg", "clearinventory", "invsee", "onlineplayers", "kill", "author")) {
			// The console sender prints [console] before each stripped line.
			assertTrue(run(server.getConsoleSender(), command).startsWith("[console] [USEFUL] Only players can use this command.\n"), command);
		}
	}

	@Test
	void wrongArgumentsAndOfflineTargetsAreAnswered() {
		assertTrue(run(alex, "tp").startsWith("[Alex] [USEFUL] Wrong format. Use /tp <player>\n"));
		assertTrue(run(alex, "tp Bo Alex").startsWith("[Alex] [USEFUL] Wrong format. Use /tp <player>\n"));
		assertTrue(run(alex, "tp Nobody").startsWith("[Alex] [USEFUL] The player you specified is not online.\n"));
		assertTrue(run(alex, "strike Nobody").startsWith("[Alex] [USEFUL] The player you specified is not online.\n"));
		assertTrue(run(alex, "kill").startsWith("[Alex] [USEFUL] Please use /kill <player>\n"));
		// strike, feed, heal, msg and invsee with no target give the not-online line, and so does
		// kill with an unknown name.
		for(String command : List.of("strike", "feed", "heal", "msg", "invsee", "kill Nobody")) {
			assertTrue(run(alex, command).startsWith("[Alex] [USEFUL] The player you specified is not online.\n"), command);
		}
	}
}
