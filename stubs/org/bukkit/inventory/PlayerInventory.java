// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.HashMap;

public class PlayerInventory {
	private final ItemStack[] slots = new ItemStack[36];

	public int getSize() {
		return slots.length;
	}

	public ItemStack getItem(int index) {
		return slots[index];
	}

	// Stores copies; returns the caller's stack, under 0, holding what finds no room
	public HashMap<Integer, ItemStack> addItem(ItemStack item) {
		int left = item.getAmount();
		// The first pass tops up slots that hold the same item to 64, the second fills empty slots
		for (int pass = 0; pass < 2; pass++) {
			for (int i = 0; i < slots.length && left > 0; i++) {
				if (pass == 1 && slots[i] == null) {
					slots[i] = new ItemStack(item.getType(), 0);
					slots[i].setDurability(item.getDurability());
				}
				if (slots[i] != null && slots[i].isSimilar(item)) {
					// Every type stacks to 64 here, unlike Bukkit.
					int moved = Math.min(left, 64 - slots[i].getAmount());
					slots[i].setAmount(slots[i].getAmount() + moved);
					left -= moved;
				}
			}
		}
		HashMap<Integer, ItemStack> rest = new HashMap<>();
		if (left > 0) {
			item.setAmount(left);
			rest.put(0, item);
		}
		return rest;
	}

	// Takes the stack's amount from the slots that hold the same item, first slot first
	public void removeItem(ItemStack item) {
		// Read before any slot changes, since the caller may pass a slot's own stack
		int left = item.getAmount();
		for (int i = 0; i < slots.length && left > 0; i++) {
			if (slots[i] != null && slots[i].isSimilar(item)) {
				int taken = Math.min(left, slots[i].getAmount());
				slots[i].setAmount(slots[i].getAmount() - taken);
				left -= taken;
				if (slots[i].getAmount() == 0) {
					slots[i] = null;
				}
			}
		}
	}
}
