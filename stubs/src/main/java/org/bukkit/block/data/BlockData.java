// A stand-in for the Bukkit server API.
package org.bukkit.block.data;

public class BlockData {
    private final String data;

    public BlockData(String data) { this.data = data; }

    public String getAsString() { return data; }
}
