/*
 * Stops players without the hello.placebedrock permission from placing bedrock by cancelling the
 * block place event. Every player who places bedrock is told whether it was allowed and hears a
 * matching sound.
 */
package me.taltatra.main.events;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class BlockListener implements Listener {
    @EventHandler
    @SuppressWarnings("deprecation")
    public void onBlockplace(BlockPlaceEvent e){
        Player player = e.getPlayer();
        // Other block types pass through with no message and no change to the event.
        if(e.getBlock().getType() == Material.BEDROCK){
            if(!player.hasPermission("hello.placebedrock")){
                // The name comes from the Material constant, so the player reads "You can't place
                // BEDROCK down!" in upper case.
                player.sendMessage(ChatColor.BLUE + "Server > " + ChatColor.RED + "You can't place " + e.getBlock().getType().toString() + " down!");
                player.playSound(player.getLocation(), Sound.VILLAGER_DEATH, 1, 1 );
                // Cancelling keeps the block from being placed. The denial message and sound above
                // still go out either way.
                e.setCancelled(true);
            } else {
                player.sendMessage(ChatColor.BLUE + "Server > " + ChatColor.GRAY + "You can place " + e.getBlock().getType().toString() + " down!");
                player.playSound(player.getLocation(), Sound.LEVEL_UP, 1, 1 );
            }
        }
    }
}
