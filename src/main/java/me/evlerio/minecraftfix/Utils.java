package me.evlerio.minecraftfix;

import org.bukkit.ChatColor;

/**
 * Helpers for the command's messages and the composter's block data.
 */
public class Utils {
    
    // Turns the '&' colour codes of a message into the server's
    public static String chat(String s) {
        return ChatColor.translateAlternateColorCodes('&', s);
    }
    
    // "minecraft:composter[level=3]" gives "3"
    public static String composterVar(String data) {
        return data.split("level=")[1].replace("]", "");
    }
    
    public static int paseInt(String s) {
        return Integer.parseInt(s);
    }
}
