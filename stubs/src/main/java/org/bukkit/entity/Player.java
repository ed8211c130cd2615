// A stand-in for the Bukkit server API, not the real one: only what the plug-in and the stand-in server call.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

/** Prints each thing done to the player as one line. */
public class Player implements CommandSender {
	private final String name;
	private final Server server;
	private final Location location = new Location();
	/** Set by the op and deop lines; with no permissions plug-in, ops hold every node. */
	public boolean op;
	public boolean online = true;
	private boolean allowFlight;
	private double maxHealth = 20;

	public Player(String name, Server server) {
		this.name = name;
		this.server = server;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String node) {
		return op;
	}

	public Location getLocation() {
		return location;
	}

	public void sendMessage(String message) {
		server.out.println(name + " gets: " + message);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		server.out.println(name + " hears: " + sound);
	}

	public void kickPlayer(String message) {
		server.out.println(name + " is kicked: " + message);
		server.quit(this);
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
		server.out.println(name + " can fly: " + flight);
	}

	public double getMaxHealth() {
		return maxHealth;
	}

	public void setMaxHealth(double maxHealth) {
		this.maxHealth = maxHealth;
	}

	/**
	 * Only prints, while Bukkit stores the value and throws for values below 0 or above the
	 * maximum.
	 */
	public void setHealth(double health) {
		server.out.println(name + " health: " + health + "/" + maxHealth);
	}

	public void setFoodLevel(int food) {
		server.out.println(name + " food: " + food);
	}
}
