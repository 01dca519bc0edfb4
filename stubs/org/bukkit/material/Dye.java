// Stand-in for the Bukkit API.
package org.bukkit.material;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Dye {
	private DyeColor color;

	public void setColor(DyeColor color) {
		this.color = color;
	}

	// One ink sack of this dye's colour
	public ItemStack toItemStack() {
		ItemStack stack = new ItemStack(Material.INK_SACK, 1);
		// Without setColor this throws; Bukkit's new Dye() is black.
		stack.setDurability(color.durability);
		return stack;
	}
}
