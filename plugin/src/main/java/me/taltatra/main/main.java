/*
 * Bukkit plugin entry point: on enable it registers join/quit and block listeners, binds seven
 * commands to executors, then logs a startup message.
 */
package me.taltatra.main;

import me.taltatra.main.events.BlockListener;
import me.taltatra.main.events.playerJoinQuit;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin{
	
	@Override
	public void onEnable() {
		
		registerEvents();
		registerCommands();
		
		getLogger().info("Hello YouTube! " + "onEnable has been enal");
	}
	
	@Override
	public void onDisable() {
		
	}
	
	public void registerCommands(){
		// Each name must be declared in the plugin descriptor, or getCommand returns null and
		// setExecutor throws; each gets a separate executor instance.
		getCommand("hello").setExecutor(new command());
		getCommand("logout").setExecutor(new command());
		getCommand("check").setExecutor(new command());
		getCommand("close").setExecutor(new command());
		getCommand("fly").setExecutor(new command());
		getCommand("heal").setExecutor(new command());
		getCommand("feed").setExecutor(new command());
	}
	
	public void registerEvents() {
		PluginManager pm = Bukkit.getPluginManager();
		// Listeners are tied to this plugin.
		pm.registerEvents(new playerJoinQuit(), this);
		pm.registerEvents(new BlockListener(), this);
	}

}
