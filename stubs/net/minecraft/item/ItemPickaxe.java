// Stand-in for Minecraft 1.12.2's ItemPickaxe: only what the mod uses.
package net.minecraft.item;

import java.util.Collections;
import net.minecraft.block.Block;

public class ItemPickaxe extends ItemTool {
	protected ItemPickaxe(Item.ToolMaterial material) {
		super(1.0F, -2.8F, material, Collections.<Block>emptySet());
		setHarvestLevel("pickaxe", material.func_77996_d());
	}
}
