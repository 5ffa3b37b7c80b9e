package me.evlerio.minecraftfix.recipes;

import me.evlerio.minecraftfix.Main;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;

/**
 * First boots recipe, using the lower two rows.
 */
public class ChainmailBoots1 {
	
	/**
	 * Read by getRecipe for the key's namespace. Each call builds a new four-chain recipe under
	 * the same key, chainmail_boots1, so a second instance on one server makes addRecipe fail on
	 * the duplicate key.
	 */
	private Main plugin;
	
	//Constructor
	public ChainmailBoots1(Main plugin) {
		// Set before addRecipe, because getRecipe needs the plugin to build its key.
		this.plugin = plugin;
		
		//Register the Recipe
		plugin.getServer().addRecipe(getRecipe());
	}
	
	//Recipe-Method
	public ShapedRecipe getRecipe() {
		
		//Create the ItemStack of the Item
		ItemStack item = new ItemStack(Material.CHAINMAIL_BOOTS, 1);
		
		//Create the NamespacedKey of the Item (namespace/key)
        NamespacedKey namespace = new NamespacedKey(plugin, "chainmail_boots1");
        
        //Create the ShapedRecipe with its namespacekey and the item
        ShapedRecipe recipe = new ShapedRecipe(namespace, item);
        
        //Set the Shape of the Recipe
        recipe.shape(
        	"   ",
        	"C C",
        	"C C"
        );
             
        //Setting the Chains as ingredients
        recipe.setIngredient('C', Material.CHAIN);
        
        //Return the Shaped Recipe
        return recipe;
	}
}
