/*
 * A block whose hardness and map colour come from its constructor and which lets three of the
 * mod's plants grow on it, besides whatever plants the base block already accepts.
 */
package valneza.shadowlands.blocks;

import valneza.shadowlands.init.ModBlocks;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.IPlantable;

public class BlockDarkSand extends Block
{

    public BlockDarkSand(float hardness, MapColor color)
    {
        super(Material.field_151595_p, color);
        this.func_149711_c(hardness);
        this.func_149672_a(SoundType.field_185855_h);
    }

    @Override
    public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantable) {
        // The three plants are matched by identity against the registered instances, so any other
        // plantable falls through to the base rule. The side and position play no part in this
        // check.
        if (plantable == ModBlocks.ENERGYFLOWER_PLANT || plantable == ModBlocks.FLOWER_METAL_PLANT || plantable == ModBlocks.FROZEN_BUSH) return true;

        return super.canSustainPlant(state, world, pos, direction, plantable);
    }

}
