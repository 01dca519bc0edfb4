// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.material.Dye;

public class ItemStack {
	private final Material type;
	private int amount;
	private short durability;

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public short getDurability() {
		return durability;
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}

	// A dye's colour is the stack's durability
	public void setData(Dye data) {
		durability = data.toItemStack().getDurability();
	}

	// Two stacks hold the same item when type and durability match
	public boolean isSimilar(ItemStack other) {
		// Bukkit's also compares item meta and gives false for null.
		return other.type == type && other.durability == durability;
	}
}
