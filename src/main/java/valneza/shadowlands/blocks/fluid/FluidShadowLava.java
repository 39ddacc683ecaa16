/*
 * Set up like the base fluid, but with luminosity 15, the highest light level, so the fluid glows
 * at full brightness.
 */
package valneza.shadowlands.blocks.fluid;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.Fluid;

public class FluidShadowLava extends Fluid {
    public FluidShadowLava(String name, ResourceLocation still, ResourceLocation flow) {
        super(name, still, flow);
        setUnlocalizedName(name);
        setLuminosity(15);
    }
    
}
