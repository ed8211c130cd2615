// A stand-in for the Bukkit server API, not the real one: only what the plug-in and the stand-in server call.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	static Server server;

	public static PluginManager getPluginManager() {
		return server.pluginManager;
	}

	public static void shutdown() {
		server.stop();
	}
}
