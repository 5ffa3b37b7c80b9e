package me.evlerio.minecraftfix.recipes;

import me.evlerio.minecraftfix.Main;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;

/**
 * Second boots recipe, a shorter variant placed in the upper two rows; its own key
 * "chainmail_boots2" keeps it apart from other boots recipes.
 */
public class ChainmailBoots2 {
	
	/**
	 * Plugin used as the namespace of the recipe key.
	 */
	private Main plugin;
	
	//Constructor
	public ChainmailBoots2(Main plugin) {
		// The plugin must be stored before getRecipe runs, since the NamespacedKey is built from
		// it.
		this.plugin = plugin;
		
		//Register the Recipe
		plugin.getServer().addRecipe(getRecipe());
	}
	
	//Recipe-Method
	public ShapedRecipe getRecipe() {
		
		//Create the ItemStack of the Item
		ItemStack item = new ItemStack(Material.CHAINMAIL_BOOTS, 1);
		
		//Create the NamespacedKey of the Item (namespace/key)
        NamespacedKey namespace = new NamespacedKey(plugin, "chainmail_boots2");
        
        //Create the ShapedRecipe with its namespacekey and the item
        ShapedRecipe recipe = new ShapedRecipe(namespace, item);
        
        //Set the Shape of the Recipe
        recipe.shape(
        	"C C",
        	"C C",
        	"   "
        );
             
        //Setting the Chains as ingredients
        recipe.setIngredient('C', Material.CHAIN);
        
        //Return the Shaped Recipe
        return recipe;
	}
}
