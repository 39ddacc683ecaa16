/*
 * Builds the mod's three creative tabs in init and exposes them as static fields that stay null
 * until init has run.
 */
package valneza.shadowlands.init;

import valneza.shadowlands.tabs.TabBlocks;
import valneza.shadowlands.tabs.TabResources;
import valneza.shadowlands.tabs.TabToolsArmor;

import net.minecraft.creativetab.CreativeTabs;

public class ModTabs {

	public static CreativeTabs tools, blocks, resources;
	
	public static void init() {
		tools = new TabToolsArmor();
		blocks = new TabBlocks();
		resources = new TabResources();
	}
}
