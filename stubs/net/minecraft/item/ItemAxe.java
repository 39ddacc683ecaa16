// Stand-in for Minecraft 1.12.2's ItemAxe: only what the mod uses.
package net.minecraft.item;

import java.util.Collections;
import net.minecraft.block.Block;

public class ItemAxe extends ItemTool {
	protected ItemAxe(Item.ToolMaterial material, float damage, float speed) {
		super(damage, speed, material, Collections.<Block>emptySet());
		setHarvestLevel("axe", material.func_77996_d());
		field_77865_bY = damage;
	}
}
