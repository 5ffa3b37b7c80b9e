package me.evlerio.minecraftfix.recipes;

import me.evlerio.minecraftfix.Main;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapelessRecipe;

/**
 * Shapeless recipe that splits one nether wart block into 9 nether warts, in any grid slot.
 */
public class Netherwarts {
	
	private Main plugin;
	
	//Constructor
	public Netherwarts(Main plugin) {
		this.plugin = plugin;
		
		//Register the Recipe
		plugin.getServer().addRecipe(getRecipe());
	}
	
	//Recipe-Method
	public ShapelessRecipe getRecipe() {
		
		//Create the ItemStack of the Item
		ItemStack item = new ItemStack(Material.NETHER_WART, 9);
		
		//Create the NamespacedKey of the Item (namespace/key)
        NamespacedKey namespace = new NamespacedKey(plugin, "netherwarts");
        
        //Create the ShapelessRecipe with its namespacekey and the item
        ShapelessRecipe recipe = new ShapelessRecipe(namespace, item);
        // Exactly one block is needed; raising the count would require that many blocks for the
        // same 9 warts.
        recipe.addIngredient(1, Material.NETHER_WART_BLOCK);
        
        //Return the Shapeless Recipe
        return recipe;
	}
}
