// A stand-in for the Bukkit server API.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.data.BlockData;

public class Block {
    private final World world;
    private final int x, y, z;
    private Material type = Material.AIR;
    private BlockData data = type.createBlockData();

    public Block(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Material getType() { return type; }
    public World getWorld() { return world; }
    public Location getLocation() { return new Location(world, x, y, z); }
    public Block getRelative(BlockFace face) { return world.getBlockAt(x + face.x, y + face.y, z + face.z); }
    public BlockData getBlockData() { return data; }
    public void setBlockData(BlockData data) { this.data = data; }

    public void setType(Material type) {
        this.type = type;
        data = type.createBlockData();
    }

    /**
     * Only sets air; Bukkit's breakNaturally also drops the block's items.
     */
    public boolean breakNaturally() {
        setType(Material.AIR);
        return true;
    }
}
