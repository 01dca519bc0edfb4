// Stand-in for the Bukkit API.
package org.bukkit;

public enum DyeColor {
	/**
	 * Bukkit has sixteen dye colours; only BLUE exists here.
	 */
	BLUE((short) 4);

	// The durability of an ink sack of this colour
	public final short durability;

	DyeColor(short durability) {
		this.durability = durability;
	}
}
