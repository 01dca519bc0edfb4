// Stand-in for a Bukkit server: it loads the plugin that plugin.yml names, runs one command as a
// player and prints what the player is left with.
package org.bukkit;

import java.util.Arrays;
import java.util.Map;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
	public final JavaPlugin plugin;

	// Reads plugin.yml from the classpath, creates the class that its main names and enables it
	@SuppressWarnings("unchecked")
	public StandInServer() throws Exception {
		Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init((String) description.get("name"), (Map<String, Map<String, Object>>) description.get("commands"));
		plugin.onEnable();
	}

	// Runs a command as typed, without its slash
	public boolean dispatch(CommandSender sender, String label) {
		// A label that plugin.yml does not declare throws here; Bukkit's dispatchCommand returns
		// false instead.
		return plugin.getCommand(label).execute(sender, label, new String[0]);
	}

	// Arguments: player[+permission]... <command> [MATERIAL[:durability]:amount]...
	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer();
		String[] who = args[0].split("\\+");
		Player player = new Player(Arrays.asList(who).subList(1, who.length));
		for (int i = 2; i < args.length; i++) {
			String[] part = args[i].split(":");
			ItemStack item = new ItemStack(Material.valueOf(part[0]), Integer.parseInt(part[part.length - 1]));
			if (part.length == 3) {
				item.setDurability(Short.parseShort(part[1]));
			}
			player.getInventory().addItem(item);
		}
		server.dispatch(player, args[1]);
		for (int i = 0; i < player.getInventory().getSize(); i++) {
			ItemStack item = player.getInventory().getItem(i);
			if (item != null) {
				System.out.println(i + ": " + item.getType() + (item.getDurability() != 0 ? ":" + item.getDurability() : "") + " x " + item.getAmount());
			}
		}
		server.plugin.onDisable();
	}
}
