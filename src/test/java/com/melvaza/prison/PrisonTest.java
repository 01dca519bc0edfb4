/*
 * Loads the plugin through StandInServer and checks three things: the enable and disable log
 * lines, the item totals after a permitted player runs block, and that block is refused to the
 * console and to a player without permission. Senders made here append their messages to sent, and
 * JUnit builds a fresh instance for each test, so each test sees only its own messages.
 */
package com.melvaza.prison;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;
import org.bukkit.Material;
import org.bukkit.StandInServer;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

/**
 * Runs the plugin as the stand-in server loads it from plugin.yml.
 */
public class PrisonTest {
	private final List<String> sent = new ArrayList<>();

	private Player player(String... permissions) {
		// Records messages in sent instead of printing them.
		return new Player(Arrays.asList(permissions)) {
			@Override
			public void sendMessage(String message) {
				sent.add(message);
			}
		};
	}

	private static void give(Player player, Material type, int durability, int amount) {
		ItemStack item = new ItemStack(type, amount);
		item.setDurability((short) durability);
		player.getInventory().addItem(item);
	}

	// Totals by MATERIAL:durability of the slots and what was dropped
	private static String contents(Player player) {
		Map<String, Integer> totals = new TreeMap<>();
		// The world's dropped list is copied before slots are added, so that list stays unchanged;
		// the TreeMap sorts keys, which keeps the string comparable.
		List<ItemStack> items = new ArrayList<>(player.getWorld().dropped);
		for (int i = 0; i < player.getInventory().getSize(); i++) {
			items.add(player.getInventory().getItem(i));
		}
		for (ItemStack item : items) {
			if (item != null) {
				// Merging sums stacks of one item that sit in several slots or drops.
				totals.merge(item.getType() + ":" + item.getDurability(), item.getAmount(), Integer::sum);
			}
		}
		return totals.toString();
	}

	@Test
	public void enablesAndDisablesWithLogLines() throws Exception {
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		StreamHandler handler = new StreamHandler(log, new SimpleFormatter());
		// The handler must be on the logger before the server enables the plugin, because init
		// takes the logger by the plugin.yml name.
		Logger.getLogger("OresToBlocks").addHandler(handler);
		StandInServer server = new StandInServer();
		server.plugin.onDisable();
		// StreamHandler buffers its output, so without flushing the log could still be empty.
		handler.flush();
		// (?s) lets dots cross line ends, so Enabled only has to come before Disabled somewhere in
		// the log.
		assertTrue(log.toString().matches("(?s).*has been Enabled.*has been Disabled.*"));
	}

	@Test
	public void blockCraftsEveryMineralStackOfNineOrMore() throws Exception {
		StandInServer server = new StandInServer();
		Player player = player("orestoblocks.true");
		give(player, Material.COAL, 0, 20);
		give(player, Material.DIAMOND, 0, 9);
		give(player, Material.GOLD_INGOT, 0, 8);
		give(player, Material.REDSTONE, 0, 64);
		give(player, Material.IRON_INGOT, 0, 10);
		give(player, Material.QUARTZ, 0, 17);
		give(player, Material.EMERALD, 0, 27);
		give(player, Material.INK_SACK, 4, 13);
		give(player, Material.COAL, 1, 9);
		// Red dye fills the inventory: blocks with no room are dropped
		give(player, Material.INK_SACK, 1, 27 * 64);
		assertTrue(server.dispatch(player, "block"));
		// For example, 20 coal gives 2 blocks and 2 left over, and the 9 coal of durability 1 make
		// a third COAL_BLOCK; 64 redstone gives 7 blocks and 1 left over; 8 gold stays below nine.
		// The 27 red dye stacks and nine mineral stacks fill all 36 slots.
		assertEquals("{COAL:0=2, COAL_BLOCK:0=3, DIAMOND_BLOCK:0=1, EMERALD_BLOCK:0=3, GOLD_INGOT:0=8,"
				+ " INK_SACK:1=1728, INK_SACK:4=4, IRON_BLOCK:0=1, IRON_INGOT:0=1, LAPIS_BLOCK:0=1,"
				+ " QUARTZ:0=8, QUARTZ_BLOCK:0=1, REDSTONE:0=1, REDSTONE_BLOCK:0=7}", contents(player));
		assertEquals(Arrays.asList("§4[§cOresToBlocks§4] §fYour minerals have been crafted to blocks!"), sent);
	}

	@Test
	public void blockIsRefusedToTheConsoleAndPlayersWithoutPermission() throws Exception {
		StandInServer server = new StandInServer();
		CommandSender console = new CommandSender(null) {
			@Override
			public void sendMessage(String message) {
				sent.add(message);
			}
		};
		assertTrue(server.dispatch(console, "block"));
		Player player = player();
		give(player, Material.COAL, 0, 20);
		assertFalse(server.dispatch(player, "block"));
		// The console has null permissions and gets the player-only reply with true. The player
		// lacks orestoblocks.true, so its false return makes Command send the usage, here /block.
		assertEquals(Arrays.asList("This command can only be run by a player", "/block"), sent);
		assertEquals("{COAL:0=20}", contents(player));
	}
}
