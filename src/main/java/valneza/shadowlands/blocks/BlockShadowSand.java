/*
 * Shadow sand is a dark-sand variant with a fixed map colour. Its plant check accepts a fixed set
 * of plants before falling back to the parent's rules, and the shadow stone block reuses this
 * check through the SHADOW_SAND instance.
 */
package valneza.shadowlands.blocks;

import valneza.shadowlands.init.ModBlocks;

import net.minecraft.block.BlockMushroom;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.IPlantable;

public class BlockShadowSand extends BlockDarkSand
{
    
    public BlockShadowSand(float hardness)
    {
        super(hardness, MapColor.field_151670_w);
    }
    
    public BlockShadowSand(float hardness, SoundType soundType)
    {
        super(hardness, MapColor.field_151670_w);
        // The two-argument form differs only by this call, which overrides the sound; the
        // one-argument form keeps whatever sound the parent gives.
        this.func_149672_a(soundType);
    }
    @Override
    public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantable) {
        // Each listed plant is matched by identity against its registered instance, and any
        // mushroom subclass is accepted by type. Anything else gets the parent's answer, so this
        // check can only widen what the parent allows, never narrow it.
        if (plantable == Blocks.field_150345_g || plantable == ModBlocks.SHADOW_FRUIT_PLANT ||
            plantable == ModBlocks.SAPLING_SHADOW || plantable == ModBlocks.NIGHT_FLOWER_PLANT ||
            plantable == Blocks.field_150330_I || plantable instanceof BlockMushroom
                ) return true;

        return super.canSustainPlant(state, world, pos, direction, plantable);
    }
    
}
