package com.melvaza.prison;

import java.util.Map;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.inventory.ItemStack;
import org.bukkit.material.Dye;

/**
 * Runs the "block" command, which turns every stack of nine or more of coal, diamond, gold,
 * redstone, iron, quartz, emerald or lapis into storage blocks.
 */
public class Handler implements CommandExecutor{

	
	@EventHandler
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		// Null for the console; the player-only work below is reached only after the instanceof
		// check confirms a player.
		Player player = sender instanceof Player ? (Player) sender : null;
		// Without the "orestoblocks.true" permission this falls through to return false, so Bukkit
		// treats the command as not handled.
		if(cmd.getName().equalsIgnoreCase("block") && sender.hasPermission("orestoblocks.true")){
			if (sender instanceof Player) {
				// Hold initial size and number of minerals
			    int invSize = player.getInventory().getSize();
			    // Reassigned before each use, so no value carries over from one slot or mineral to
			    // the next.
			    int remainder = 0;

			    // Check each slot in the players inventory
			    for (int i=0; i < invSize; i++) {
			    		// An exception in one slot is printed and the loop carries on with the
			    		// next slot.
			    		try {
				    	// Slot item
				    	ItemStack item = player.getInventory().getItem(i);
				    	// Checks if the slot is null because NPE issue
				    	if(item!=null)
				    	{
					    	// Get the amount of minerals
					    	int itemAmt = item.getAmount();
					    	// Check if it is coal
					    	if ( item.getType() == Material.COAL && itemAmt >= 9) {
					    		// Example: 20 coal gives 20 % 9 = 2 coal back and 20 / 9 = 2 coal
					    		// blocks, so 18 coal are consumed.
					    		remainder = (itemAmt%9);
					    		// Delete the too old item
					    		player.getInventory().removeItem(item);
					    		// Add item with new amount
					    		player.getInventory().addItem(new ItemStack(Material.COAL, (remainder)));
					    		// Add the coal blocks
					    		drop(player, player.getInventory().addItem(new ItemStack(Material.COAL_BLOCK, (itemAmt/9))));
					    	}
					    	// Check if it is diamond
					    	if (item.getType() == Material.DIAMOND && itemAmt >= 9) {
					    		remainder = (itemAmt%9);
					    		// Delete the too old item
					    		player.getInventory().removeItem(item);
					    		// Add item with new amount
					    		player.getInventory().addItem(new ItemStack(Material.DIAMOND, (remainder)));
					    		// Add the diamond blocks
					    		drop(player, player.getInventory().addItem(new ItemStack(Material.DIAMOND_BLOCK, (itemAmt/9))));
					    	}
					    	// Check if it is gold
					    	if (item.getType() == Material.GOLD_INGOT && itemAmt >= 9) {
					    		remainder = (itemAmt%9);
					    		// Delete the too old item
					    		player.getInventory().removeItem(item);
					    		// Add item with new amount
					    		player.getInventory().addItem(new ItemStack(Material.GOLD_INGOT, (remainder)));
					    		// Add the gold blocks
					    		drop(player, player.getInventory().addItem(new ItemStack(Material.GOLD_BLOCK, (itemAmt/9))));
					    	}
					    	// Check if it is redstone
					    	if (item.getType() == Material.REDSTONE && itemAmt >= 9) {
					    		remainder = (itemAmt%9);
					    		// Delete the too old item
					    		player.getInventory().removeItem(item);
					    		// Add item with new amount
					    		player.getInventory().addItem(new ItemStack(Material.REDSTONE, (remainder)));
					    		// Add the redstone blocks
					    		drop(player, player.getInventory().addItem(new ItemStack(Material.REDSTONE_BLOCK, (itemAmt/9))));
					    	}
					    	// Check if it is iron
					    	if (item.getType() == Material.IRON_INGOT && itemAmt >= 9) {
					    		remainder = (itemAmt%9);
					    		// Delete the too old item
					    		player.getInventory().removeItem(item);
					    		// Add item with new amount
					    		player.getInventory().addItem(new ItemStack(Material.IRON_INGOT,(remainder)));
					    		// Add the iron blocks
					    		drop(player, player.getInventory().addItem(new ItemStack(Material.IRON_BLOCK,(itemAmt/9))));
					    	}
					    	// Check if it is quartz
					    	if (item.getType() == Material.QUARTZ && itemAmt >= 9) {
					    		remainder = (itemAmt%9);
					    		// Delete the too old item
					    		player.getInventory().removeItem(item);
					    		// Add item with new amount
					    		player.getInventory().addItem(new ItemStack(Material.QUARTZ,(remainder)));
					    		// Add the quartz blocks
					    		drop(player, player.getInventory().addItem(new ItemStack(Material.QUARTZ_BLOCK,(itemAmt/9))));
					    	}
					    	// Check if it is an emerald
					    	if (item.getType() == Material.EMERALD && itemAmt >= 9) {
					    		remainder = (itemAmt%9);
					    		// Delete the too old item
					    		player.getInventory().removeItem(item);
					    		// Add item with new amount
					    		player.getInventory().addItem(new ItemStack(Material.EMERALD,(remainder)));
					    		// Add the emerald blocks
					    		drop(player, player.getInventory().addItem(new ItemStack(Material.EMERALD_BLOCK,(itemAmt/9))));
					    	}
					    	// Check if it lapis
					    	// Lapis is blue dye, which is the material used to craft lapis blocks
					    	Dye  lapis = new Dye();
					    	// Lapis shares its item type with the other dyes, so the blue colour's
					    	// durability value is what tells it apart.
					    	lapis.setColor(DyeColor.BLUE);
					    	ItemStack dyeStack = lapis.toItemStack();
					    	ItemStack stack = new ItemStack(Material.INK_SACK,1);
					    	// The durability is copied from the dye item so the returned lapis
					    	// matches the lapis that was taken.
					    	stack.setDurability(dyeStack.getDurability());
					    	stack.setData(lapis);
					    	
					    	// Both type and durability must match; type alone would also match
					    	// every other dye colour.
					    	if ((item.getType() == dyeStack.getType()) && (item.getDurability() == dyeStack.getDurability()) && (itemAmt >= 9)) {
					    		// get amount
					    		itemAmt = item.getAmount();
					    		remainder = (itemAmt%9);
					    		// Delete the too old item
					    		player.getInventory().removeItem(item);
					    		// Add the leftover lapis back one at a time
					    		for(int j=0; j<(remainder); j++) {
					    			// Adds one lapis per pass, so a remainder of 0 adds nothing.
					    			player.getInventory().addItem(stack);
					    		}
					    		// Add the lapis blocks
					    		drop(player, player.getInventory().addItem(new ItemStack(Material.LAPIS_BLOCK,(itemAmt/9))));	
					    	}
				    	}
				    	}catch (NullPointerException e) {
							e.printStackTrace();
						}
			    }
				// Sent whether or not anything was converted.
				sender.sendMessage("§4[§cOresToBlocks§4] §fYour minerals have been crafted to blocks!");	
				return true;
				
			}else{
				sender.sendMessage("This command can only be run by a player");
				// Returning true stops Bukkit from also showing the usage message.
				return true;
			}
		}
			return false; 
	}

	// Drops at the player's feet what the inventory has no room for
	private void drop(Player player, Map<Integer, ItemStack> left) {
		for (ItemStack item : left.values()) {
			player.getWorld().dropItem(player.getLocation(), item);
		}
	}
	}
