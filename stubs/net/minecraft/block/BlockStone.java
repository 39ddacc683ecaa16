// Stand-in for Minecraft 1.12.2's BlockStone: only what the mod uses.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;

public class BlockStone extends Block {
	public static final PropertyEnum<EnumType> field_176247_a = PropertyEnum.func_177709_a("variant", EnumType.class);

	public BlockStone() {
		super(Material.field_151576_e);
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176247_a, EnumType.STONE));
	}

	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return state.func_177229_b(field_176247_a) == EnumType.STONE ? Item.func_150898_a(Blocks.field_150347_e) : Item.func_150898_a(this);
	}

	public int func_180651_a(IBlockState state) {
		return state.func_177229_b(field_176247_a).ordinal();
	}

	public IBlockState func_176203_a(int meta) {
		// Out-of-range meta wraps here (7 gives STONE, 8 gives GRANITE) and negative meta throws,
		// while Minecraft's BlockStone maps either case to STONE.
		return func_176223_P().func_177226_a(field_176247_a, EnumType.values()[meta % EnumType.values().length]);
	}

	public int func_176201_c(IBlockState state) {
		return state.func_177229_b(field_176247_a).ordinal();
	}

	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, field_176247_a);
	}

	public static enum EnumType {
		STONE, GRANITE, GRANITE_SMOOTH, DIORITE, DIORITE_SMOOTH, ANDESITE, ANDESITE_SMOOTH
	}
}
