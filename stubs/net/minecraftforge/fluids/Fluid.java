// Stand-in for Forge 1.12.2's Fluid: only what the mod uses.
package net.minecraftforge.fluids;

import net.minecraft.util.ResourceLocation;

public class Fluid {
	protected final String fluidName;
	protected int luminosity;

	public Fluid(String fluidName, ResourceLocation still, ResourceLocation flowing) {
		this.fluidName = fluidName.toLowerCase();
	}

	public String getName() {
		return fluidName;
	}

	/**
	 * Ignores name here; Forge stores it for getUnlocalizedName.
	 */
	public Fluid setUnlocalizedName(String name) {
		return this;
	}

	public Fluid setLuminosity(int luminosity) {
		this.luminosity = luminosity;
		return this;
	}

	public int getLuminosity() {
		return luminosity;
	}
}
