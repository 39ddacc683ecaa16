/*
 * Shadow stone is a block whose plant support is the union of what shadow sand accepts and what
 * the base block accepts.
 */
package valneza.shadowlands.blocks;

import valneza.shadowlands.init.ModBlocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.IPlantable;

public class BlockShadowStone extends BlockBase
{
    
    public BlockShadowStone(Material material, float hardness)
    {
        super(material, hardness, MapColor.field_151670_w);
    }
    
    public BlockShadowStone(Material material, float hardness, SoundType soundType)
    {
        super(material, hardness, MapColor.field_151670_w);
        // Applied after the constructor so the given sound type replaces the default one; the
        // shorter constructor leaves it unchanged.
        this.func_149672_a(soundType);
    }
    
    
    @Override
    public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantable) {
        // Delegates to the shared SHADOW_SAND instance but passes this block's own state and
        // position, so the sand check must not depend on the state being sand. A match returns
        // true; otherwise the base class decides.
        if (ModBlocks.SHADOW_SAND.canSustainPlant(state, world, pos, direction, plantable)) return true;
        return super.canSustainPlant(state, world, pos, direction, plantable);
    }
    
}
