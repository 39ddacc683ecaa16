// Stand-in for Minecraft 1.12.2's BlockLeaves: only what the mod uses.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public abstract class BlockLeaves extends Block {
	public static final PropertyBool field_176237_a = PropertyBool.func_177716_a("decayable");
	public static final PropertyBool field_176236_b = PropertyBool.func_177716_a("check_decay");
	protected boolean field_185686_c;

	public BlockLeaves() {
		super(Material.field_151584_j);
		func_149675_a(true);
		func_149711_c(0.2F);
		func_149713_g(1);
		func_149672_a(SoundType.field_185850_c);
	}

	public void func_150122_b(boolean fancy) {
		field_185686_c = fancy;
	}

	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
		if (world.field_72995_K || !state.func_177229_b(field_176236_b) || !state.func_177229_b(field_176237_a))
			return;
		// Any log in the 9×9×9 cube keeps the leaf; vanilla counts only logs reachable through
		// connected leaves within four steps.
		for (int dx = -4; dx <= 4; dx++)
			for (int dy = -4; dy <= 4; dy++)
				for (int dz = -4; dz <= 4; dz++)
					if (world.func_180495_p(pos.func_177982_a(dx, dy, dz)).func_177230_c() instanceof BlockLog) {
						world.func_180501_a(pos, state.func_177226_a(field_176236_b, false), 4);
						return;
					}
		func_176226_b(world, pos, state, 0);
		world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	public void beginLeavesDecay(IBlockState state, World world, BlockPos pos) {
		if (!state.func_177229_b(field_176236_b))
			world.func_180501_a(pos, state.func_177226_a(field_176236_b, true), 4);
	}

	public boolean isLeaves(IBlockState state, IBlockAccess world, BlockPos pos) {
		return true;
	}

	public boolean isFoliage(IBlockAccess world, BlockPos pos) {
		return true;
	}

	public int func_149745_a(Random random) {
		return random.nextInt(20) == 0 ? 1 : 0;
	}

	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return Item.func_150898_a(Blocks.field_150345_g);
	}

	public boolean func_149662_c(IBlockState state) {
		return !field_185686_c;
	}

	public abstract BlockPlanks.EnumType func_176233_b(int meta);

	public abstract NonNullList<ItemStack> onSheared(ItemStack item, IBlockAccess world, BlockPos pos, int fortune);
}
