// A stand-in for the Bukkit server API.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapedRecipe extends Recipe {
    private String[] shape;
    private final Map<Character, Material> ingredients = new HashMap<>();

    public ShapedRecipe(NamespacedKey key, ItemStack result) { super(key, result); }

    public ShapedRecipe shape(String... shape) {
        this.shape = shape;
        return this;
    }

    /**
     * Stores any key, whereas Bukkit throws for a key not in the shape.
     */
    public ShapedRecipe setIngredient(char key, Material ingredient) {
        ingredients.put(key, ingredient);
        return this;
    }

    public String[] getShape() { return shape; }
    public Map<Character, Material> getIngredientMap() { return ingredients; }
}
