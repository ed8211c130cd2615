package me.taltatra.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * One executor serves several commands by matching cmd.getName(), so each command name handled
 * here must also be registered to it in main.
 */
public class command implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The instanceof check keeps the cast safe; a console sender fails every branch and falls
		// through to the final return true, getting no reply.
		if(cmd.getName().equalsIgnoreCase("hello") && sender instanceof Player) {
			Player player = (Player)sender;
			if(player.hasPermission("hello.hello")) {
				
				player.sendMessage(ChatColor.BLUE + "Server > " + ChatColor.GRAY + "Hello," + ChatColor.YELLOW + player.getName() + ChatColor.GRAY + "!");
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1, 1);
				
			}else {
				player.sendMessage(ChatColor.BLUE + "Server > " + ChatColor.RED + "You don't have permission to use command!");
				player.playSound(player.getLocation(), Sound.VILLAGER_DEATH, 1, 1);
			}
			// Returning true in both branches stops Bukkit from echoing the command's usage text
			// on a permission denial.
			return true;
		}
		
		if(cmd.getName().equalsIgnoreCase("logout") && sender instanceof Player) {
			
			Player player = (Player) sender;
			
			if(player.hasPermission("hello.logout")) {
				
	player.sendMessage(ChatColor.BLUE + "Server > " + ChatColor.YELLOW + "Good Bye!" + ChatColor.GRAY + " >>> " + ChatColor.ITALIC +player.getName() + " <<< ");
	player.playSound(player.getLocation(), Sound.NOTE_PLING, 1, 1);
	// The message and sound are sent before the kick, because once kicked the player can no longer
	// receive them.
	player.kickPlayer(ChatColor.BLUE + "Server > " + ChatColor.YELLOW + "Good Bye!");
				
			}else {
				player.sendMessage(ChatColor.BLUE + "Server > " + ChatColor.RED + "You don't have permission to use this command!");
				player.playSound(player.getLocation(), Sound.VILLAGER_DEATH, 1, 1);
			}
			return true;
		}
		
		if(cmd.getName().equalsIgnoreCase("close") && sender instanceof Player) {
			Player player = (Player) sender;
			
			if(player.hasPermission("hello.close")) {
				
	player.sendMessage(ChatColor.BLUE + "Server > " + ChatColor.YELLOW + "Good bye! " + ChatColor.GRAY + "[" + player.getName() + "]");
	player.playSound(player.getLocation(), Sound.SLIME_ATTACK, 1, 1);						
	// Shutting down stops the whole server for every player, not just the sender, so hello.close
	// should be granted sparingly.
	Bukkit.shutdown();
				
			}else {
				player.sendMessage(ChatColor.BLUE + "Server > " + ChatColor.RED + "You don't have permission to use command!");
				player.playSound(player.getLocation(), Sound.VILLAGER_DEATH, 1, 1);
			}
			return true;
		}
		
		if(cmd.getName().equalsIgnoreCase("check") && sender instanceof Player) {
			Player player = (Player) sender;
			
			if(player.hasPermission("hello.check")) {
				
	player.sendMessage(ChatColor.BLUE + "Server > " + ChatColor.RED + "This plugin V.1.0.4");						
	player.sendMessage(ChatColor.BLUE + "Server > " + ChatColor.YELLOW + "Download Link : " + ChatColor.GRAY + "https://www.spigotmc.org/resources/basic-plugin.29156/");						
	player.playSound(player.getLocation(), Sound.SLIME_ATTACK, 1, 1);						
				
			}else {
				player.sendMessage(ChatColor.BLUE + "Server > " + ChatColor.RED + "You don't have permission to use command!");
				player.playSound(player.getLocation(), Sound.VILLAGER_DEATH, 1, 1);
			}
			return true;
		}
		// Unknown command names also return true, so usage text is never shown.
		return true;
	}

}
