// Stand-in for the Bukkit API.
package org.bukkit.command;

// A command that plugin.yml declares
public class Command {
	private final String name;
	private final String usage;
	private CommandExecutor executor;

	public Command(String name, String usage) {
		this.name = name;
		this.usage = usage;
	}

	public String getName() {
		return name;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	// When the executor returns false the sender is shown the usage
	public boolean execute(CommandSender sender, String label, String[] args) {
		// Skips the plugin-enabled and permission checks Bukkit's PluginCommand makes before the
		// executor.
		boolean handled = executor.onCommand(sender, this, label, args);
		if (!handled && usage != null) {
			sender.sendMessage(usage.replace("<command>", label));
		}
		return handled;
	}
}
