package me.evlerio.minecraftfix.events;

import java.util.Arrays;
import java.util.List;

import me.evlerio.minecraftfix.Main;

import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Cooks the raw food dropped by a mob that dies on a campfire, and lets a shulker drop two shells,
 * each behind its own config key.
 */
public class OnEntityDeath implements Listener {
    
    private Main plugin;
    
    // Raw foods a campfire cooks; each has a "COOKED_" material
    private static final List<Material> RAW_FOODS = Arrays.asList(Material.BEEF, Material.PORKCHOP, Material.CHICKEN, Material.MUTTON, Material.RABBIT, Material.COD, Material.SALMON);
    
    public OnEntityDeath(Main plugin) {
        this.plugin = plugin;
        // Registers itself, so building the object is all it takes to wire it in.
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }
    
    @EventHandler
    public void onEntityDeath(EntityDeathEvent e) {
        // Read on each death, so flipping the key by command applies without a reload.
        if (plugin.config.getBoolean("campfireCooks")) {
            // The block holding the mob's feet, so the mob must stand inside the campfire's block,
            // not beside it.
            Material under = e.getEntity().getLocation().getBlock().getType();
            if (under == Material.CAMPFIRE || under == Material.SOUL_CAMPFIRE) {
                for (ItemStack drop : e.getDrops()) {
                    if (RAW_FOODS.contains(drop.getType())) {
                        // Changes the stack's type in place, so the amount holds: three BEEF
                        // become three COOKED_BEEF.
                        drop.setType(Material.valueOf("COOKED_" + drop.getType().name()));
                    }
                }
            }
        }
        if (plugin.config.getBoolean("shell2Shulker")) {
            if (e.getEntity().getType() == EntityType.SHULKER) {
                // Two shells, the two that one shulker box takes, in place of any it would drop
                e.getDrops().removeIf(drop -> drop.getType() == Material.SHULKER_SHELL);
                e.getDrops().add(new ItemStack(Material.SHULKER_SHELL, 2));
            }
        }
    }
}
