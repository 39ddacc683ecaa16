package valneza.shadowlands.blocks;

import valneza.shadowlands.ShadowLandsMod;
import valneza.shadowlands.init.ModBlocks;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatBase;
import net.minecraft.stats.StatList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockLeaveShadow extends BlockLeaves {
	/**
	 * Both leaf properties default to true, matching meta 8 in func_176201_c.
	 */
	public BlockLeaveShadow() {
		super();
		ShadowLandsMod.getProxy().setGraphicsLevel(this, true);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176236_b, true).func_177226_a(field_176237_a, true));
	}

    //=====================================================================================================
    // Leaves overrides
    //=====================================================================================================

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        return Item.func_150898_a(ModBlocks.SAPLING_SHADOW);
    }

	/**
	 * returns a list of blocks with the same ID, but different meta (eg: wood returns 4 blocks)
	 */
	@Override
	public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items) {
		items.add(new ItemStack(this));
	}

	@Override
	protected ItemStack func_180643_i(IBlockState state) {
		return new ItemStack(Item.func_150898_a(this));
	}

	/**
	 * Convert the given metadata into a BlockState for this Block
	 */
	@Override
	public IBlockState func_176203_a(int meta) {
		// Inverse of func_176201_c: bit 4 clear means field_176237_a is true, bit 8 set means
		// field_176236_b is true. For example, meta 8 gives true/true and meta 4 gives
		// false/false.
		return this.func_176223_P().func_177226_a(field_176237_a, (meta & 4) == 0).func_177226_a(field_176236_b, (meta & 8) > 0);
	}

	/**
	 * Convert the BlockState into the correct metadata value
	 */
	@Override
	public int func_176201_c(IBlockState state) {
		// Only bits 4 and 8 are used, so the values are 0, 4, 8 or 12. The order of these checks
		// must stay in step with func_176203_a.
		int i = 0;

		if (!state.func_177229_b(field_176237_a).booleanValue()) {
			i |= 4;
		}

		if (state.func_177229_b(field_176236_b).booleanValue()) {
			i |= 8;
		}

		return i;
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		// Must list exactly the two properties encoded in the meta bits.
		return new BlockStateContainer(this, new IProperty[] {field_176236_b, field_176237_a});
	}

	/**
	 * Gets the metadata of the item this Block can drop. This method is called when the block gets destroyed. It
	 * returns the metadata of the dropped item based on the old metadata of the block.
	 */
	@Override
	public int func_180651_a(IBlockState state)
	{
		// There is only one item form, so the drop meta is always 0.
		return 0;
	}

	/**
	 * Called when the player harvests the block, before the block is destroyed (set to air).
	 *
	 * @param te Block's tile entity, can be null if no TE.
	 */
	@Override
	public void func_180657_a(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, @Nullable TileEntity te, ItemStack stack)
	{
		// When field_72995_K is false and the tool is Items.field_151097_aZ, only the stat is
		// recorded and super is skipped, so super produces no drop. Every other case goes through
		// super.
		if (!worldIn.field_72995_K && stack.func_77973_b() == Items.field_151097_aZ)
		{
			StatBase stat = StatList.func_188055_a(this);
			if (stat != null)
			{
				player.func_71029_a(stat);
			}
		}
		else
		{
			super.func_180657_a(worldIn, player, pos, state, te, stack);
		}
	}

	@Override
	public NonNullList<ItemStack> onSheared(ItemStack item, IBlockAccess world, BlockPos pos, int fortune) {
		// Always exactly one block item, whatever the fortune.
		return NonNullList.func_191197_a(1, new ItemStack(this));
	}

	@Override
	public BlockPlanks.EnumType func_176233_b(int meta)
	{
		return null;
	}
}
