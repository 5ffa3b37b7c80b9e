/*
 * Bootstraps the plugin: it writes the default config only if none exists, caches it in config,
 * then builds the command, recipe and listener objects with this plugin. A repeating synchronous
 * task starts 10 ticks after enabling and runs every 10 ticks. On each run it deals 5 damage to
 * every online player whose location block is a stonecutter, while stoneCutterDamage is true.
 */
package me.evlerio.minecraftfix;

import me.evlerio.minecraftfix.commands.FixingMinecraftCommand;
import me.evlerio.minecraftfix.events.OnBlockBreak;
import me.evlerio.minecraftfix.events.OnEntityDamaged;
import me.evlerio.minecraftfix.events.OnEntityDeath;
import me.evlerio.minecraftfix.events.OnPlayerInteract;
import me.evlerio.minecraftfix.recipes.ChainmailArmor;
import me.evlerio.minecraftfix.recipes.Netherwarts;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    
    /**
     * Shared state: the command flips keys in it and the listeners read it on every event, so a
     * change applies without a reload.
     */
    public FileConfiguration config;
    
    public void onEnable() {
        
        getLogger().info("Enabling!");
        saveDefaultConfig();
        config = getConfig();
        
        // Commands
        new FixingMinecraftCommand(this);
        
        // Recipes
        new ChainmailArmor(this);
        new Netherwarts(this);
        
        // Events
        new OnEntityDamaged(this);
        new OnEntityDeath(this);
        new OnBlockBreak(this);
        new OnPlayerInteract(this);
        
        // Timers
        // Stonecutter Damage
        Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
            @Override
            public void run() {
                for(Player p : Bukkit.getOnlinePlayers()) {
                    if (config.getBoolean("stoneCutterDamage")) {
                        if(p.getLocation().getBlock().getType() == Material.STONECUTTER) {
                            p.damage(5);
                        }
                    }
                }
            }
        }, 10L, 10L);
    }
}
