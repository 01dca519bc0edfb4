// Stand-in for the Bukkit API.
package org.bukkit.command;

import java.util.Collection;

public class CommandSender {
	// Null for the console, which holds every permission
	private final Collection<String> permissions;

	public CommandSender(Collection<String> permissions) {
		this.permissions = permissions;
	}

	public boolean hasPermission(String name) {
		return permissions == null || permissions.contains(name);
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}
}
