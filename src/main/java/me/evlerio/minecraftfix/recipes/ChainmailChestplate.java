package me.evlerio.minecraftfix.recipes;

import me.evlerio.minecraftfix.Main;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;

/**
 * Chestplate recipe.
 */
public class ChainmailChestplate {
	
	/**
	 * Read by getRecipe for the key's namespace. Each call builds a new eight-chain recipe under
	 * chainmail_chestplate, so building this class twice on one server makes addRecipe throw for
	 * the duplicate key.
	 */
	private Main plugin;
	
	//Constructor
	public ChainmailChestplate(Main plugin) {
		// Set before addRecipe, because getRecipe needs the plugin to build its key.
		this.plugin = plugin;
		
		//Register the Recipe
		plugin.getServer().addRecipe(getRecipe());
	}
	
	//Recipe-Method
	public ShapedRecipe getRecipe() {
		
		//Create the ItemStack of the Item
		ItemStack item = new ItemStack(Material.CHAINMAIL_CHESTPLATE, 1);
		
		//Create the NamespacedKey of the Item (namespace/key)
        NamespacedKey namespace = new NamespacedKey(plugin, "chainmail_chestplate");
        
        //Create the ShapedRecipe with its namespacekey and the item
        ShapedRecipe recipe = new ShapedRecipe(namespace, item);
        
        //Set the Shape of the Recipe
        recipe.shape(
        	"C C",
        	"CCC",
        	"CCC"
        );
             
        //Setting the Chains as ingredients
        recipe.setIngredient('C', Material.CHAIN);
        
        //Return the Shaped Recipe
        return recipe;
	}
}
