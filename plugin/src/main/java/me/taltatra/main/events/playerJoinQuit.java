/*
 * Two event handlers each overwrite the message on the event they receive with the player's name
 * framed by colour codes. Bukkit only calls them after the listener is registered with the plugin
 * manager.
 */
package me.taltatra.main.events;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

/**
 * Replaces the join and quit broadcasts with the plugin's own "Server > " form.
 */
public class playerJoinQuit implements Listener {
    @EventHandler
    public void onJoin(PlayerJoinEvent e){
        // With Bukkit's codes for BLUE, YELLOW and GRAY, a player named Steve gives "§9Server >
        // §eSteve§7 joined the server!".
        e.setJoinMessage(ChatColor.BLUE + "Server > " + ChatColor.YELLOW + e.getPlayer().getName() + ChatColor.GRAY + " joined the server!");
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent e){
        e.setQuitMessage(ChatColor.BLUE + "Server > " + ChatColor.YELLOW + e.getPlayer().getName() + ChatColor.GRAY + " left the server!");
    }
}
