/*
 * When flowerPotsBreak is true, breaking any block also breaks the block directly above it if that
 * block is an empty flower pot or one of the listed potted plants. The pot drops its items as a
 * natural break would. The config value is read on every event, so toggling it takes effect at
 * once. The handler runs at normal priority without ignoreCancelled, so the pot is broken even if
 * another handler has cancelled the break.
 */
package me.evlerio.minecraftfix.events;

import me.evlerio.minecraftfix.Main;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class OnBlockBreak implements Listener {
    
    private Main plugin;
    
    /**
     * Registering in the constructor means building one instance is enough to activate the
     * listener; constructing another would add a second handler.
     */
    public OnBlockBreak(Main plugin) {
        this.plugin = plugin;
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }
    
   @EventHandler
   public void onBlockBreak(BlockBreakEvent e) {
       if (plugin.config.getBoolean("flowerPotsBreak")) {
        // The broken block's location has whole-number coordinates, so adding 1 to Y lands exactly
        // on the block above. Example: breaking the block at 10, 64, -3 checks 10, 65, -3.
        Location l = e.getBlock().getLocation();
        Location blockAboveL = new Location(e.getBlock().getWorld(), l.getX(), l.getY() + 1, l.getZ());
        // The type is looked up again in each condition, and the chain stops at the first match;
        // at most one branch can match because each tests a different material.
        if(blockAboveL.getBlock().getType() == Material.FLOWER_POT) {
            // breakNaturally removes the block and drops what it would drop when broken without a
            // tool, so a potted plant yields both its pot and its plant.
            blockAboveL.getBlock().breakNaturally();
        } else if(blockAboveL.getBlock().getType() == Material.POTTED_ACACIA_SAPLING) {
            blockAboveL.getBlock().breakNaturally();
        } else if(blockAboveL.getBlock().getType() == Material.POTTED_ALLIUM) {
            blockAboveL.getBlock().breakNaturally();
        } else if(blockAboveL.getBlock().getType() == Material.POTTED_AZURE_BLUET) {
            blockAboveL.getBlock().breakNaturally();
        } else if(blockAboveL.getBlock().getType() == Material.POTTED_BAMBOO) {
            blockAboveL.getBlock().breakNaturally();
        } else if(blockAboveL.getBlock().getType() == Material.POTTED_BIRCH_SAPLING) {
            blockAboveL.getBlock().breakNaturally();
        } else if(blockAboveL.getBlock().getType() == Material.POTTED_BLUE_ORCHID) {
            blockAboveL.getBlock().breakNaturally();
        } else if(blockAboveL.getBlock().getType() == Material.POTTED_BROWN_MUSHROOM) {
            blockAboveL.getBlock().breakNaturally();
        } else if(blockAboveL.getBlock().getType() == Material.POTTED_CACTUS) {
            blockAboveL.getBlock().breakNaturally();
        } else if(blockAboveL.getBlock().getType() == Material.POTTED_CORNFLOWER) {
            blockAboveL.getBlock().breakNaturally();
        } else if(blockAboveL.getBlock().getType() == Material.POTTED_CRIMSON_FUNGUS) {
            blockAboveL.getBlock().breakNaturally();
        } else if(blockAboveL.getBlock().getType() == Material.POTTED_CRIMSON_ROOTS) {
            blockAboveL.getBlock().breakNaturally();
        } else if(blockAboveL.getBlock().getType() == Material.POTTED_DANDELION) {
            blockAboveL.getBlock().breakNaturally();
        } else if(blockAboveL.getBlock().getType() == Material.POTTED_DARK_OAK_SAPLING) {
            blockAboveL.getBlock().breakNaturally();
        } else if(blockAboveL.getBlock().getType() == Material.POTTED_DEAD_BUSH) {
            blockAboveL.getBlock().breakNaturally();
        } else if(blockAboveL.getBlock().getType() == Material.POTTED_FERN) {
            blockAboveL.getBlock().breakNaturally();
        } else if(blockAboveL.getBlock().getType() == Material.POTTED_JUNGLE_SAPLING) {
            blockAboveL.getBlock().breakNaturally();
        } else if(blockAboveL.getBlock().getType() == Material.POTTED_LILY_OF_THE_VALLEY) {
            blockAboveL.getBlock().breakNaturally();
        } else if(blockAboveL.getBlock().getType() == Material.POTTED_OAK_SAPLING) {
            blockAboveL.getBlock().breakNaturally();
        } else if(blockAboveL.getBlock().getType() == Material.POTTED_ORANGE_TULIP) {
            blockAboveL.getBlock().breakNaturally();
        } else if(blockAboveL.getBlock().getType() == Material.POTTED_OXEYE_DAISY) {
            blockAboveL.getBlock().breakNaturally();
        } else if(blockAboveL.getBlock().getType() == Material.POTTED_PINK_TULIP) {
            blockAboveL.getBlock().breakNaturally();
        } else if(blockAboveL.getBlock().getType() == Material.POTTED_POPPY) {
            blockAboveL.getBlock().breakNaturally();
        } else if(blockAboveL.getBlock().getType() == Material.POTTED_RED_MUSHROOM) {
            blockAboveL.getBlock().breakNaturally();
        } else if(blockAboveL.getBlock().getType() == Material.POTTED_RED_TULIP) {
            blockAboveL.getBlock().breakNaturally();
        } else if(blockAboveL.getBlock().getType() == Material.POTTED_SPRUCE_SAPLING) {
            blockAboveL.getBlock().breakNaturally();
        } else if(blockAboveL.getBlock().getType() == Material.POTTED_WARPED_FUNGUS) {
            blockAboveL.getBlock().breakNaturally();
        } else if(blockAboveL.getBlock().getType() == Material.POTTED_WARPED_ROOTS) {
            blockAboveL.getBlock().breakNaturally();
        }else if(blockAboveL.getBlock().getType() == Material.POTTED_WHITE_TULIP) {
            blockAboveL.getBlock().breakNaturally();
        } else if(blockAboveL.getBlock().getType() == Material.POTTED_WITHER_ROSE) {
            // Any other block above, air included, falls through every branch and stays in place.
            blockAboveL.getBlock().breakNaturally();
        }
       }
   }
}
