/*
 * Runs the plugin's player commands. A branch runs only when the command name matches and the
 * sender is a player. It checks a permission named hello.<command>, changes the player or the
 * server, and replies with a chat line starting "Server > " and a sound. A player without the
 * permission gets a red notice and the villager death sound instead. Every path returns true, so
 * Bukkit never prints a command's usage text.
 */
package me.taltatra.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles every command this executor is registered for; each branch matches by the command's
 * registered name, ignoring case, not by the alias typed. Each command name handled here must
 * also be registered to this executor in main.
 */
public class command implements CommandExecutor {

    @Override
    @SuppressWarnings("deprecation") 
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // The instanceof test guards the cast on the next line. A console sender skips this branch
        // and every later one, since each one needs a Player.
        if(cmd.getName().equalsIgnoreCase("hello") && sender instanceof Player) {
            Player player = (Player) sender;
            if(player.hasPermission("hello.hello")){
                // No space follows the comma, so a player named Steve sees "Server > Hello,Steve!"
                // in blue, gray, yellow and gray.
                player.sendMessage(ChatColor.BLUE + "Server > " + ChatColor.GRAY + "Hello," + ChatColor.YELLOW + player.getName() + ChatColor.GRAY + "!");
                // Each playSound here plays at the player's own location with volume 1 and pitch
                // 1, so only players close to the sender hear it.
                player.playSound(player.getLocation(), Sound.NOTE_PLING , 1, 1);
            } else {
                player.sendMessage(ChatColor.BLUE + "Server > " + ChatColor.RED + "You don't have permission to use command!");
                player.playSound(player.getLocation(), Sound.VILLAGER_DEATH , 1, 1);
            }
            return true;
        }
        if(cmd.getName().equalsIgnoreCase("logout") && sender instanceof Player){
            Player player = (Player) sender;
            if(player.hasPermission("hello.logout")) {
                // The message and sound are sent before the kick because kickPlayer disconnects
                // the player, and anything sent after it would not reach them.
                player.sendMessage(ChatColor.BLUE + "Server > " + ChatColor.YELLOW + "Good Bye!" + ChatColor.GRAY + " >>> " + ChatColor.ITALIC + player.getName() + " <<< ");
                player.playSound(player.getLocation(), Sound.NOTE_PLING, 1, 1);
                // This text becomes the kick reason shown on the player's disconnect screen.
                player.kickPlayer(ChatColor.BLUE + "Server > " + ChatColor.YELLOW + "Good Bye!");
            } else {
                player.sendMessage(ChatColor.BLUE + "Server > " + ChatColor.RED + "You don't have permission to use this command!");
                player.playSound(player.getLocation(), Sound.VILLAGER_DEATH , 1, 1);
            }
            return true;
        }
        if(cmd.getName().equalsIgnoreCase("close") && sender instanceof Player){
            Player player = (Player) sender;
            if(player.hasPermission("hello.close")){
                player.sendMessage(ChatColor.BLUE + "Server > " + ChatColor.YELLOW + "Good bye! " + ChatColor.GRAY + "[" + player.getName() + "]");
                // The sound is queued before shutdown starts, as nothing sent after that call can
                // reach the player.
                player.playSound(player.getLocation(), Sound.SLIME_ATTACK , 1, 1);
                // Shutdown stops the whole server for every player, not just the sender, so only
                // the sender sees the goodbye message; hello.close should be granted sparingly.
                Bukkit.shutdown();
            } else {
                player.sendMessage(ChatColor.BLUE + "Server > " + ChatColor.RED + "You don't have permission to use command!");
                player.playSound(player.getLocation(), Sound.VILLAGER_DEATH , 1, 1);
            }
            return true;
        }
        if(cmd.getName().equalsIgnoreCase("check") && sender instanceof Player){
            Player player = (Player) sender;
            if(player.hasPermission("hello.check")){
                // The version text is a literal in the code, not read from the plugin's
                // description, so it does not follow changes made there.
                player.sendMessage(ChatColor.BLUE + "Server > " + ChatColor.RED + "This plugin V.1.0.5");
                player.sendMessage(ChatColor.BLUE + "Server > " + ChatColor.YELLOW + "Download Link : " + ChatColor.GRAY + "https://plugins.example/resources/basic-plugin/");
                player.playSound(player.getLocation(), Sound.SLIME_ATTACK , 1, 1);
            } else {
                player.sendMessage(ChatColor.BLUE + "Server > " + ChatColor.RED + "You don't have permission to use command!");
                player.playSound(player.getLocation(), Sound.VILLAGER_DEATH , 1, 1);
            }
            return true;
        }
        if(cmd.getName().equalsIgnoreCase("fly") && sender instanceof Player){
            Player player = (Player) sender;
            if(player.hasPermission("hello.fly")){
                // Toggles the flight flag: a player who may not fly is allowed to, and a player
                // who may fly is not. Allowing flight does not lift the player; they still start
                // flying themselves.
                if(!player.getAllowFlight()){
                    player.setAllowFlight(true);
                    player.sendMessage(ChatColor.BLUE + "Server > " + ChatColor.GRAY + "You are now" + ChatColor.YELLOW + " flying" + ChatColor.GRAY + "!");
                    player.playSound(player.getLocation(), Sound.CHICKEN_EGG_POP , 1, 1);          }
                else if(player.getAllowFlight()){
                    // Taking the flag away also ends any flight in progress, so a player in the
                    // air falls.
                    player.setAllowFlight(false);
                    player.sendMessage(ChatColor.BLUE + "Server > " + ChatColor.GRAY + "You are now" + ChatColor.YELLOW + " walking" + ChatColor.GRAY + "!");
                    player.playSound(player.getLocation(), Sound.SLIME_WALK , 1, 1);          }
            } else {
                player.sendMessage(ChatColor.BLUE + "Server > " + ChatColor.RED + "You don't have permission to use command!");
                player.playSound(player.getLocation(), Sound.VILLAGER_DEATH , 1, 1);
            }
            return true;
        }
        if(cmd.getName().equalsIgnoreCase("heal") && sender instanceof Player){
            Player player = (Player) sender;
            if(player.hasPermission("hello.heal")){
                // Sets health to the player's own maximum, so it is full whatever that maximum is.
                player.setHealth(player.getMaxHealth());
                // The sound and message come after the health change, so they confirm a heal that
                // has already happened.
                player.playSound(player.getLocation(), Sound.SPLASH2, 1, 1);
                player.sendMessage(ChatColor.BLUE + "Server > " + ChatColor.GREEN + "Heal!");
            } else {
                player.sendMessage(ChatColor.BLUE + "Server > " + ChatColor.RED + "You don't have permission to use command!");
                player.playSound(player.getLocation(), Sound.VILLAGER_DEATH , 1, 1);
            }
            return true;
        }
        if(cmd.getName().equalsIgnoreCase("feed") && sender instanceof Player){
            Player player = (Player) sender;
            if(player.hasPermission("hello.feed")){
                // 20 is a full hunger bar. Only the food level is set, so saturation and
                // exhaustion keep their values.
                player.setFoodLevel(20);
                player.sendMessage(ChatColor.BLUE + "Server > " + ChatColor.GREEN + "feed!");
                player.playSound(player.getLocation(), Sound.BURP , 1, 1);
            } else {
                player.sendMessage(ChatColor.BLUE + "Server > " + ChatColor.RED + "You don't have permission to use command!");
                player.playSound(player.getLocation(), Sound.VILLAGER_DEATH , 1, 1);
            }
            return true;
        }
        // Reached by unmatched command names and by every non-player sender. Nothing is sent back,
        // and returning true still stops Bukkit from printing the command's usage text.
        return true;
    }
}
