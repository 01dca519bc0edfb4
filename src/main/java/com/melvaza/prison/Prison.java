/*
 * Plugin entry point that logs enabling and disabling, and on enable hands the block command to a
 * new Handler.
 */
package com.melvaza.prison;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public final class Prison extends JavaPlugin {
	public Plugin plugin = this;
	
	@Override
	public void onEnable() {
		getLogger().info("[OresToBlocks] has been Enabled");
		// Requires block to be declared in plugin.yml; otherwise getCommand returns null.
		this.getCommand("block").setExecutor(new Handler());
	}

	@Override
	public void onDisable() {
		getLogger().info("[OresToBlocks] has been Disabled");
	}
}
