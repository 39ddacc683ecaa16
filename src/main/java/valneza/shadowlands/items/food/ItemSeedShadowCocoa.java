/*
 * Seed item that places a SHADOW_COCOA_PLANT on the side of a LOG_SHADOW block and reports 8
 * living energy in its tooltip. Placement either returns SUCCESS after setting the plant block and
 * taking one item, or returns FAIL with the world unchanged.
 */
package valneza.shadowlands.items.food;

import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.util.LangFile;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemSeedShadowCocoa extends Item implements IEnergyFood
{
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        ItemStack itemstack = player.func_184586_b(hand);
        IBlockState iblockstate = worldIn.func_180495_p(pos);
        Block block = iblockstate.func_177230_c();
        // Any other block falls through to the final FAIL.
        if (block == ModBlocks.LOG_SHADOW)
        {
            // The plant only attaches to a side face, so clicking the top or bottom of the log is
            // refused.
            if (facing == EnumFacing.DOWN || facing == EnumFacing.UP)
            {
                return EnumActionResult.FAIL;
            }
            // From here pos is the block next to the log on the clicked face, where the plant will
            // go.
            pos = pos.func_177972_a(facing);
            if (worldIn.func_175623_d(pos))
            {
                // The clicked face is passed to getStateForPlacement, which lets the plant's state
                // reflect which side of the log it was put on.
                IBlockState iblockstate1 = ModBlocks.SHADOW_COCOA_PLANT.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, 0, player,hand);
                worldIn.func_180501_a(pos, iblockstate1, 10);

                // One seed is used up unless the player's field_75098_d capability flag is set;
                // either way the result is SUCCESS.
                if (!player.field_71075_bZ.field_75098_d)
                {
                    itemstack.func_190918_g(1);
                }

                return EnumActionResult.SUCCESS;
            }
        }
        return EnumActionResult.FAIL;
    }

    @Override
    public int getEnergy(ItemStack stack) {
        // Constant for every stack; it feeds only the tooltip line below.
        return 8;
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        // Superclass lines come first, with the energy line appended after them.
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        tooltip.add(LangFile.format("desc.living_energy.0",getEnergy(stack)));
    }
}
