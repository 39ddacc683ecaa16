/*
 * A plain water-material fluid block that adds nothing to the Forge classic fluid except rendering
 * through its normal block model.
 */
package valneza.shadowlands.blocks.fluid;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;

public class BlockFluidUnhWater extends BlockFluidClassic
{
    
    public BlockFluidUnhWater(Fluid fluid)
    {
        super(fluid, Material.field_151586_h);
    }
    
    
    
    public EnumBlockRenderType func_149645_b(IBlockState state)
    {
        return EnumBlockRenderType.MODEL;
    }
    
    
    
}
