// A stand-in for the Bukkit server API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends Entity implements CommandSender {
    private final PlayerInventory inventory = new PlayerInventory();
    private final List<String> permissions;
    private final List<String> messages = new ArrayList<>();
    private double health = 20;

    public Player(Location location, String... permissions) {
        super(EntityType.PLAYER, location);
        this.permissions = Arrays.asList(permissions);
    }

    public PlayerInventory getInventory() { return inventory; }
    public double getHealth() { return health; }
    /**
     * Health may go below zero here; Bukkit stops at zero and the player dies.
     */
    public void damage(double amount) { health -= amount; }
    public List<String> getMessages() { return messages; }
    public void sendMessage(String message) { messages.add(message); }
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
}
