/*
 * Handles the fixingminecraft command for senders with the main permission. The config subcommand
 * flips the named boolean key in the plugin's shared config and saves it to disk. The info and
 * support subcommands print fixed messages, and anything else, including no arguments, reports an
 * invalid command. Tab completion offers the three subcommand names for the first argument, and
 * after config it offers a fixed list of feature keys for the second.
 */
package me.evlerio.minecraftfix.commands;

import java.util.ArrayList;
import java.util.List;

import me.evlerio.minecraftfix.Main;
import me.evlerio.minecraftfix.Utils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabExecutor;

public class FixingMinecraftCommand implements TabExecutor {
    
    private Main plugin;

	public FixingMinecraftCommand(Main plugin) {
	    this.plugin = plugin;
		// getCommand returns null unless the command is declared in the plugin descriptor, so that
		// declaration is a precondition for this constructor.
		plugin.getCommand("fixingminecraft").setExecutor(this);
		plugin.getCommand("fixingminecraft").setTabCompleter(this);
	}
		    
	/**
	 * Returns false only when the sender lacks the permission, which makes the server print the
	 * command's usage text; every other path returns true after sending its own message.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// /fixingminecraft
		if (sender.hasPermission("fixingminecraft.commands.main")) {
			if (args.length == 0) {
				sender.sendMessage(Utils.chat("&cInvalid Command!"));
				return true;
			}
			if(args[0].equalsIgnoreCase("config")) {
				if (args.length < 2) {
					sender.sendMessage(Utils.chat("&cInvalid Command!"));
					return true;
				}
			    // Any key is accepted, not only the completed ones, and a missing key reads as
			    // false, so its first toggle writes true. Example: stoneCutterDamage true becomes
			    // false, is saved, and the message below reads Disabled.
			    plugin.config.set(args[1], !(plugin.config.getBoolean(args[1])));
			    plugin.saveConfig();
				if(plugin.config.getBoolean(args[1])) {
					sender.sendMessage(Utils.chat("&6Fixing Minecraft: &aEnabled &7" + args[1]));
				}else {
					sender.sendMessage(Utils.chat("&6Fixing Minecraft: &cDisabled &7" + args[1]));
				}
				return true;
			}else if(args[0].equalsIgnoreCase("info")) {
				sender.sendMessage(Utils.chat("&6Info: &7To get more info for our commands, join our discord server or check out the spigot page! &ahttps://chat.example/invite   &3https://plugins.example/resources/fixingminecraft/"));
				return true;
			}else if(args[0].equalsIgnoreCase("support")) {
				sender.sendMessage(Utils.chat("&6Support: &7If you need support, join our discord server! &ahttps://chat.example/invite"));
				return true;
			}else {
				sender.sendMessage(Utils.chat("&cInvalid Command!"));
				return true;
			}
		}return false;
	}
	
	/**
	 * Returning null for other argument positions leaves completion to the server's default
	 * handling.
	 */
	public List<String> onTabComplete(CommandSender sender, Command cmd, String alias, String[] args) {	
	    if (args.length == 1) {
	        List<String> possibleCommands = new ArrayList<String>();
	        possibleCommands.add("config");
	        possibleCommands.add("info");
	        possibleCommands.add("support");
	        return possibleCommands;
	    } else if (args.length == 2) {
	        if (args[0].equalsIgnoreCase("config")) {
	            List<String> arg2Commands = new ArrayList<String>();
	            arg2Commands.add("stoneCutterDamage");
	            arg2Commands.add("flowerPotsBreak");
	            arg2Commands.add("lavaDoesntDestoryBucket");
	            arg2Commands.add("cactiDoesntDestoryItems");
	            arg2Commands.add("campfireCooks");
	            arg2Commands.add("shell2Shulker");
	            arg2Commands.add("composterBamboo");
	            arg2Commands.add("craftableChainmail");
	            return arg2Commands;
	        } else {
	            return null;
	        }
	    } else {
	        return null;
	    }
	}
}
