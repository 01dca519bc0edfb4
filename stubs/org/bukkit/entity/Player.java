// Stand-in for the Bukkit API, which no registry here serves.
package org.bukkit.entity;

import java.util.Collection;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {
	private final PlayerInventory inventory = new PlayerInventory();

	public Player(Collection<String> permissions) {
		super(permissions);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}
}
