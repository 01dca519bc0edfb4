// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.Collection;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {
	private final PlayerInventory inventory = new PlayerInventory();
	/**
	 * Each Player gets its own World, unlike Bukkit's shared worlds.
	 */
	private final World world = new World();

	public Player(Collection<String> permissions) {
		super(permissions);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return new Location();
	}
}
