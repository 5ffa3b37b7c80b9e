/*
 * While composterBamboo is true, right-clicking a composter with bamboo in the main hand replaces
 * the vanilla interaction. The composter's level is read from its block data string and raised by
 * one, and one bamboo is taken from the hand, until the level reaches 8. Every such click is
 * cancelled, so vanilla handling never runs for it.
 */
package me.evlerio.minecraftfix.events;

import me.evlerio.minecraftfix.Main;
import me.evlerio.minecraftfix.Utils;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.data.BlockData;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class OnPlayerInteract implements Listener {
    
    private Main plugin;
    
    public OnPlayerInteract(Main plugin) {
        this.plugin = plugin;
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }
    
    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event) {
        Block b = event.getClickedBlock();
        Player player = event.getPlayer();
        if (plugin.config.getBoolean("composterBamboo")) {
            // getClickedBlock is only guaranteed non-null for block clicks, so this test must stay
            // before b.getType.
            if (event.getAction() == Action.RIGHT_CLICK_BLOCK) {
                if (b.getType() == Material.COMPOSTER) {
                    ItemStack held = player.getInventory().getItemInMainHand();
                    if (held.getType() == Material.BAMBOO) {
                        event.setCancelled(true);
                        BlockData bData = b.getBlockData();
                        int levl = Utils.paseInt(Utils.composterVar(bData.getAsString()));
                        if (levl != 8) {
                            int nLevl = levl + 1;
                            // Example: a composter at level 3 gets new block data built from
                            // "[level=4]".
                            b.setBlockData(b.getType().createBlockData("[level=" + nLevl + "]"));
                            // The held stack loses one bamboo; a stack of 1 drops to 0 and the
                            // hand is emptied.
                            player.getInventory().getItemInMainHand().setAmount(player.getInventory().getItemInMainHand().getAmount() - 1);
                        } else {
                            event.setCancelled(true);
                        }
                    }
                }
            }
        }
    }

}
