// Stand-in for Minecraft 1.12.2's BlockHorizontal: only what the mod uses.
package net.minecraft.block;

import java.util.Arrays;
import java.util.List;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.util.EnumFacing;

public abstract class BlockHorizontal extends Block {
	/**
	 * Vanilla's horizontal index order is S, W, N, E, so meta facings differ.
	 */
	static final List<EnumFacing> HORIZONTALS = Arrays.asList(EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.EAST);
	public static final PropertyDirection field_185512_D = PropertyDirection.func_177712_a("facing", HORIZONTALS);

	protected BlockHorizontal(Material material) {
		super(material);
	}

	protected BlockHorizontal(Material material, MapColor color) {
		super(material, color);
	}
}
