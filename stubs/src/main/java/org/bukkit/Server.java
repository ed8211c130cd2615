// A stand-in for the Bukkit server API, not the real one: only what the plug-in and the stand-in server call.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Map;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * java -jar stubs.jar PLUGIN_JAR PLAYER: loads the plug-in through its plugin.yml, enables it and lets
 * the player join; then each input line is an action: /name args, console /name args, op, deop or
 * place MATERIAL. At the end of input the player quits and the plug-in is disabled.
 */
public class Server {
	public final PrintStream out;
	public final Player player;
	final PluginManager pluginManager = new PluginManager();
	private final CommandSender console = new CommandSender() {};
	private final JavaPlugin plugin;
	private boolean running = true;

	public static void main(String[] args) throws Exception {
		new Server(new File(args[0]), args[1], System.out).run(new BufferedReader(new InputStreamReader(System.in)));
	}

	@SuppressWarnings("unchecked")
	public Server(File jar, String playerName, PrintStream out) throws Exception {
		this.out = out;
		Bukkit.server = this;
		URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
			plugin.commands.put(name, new Command(name));
		}
		plugin.onEnable();
		player = new Player(playerName, this);
		PlayerJoinEvent join = new PlayerJoinEvent(player);
		pluginManager.callEvent(join);
		broadcast(join.getJoinMessage());
	}

	public void run(BufferedReader in) throws Exception {
		for (String line; running && (line = in.readLine()) != null; ) {
			if (line.startsWith("/") && player.online) {
				command(player, line.substring(1));
			} else if (line.startsWith("console /")) {
				command(console, line.substring(9));
			} else if (line.equals("op") || line.equals("deop")) {
				player.op = line.equals("op");
			} else if (line.startsWith("place ") && player.online) {
				BlockPlaceEvent place = new BlockPlaceEvent(new Block(Material.valueOf(line.substring(6))), player);
				pluginManager.callEvent(place);
				if (place.isCancelled()) {
					out.println("cancelled: " + player.getName() + " placing " + place.getBlock().getType());
				}
			}
		}
		if (running) {
			stop();
		}
	}

	private void command(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Command cmd = plugin.getCommand(words[0].toLowerCase());
		// A command without an executor does nothing in this stub, unlike Bukkit, which then calls
		// the owning plugin's own onCommand.
		if (cmd != null && cmd.getExecutor() != null) {
			// The boolean returned here is ignored, unlike Bukkit, which sends back the command's
			// plugin.yml usage text when onCommand returns false.
			cmd.getExecutor().onCommand(sender, cmd, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public void quit(Player player) {
		player.online = false;
		PlayerQuitEvent quit = new PlayerQuitEvent(player);
		pluginManager.callEvent(quit);
		broadcast(quit.getQuitMessage());
	}

	void stop() {
		if (player.online) {
			quit(player);
		}
		plugin.onDisable();
		running = false;
	}

	private void broadcast(String message) {
		if (message != null) {
			out.println("broadcast: " + message);
		}
	}
}
