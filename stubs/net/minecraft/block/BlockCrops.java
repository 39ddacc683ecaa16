// Stand-in for Minecraft 1.12.2's BlockCrops: only what the mod uses.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public abstract class BlockCrops extends BlockBush implements IGrowable {
	public static final PropertyInteger field_176488_a = PropertyInteger.func_177719_a("age", 0, 7);

	protected BlockCrops() {
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(func_185524_e(), 0));
		func_149711_c(0.0F);
		func_149649_H();
	}

	protected abstract Item func_149866_i();

	protected abstract Item func_149865_P();

	protected boolean func_185514_i(IBlockState state) {
		return state.func_177230_c() == Blocks.field_150458_ak;
	}

	protected PropertyInteger func_185524_e() {
		return field_176488_a;
	}

	public int func_185526_g() {
		return 7;
	}

	protected int func_185527_x(IBlockState state) {
		return state.func_177229_b(func_185524_e());
	}

	public IBlockState func_185528_e(int age) {
		return func_176223_P().func_177226_a(func_185524_e(), age);
	}

	public boolean func_185525_y(IBlockState state) {
		return func_185527_x(state) >= func_185526_g();
	}

	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
		super.func_180650_b(world, pos, state, rand);
		// Returning when super's tick changed the block is a check vanilla does not make.
		if (world.func_180495_p(pos) != state || world.func_175671_l(pos.func_177984_a()) < 9)
			return;
		int age = func_185527_x(state);
		if (age < func_185526_g()) {
			float f = func_180672_a(this, world, pos);
			if (ForgeHooks.onCropsGrowPre(world, pos, state, rand.nextInt((int) (25.0F / f) + 1) == 0)) {
				world.func_180501_a(pos, func_185528_e(age + 1), 2);
				ForgeHooks.onCropsGrowPost(world, pos, state, world.func_180495_p(pos));
			}
		}
	}

	public void func_176487_g(World world, BlockPos pos, IBlockState state) {
		world.func_180501_a(pos, func_185528_e(Math.min(func_185526_g(), func_185527_x(state) + func_185529_b(world))), 2);
	}

	protected int func_185529_b(World world) {
		return 2 + world.field_73012_v.nextInt(4);
	}

	protected static float func_180672_a(Block block, World world, BlockPos pos) {
		// Unlike vanilla, farmland moisture is not weighed and there is no halving for the same
		// crop in adjacent rows; each sustaining soil block adds 0.25 and the centre adds 2, so a
		// fully sustaining 3×3 gives 1 + 2 + 8×0.25 = 5 and the roll is nextInt(6) == 0.
		float f = 1.0F;
		for (int dx = -1; dx <= 1; dx++)
			for (int dz = -1; dz <= 1; dz++) {
				BlockPos soilPos = pos.func_177982_a(dx, -1, dz);
				IBlockState soil = world.func_180495_p(soilPos);
				if (block instanceof BlockBush && soil.func_177230_c().canSustainPlant(soil, world, soilPos, EnumFacing.UP, (BlockBush) block))
					f += dx == 0 && dz == 0 ? 2.0F : 0.25F;
			}
		return f;
	}

	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return func_185525_y(state) ? func_149865_P() : func_149866_i();
	}

	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		super.getDrops(drops, world, pos, state, fortune);
		if (!func_185525_y(state))
			return;
		Random rand = world instanceof World ? ((World) world).field_73012_v : RANDOM;
		for (int i = 0; i < 3 + fortune; i++)
			if (rand.nextInt(2 * func_185526_g()) <= func_185527_x(state))
				drops.add(new ItemStack(func_149866_i()));
	}

	public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) {
		return new ItemStack(func_149866_i());
	}

	public boolean func_176473_a(World world, BlockPos pos, IBlockState state, boolean isClient) {
		return !func_185525_y(state);
	}

	public boolean func_180670_a(World world, Random rand, BlockPos pos, IBlockState state) {
		return true;
	}

	public void func_176474_b(World world, Random rand, BlockPos pos, IBlockState state) {
		func_176487_g(world, pos, state);
	}

	public IBlockState func_176203_a(int meta) {
		return func_185528_e(meta);
	}

	public int func_176201_c(IBlockState state) {
		return func_185527_x(state);
	}

	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, field_176488_a);
	}
}
