package me.evlerio.minecraftfix.recipes;

import me.evlerio.minecraftfix.Main;

/**
 * Recipes are added only when the config flag "craftableChainmail" is true; a missing key reads as
 * false, so nothing is registered.
 */
public class ChainmailArmor {
	
	//Constructor
	public ChainmailArmor(Main plugin) {
		//Get values from Config file
		boolean craftableChainmail = plugin.config.getBoolean("craftableChainmail");
		
		//Check if Recipes should be enabled
		if(craftableChainmail) {
			//Call the Recipes
			new ChainmailHelmet1(plugin);
			new ChainmailChestplate(plugin);
			new ChainmailLeggings(plugin);
			new ChainmailBoots1(plugin);
			new ChainmailHelmet2(plugin);
			new ChainmailBoots2(plugin);
		}
	}
}
