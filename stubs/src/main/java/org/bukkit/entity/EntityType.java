// A stand-in for the Bukkit server API.
package org.bukkit.entity;

public enum EntityType {
    DROPPED_ITEM, PLAYER, SHULKER, COW
}
