// A stand-in for the Bukkit server API.
package org.bukkit;

import java.util.Locale;

import org.bukkit.plugin.Plugin;

public final class NamespacedKey {
    private final String name;

    /**
     * Unlike Bukkit, an invalid key isn't rejected here.
     */
    public NamespacedKey(Plugin plugin, String key) {
        name = plugin.getName().toLowerCase(Locale.ROOT) + ":" + key;
    }

    public boolean equals(Object o) { return o instanceof NamespacedKey && name.equals(((NamespacedKey) o).name); }
    public int hashCode() { return name.hashCode(); }
    public String toString() { return name; }
}
