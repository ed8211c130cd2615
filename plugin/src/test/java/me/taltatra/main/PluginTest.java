/*
 * Each test builds the plug-in server on target/classes with one player, Steve, who joins as the
 * server is built. The test then feeds it text lines and checks the lines it prints. The start and
 * type helpers share the out buffer. Tests that set up the player before typing must call start
 * first and pass that server to type.
 */
package me.taltatra.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.bukkit.Server;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

/** Each test starts the stand-in server on the built plug-in, as a server loads it, and types lines. */
public class PluginTest {
	/**
	 * These are the exact strings the join and quit listener prints. The list comparisons below
	 * fail if its colours or wording change.
	 */
	private static final String JOIN = "broadcast: §9Server > §eSteve§7 joined the server!";
	private static final String QUIT = "broadcast: §9Server > §eSteve§7 left the server!";
	/**
	 * JUnit makes a fresh instance for each test, so this buffer starts empty every time. It
	 * gathers everything printed from the server's constructor on.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	private Server start() throws Exception {
		// target/classes must already hold the compiled plug-in and its plugin.yml. The server
		// reads plugin.yml there to find the main class and the command names.
		return new Server(new File("target/classes"), "Steve", new PrintStream(out, true, "UTF-8"));
	}

	private List<String> type(Server server, String... lines) throws Exception {
		// After the last line, run makes a still-online player quit. The output therefore ends
		// with the quit broadcast, whether input ran out or a command shut the server down first.
		server.run(new BufferedReader(new StringReader(String.join("\n", lines))));
		// This splits the whole buffer, not just what run printed. The list therefore also holds
		// the join broadcast and any lines the test caused before calling type.
		return Arrays.asList(out.toString("UTF-8").split("\n"));
	}

	private List<String> type(String... lines) throws Exception {
		return type(start(), lines);
	}

	@Test
	@SuppressWarnings("unchecked")
	public void startRegistersEveryCommandOfPluginYml() throws Exception {
		// The command names come from the same plugin.yml the server loads, so this test follows
		// whatever commands it declares.
		Set<String> names = ((Map<String, Object>) new Yaml().<Map<String, Object>>load(new FileInputStream("target/classes/plugin.yml")).get("commands")).keySet();
		List<String> output = type(names.stream().map(name -> "/" + name).toArray(String[]::new));
		// Steve is not op here, so one denial per name shows each command has an executor. A
		// command without an executor prints nothing.
		assertEquals(names.size(), output.stream().filter(line -> line.contains("You don't have permission")).count());
	}

	@Test
	public void helloDeniesNonOpAndGreetsOpBetweenJoinAndQuit() throws Exception {
		// Steve starts without op, so the first /hello is refused with the denial sound. The op
		// line then lets the second one greet him.
		assertEquals(Arrays.asList(JOIN,
				"Steve gets: §9Server > §cYou don't have permission to use command!",
				"Steve hears: VILLAGER_DEATH",
				"Steve gets: §9Server > §7Hello,§eSteve§7!",
				"Steve hears: NOTE_PLING",
				QUIT), type("/hello", "op", "/hello"));
	}

	@Test
	public void consoleGetsNoReply() throws Exception {
		// Both commands reach their executors with a sender that is not a player. The output
		// holding only the broadcasts shows neither command replies or fails.
		assertEquals(Arrays.asList(JOIN, QUIT), type("op", "console /hello", "console /check"));
	}

	@Test
	public void logoutKicksThePlayer() throws Exception {
		List<String> output = type("op", "/logout", "/hello");
		// The kick makes Steve quit, so the later /hello is skipped because he is offline. The
		// last two lines are the kick and its quit broadcast.
		assertEquals(Arrays.asList("Steve is kicked: §9Server > §eGood Bye!", QUIT), output.subList(output.size() - 2, output.size()));
	}

	@Test
	public void closeEndsTheServer() throws Exception {
		List<String> output = type("op", "/close", "/hello");
		// /close shuts the server down, which ends the input loop before /hello is read. The quit
		// broadcast still comes last.
		assertTrue(output.contains("Steve gets: §9Server > §eGood bye! §7[Steve]"));
		assertEquals(QUIT, output.get(output.size() - 1));
		assertFalse(output.toString().contains("Hello,"));
	}

	@Test
	public void checkReportsTheVersion() throws Exception {
		assertTrue(type("op", "/check").contains("Steve gets: §9Server > §cThis plugin V.1.0.5"));
	}

	@Test
	public void flyTurnsFlightOnThenOff() throws Exception {
		assertEquals(Arrays.asList("Steve can fly: true",
				"Steve gets: §9Server > §7You are now§e flying§7!",
				"Steve hears: CHICKEN_EGG_POP",
				"Steve can fly: false",
				"Steve gets: §9Server > §7You are now§e walking§7!",
				"Steve hears: SLIME_WALK"), type("op", "/fly", "/fly").subList(1, 7));
	}

	@Test
	public void healFillsHealthToThePlayersOwnMaximum() throws Exception {
		Server server = start();
		// A maximum of 30 rather than the default 20 shows that /heal reads the player's own
		// maximum. Setting health 7 also prints a line, which is why contains is used.
		server.player.setMaxHealth(30);
		server.player.setHealth(7);
		List<String> output = type(server, "op", "/heal");
		assertTrue(output.contains("Steve health: 30.0/30.0"));
		assertTrue(output.contains("Steve gets: §9Server > §aHeal!"));
	}

	@Test
	public void feedFillsHunger() throws Exception {
		Server server = start();
		// Setting food 3 prints a line before run starts, so contains checks for the later full
		// value of 20.
		server.player.setFoodLevel(3);
		List<String> output = type(server, "op", "/feed");
		assertTrue(output.contains("Steve food: 20"));
		assertTrue(output.contains("Steve gets: §9Server > §afeed!"));
	}

	@Test
	public void bedrockIsCancelledForNonOpAndConfirmedForOpWhileOtherBlocksPassSilently() throws Exception {
		// The cancelled line comes after the non-op's message and sound because the server checks
		// cancellation only after all handlers have run. STONE prints nothing for either role.
		assertEquals(Arrays.asList(JOIN,
				"Steve gets: §9Server > §cYou can't place BEDROCK down!",
				"Steve hears: VILLAGER_DEATH",
				"cancelled: Steve placing BEDROCK",
				"Steve gets: §9Server > §7You can place BEDROCK down!",
				"Steve hears: LEVEL_UP",
				QUIT), type("place BEDROCK", "place STONE", "op", "place BEDROCK", "place STONE"));
	}
}
