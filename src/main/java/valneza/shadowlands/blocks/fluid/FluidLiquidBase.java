/*
 * A fluid with the given still and flowing textures, whose unlocalized name is set to the same
 * string it is registered under.
 */
package valneza.shadowlands.blocks.fluid;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.Fluid;

public class FluidLiquidBase extends Fluid
{
    public FluidLiquidBase(String name, ResourceLocation still, ResourceLocation flow)
    {
        super(name, still, flow);
    
        setUnlocalizedName(name);
        
        
    }
}
