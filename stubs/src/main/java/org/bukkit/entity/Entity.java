// A stand-in for the Bukkit server API.
package org.bukkit.entity;

import org.bukkit.Location;

public class Entity {
    private final EntityType type;
    private final Location location;
    private boolean invulnerable;
    private int fireTicks;

    public Entity(EntityType type, Location location) {
        this.type = type;
        this.location = location;
    }

    public Location getLocation() { return new Location(location.getWorld(), location.getX(), location.getY(), location.getZ()); }
    public EntityType getType() { return type; }
    public boolean isInvulnerable() { return invulnerable; }
    public void setInvulnerable(boolean invulnerable) { this.invulnerable = invulnerable; }
    public int getFireTicks() { return fireTicks; }
    public void setFireTicks(int fireTicks) { this.fireTicks = fireTicks; }
}
