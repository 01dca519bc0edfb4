// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private Logger logger;
	private final Map<String, Command> commands = new HashMap<>();

	// Called by the server before onEnable with the name and commands that plugin.yml declares
	public void init(String name, Map<String, Map<String, Object>> declared) {
		// A plain named Logger; Bukkit's is a PluginLogger that prefixes messages with the name.
		logger = Logger.getLogger(name);
		for (Map.Entry<String, Map<String, Object>> command : declared.entrySet()) {
			commands.put(command.getKey(), new Command(command.getKey(), (String) command.getValue().get("usage")));
		}
	}

	public Logger getLogger() {
		return logger;
	}

	// Null when plugin.yml does not declare the command
	public Command getCommand(String name) {
		return commands.get(name);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
