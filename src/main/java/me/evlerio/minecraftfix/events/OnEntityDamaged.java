/*
 * Cancels damage to dropped item entities in two cases, each gated by its own config key. The
 * first is a bucket item hit by lava. The second is any item taking contact damage while a cactus
 * is next to its block or the block above. Protected items are also made invulnerable, so the
 * protection persists beyond this one event.
 */
package me.evlerio.minecraftfix.events;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.evlerio.minecraftfix.Main;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.inventory.ItemStack;

public class OnEntityDamaged implements Listener {
    
    private Main plugin;
    
    public OnEntityDamaged(Main plugin) {
        this.plugin = plugin;
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }
    
    // Faces checked for an adjacent cactus
    private static final List<BlockFace> RELATIVE_DIRECTIONS = new ArrayList<>(Arrays.asList(BlockFace.UP, BlockFace.DOWN, BlockFace.NORTH, BlockFace.EAST, BlockFace.SOUTH, BlockFace.WEST));

    /**
     * Returns true as soon as any of the six faces around the entity's block, or around the block
     * above it, is a cactus; the entity's own blocks are not tested. Example: an item at y 64.3
     * checks the neighbours of the blocks at y 64 and 65, twelve in all.
     */
    private static boolean entityTouchesCactus(Entity entity) {
        for (int i = 0; i <= 1; i++) {
            Block block = entity.getLocation().add(0, i, 0).getBlock();

            for (BlockFace blockFace : RELATIVE_DIRECTIONS) {
                Block relative = block.getRelative(blockFace);

                if (relative.getType() == Material.CACTUS) {
                    return true;
                }
            }
        }

        return false;
    }
    
    @EventHandler
   public void onEntityDamaged(EntityDamageEvent e) {
       DamageCause cause = e.getCause();
       Entity entity = e.getEntity();
        if (cause == DamageCause.LAVA) {
            if (plugin.config.getBoolean("lavaDoesntDestoryBucket")) {
                // The entity-type check is what makes the cast to Item below succeed.
                if (entity.getType() == EntityType.DROPPED_ITEM) {
                    Item i = (Item) entity;
                    ItemStack is = i.getItemStack();
                    if (is.getType() == Material.BUCKET) {
                        i.setInvulnerable(true);
                        // Clearing fire ticks stops the bucket burning once it leaves the lava.
                        i.setFireTicks(0);
                        e.setCancelled(true);
                    }
                }
            }
        } else if (cause == DamageCause.CONTACT) {
            if (plugin.config.getBoolean("cactiDoesntDestoryItems")) {
                if (entity.getType() == EntityType.DROPPED_ITEM) {
                    if (entityTouchesCactus(entity)) {
                        entity.setInvulnerable(true);
                        e.setCancelled(true);
                    }
                }
            }
        }
   }
}
