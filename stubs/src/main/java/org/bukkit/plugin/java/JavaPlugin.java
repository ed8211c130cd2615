// A stand-in for the Bukkit server API, not the real one: only what the plug-in and the stand-in server call.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
	/** The commands plugin.yml names, filled by the server before onEnable. */
	public final Map<String, Command> commands = new HashMap<>();

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Logger getLogger() {
		return Logger.getLogger(getClass().getName());
	}

	/** Null for a name plugin.yml lacks. */
	public Command getCommand(String name) {
		return commands.get(name);
	}
}
