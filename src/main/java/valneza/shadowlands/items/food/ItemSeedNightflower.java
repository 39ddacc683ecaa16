/*
 * Seed item that places its crop block on top of the clicked block. The no-argument constructor
 * picks the night flower plant, and subclasses pass another plant block through the protected
 * constructor. Every later soil check and placement uses that stored block.
 */
package valneza.shadowlands.items.food;

import valneza.shadowlands.init.ModBlocks;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;

public class ItemSeedNightflower extends Item
{
    /**
     * The block must implement IPlantable, because the use method casts it to that type when
     * asking the soil.
     */
    private final Block crop;

    public ItemSeedNightflower()
    {
        this(ModBlocks.NIGHT_FLOWER_PLANT);
    }

    protected ItemSeedNightflower(Block crop)
    {
        this.crop = crop;
    }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        ItemStack itemstack = player.func_184586_b(hand);
        IBlockState soil = worldIn.func_180495_p(pos);
        // All three must hold: the top face was clicked, the soil accepts this plant facing up,
        // and the space above passes func_175623_d. Clicking a side face fails at once, without
        // reading further.
        if (facing == EnumFacing.UP && soil.func_177230_c().canSustainPlant(soil, worldIn, pos, EnumFacing.UP, (IPlantable) crop) && worldIn.func_175623_d(pos.func_177984_a()))
        {
            worldIn.func_175656_a(pos.func_177984_a(), crop.func_176223_P());
            // A player whose capability flag field_75098_d is set keeps the seed.
            if (!player.field_71075_bZ.field_75098_d)
            {
                itemstack.func_190918_g(1);
            }
            return EnumActionResult.SUCCESS;
        }
        // Any rejected placement answers FAIL rather than PASS.
        return EnumActionResult.FAIL;
    }
}
