// A stand-in for the Bukkit server API.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapelessRecipe extends Recipe {
    private final List<Material> ingredients = new ArrayList<>();

    public ShapelessRecipe(NamespacedKey key, ItemStack result) { super(key, result); }

    public ShapelessRecipe addIngredient(int count, Material ingredient) {
        // No nine-ingredient cap here, whereas Bukkit throws past nine in total.
        for (int i = 0; i < count; i++) {
            ingredients.add(ingredient);
        }
        return this;
    }

    public List<Material> getIngredientList() { return ingredients; }
}
