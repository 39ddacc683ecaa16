/*
 * A BlockCocoa variant that stays attached only to ModBlocks.LOG_SHADOW and yields
 * ModItems.SHADOW_COCOA in place of the base items, both when broken and from func_185473_a.
 */
package valneza.shadowlands.blocks.plant;

import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;

import net.minecraft.block.BlockCocoa;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockShadowCocoa extends BlockCocoa
{

    @Override
    public boolean func_176499_e(World worldIn, BlockPos pos, IBlockState state)
    {
        // Steps pos one block in the direction stored in field_185512_D; the block found there
        // must be LOG_SHADOW.
        pos = pos.func_177972_a(state.func_177229_b(BlockCocoa.field_185512_D));
        IBlockState iblockstate = worldIn.func_180495_p(pos);
        return iblockstate.func_177230_c() == ModBlocks.LOG_SHADOW;
    }

    @Override
    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
    {
        int i = state.func_177229_b(field_176501_a).intValue();
        int j = 1;

        // field_176501_a values 0 and 1 give one item, 2 or more give three; fortune is ignored.
        if (i >= 2)
        {
            j = 3;
        }

        for (int k = 0; k < j; ++k)
        {
            drops.add(new ItemStack(ModItems.SHADOW_COCOA));
        }
    }

    @Override
    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state)
    {
        // A single SHADOW_COCOA at every age.
        return new ItemStack(ModItems.SHADOW_COCOA);
    }
}
