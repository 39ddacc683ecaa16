// Stand-in for Forge 1.12.2's FluidStack: only what the mod uses.
package net.minecraftforge.fluids;

public class FluidStack {
	private final Fluid fluid;
	public int amount;

	public FluidStack(Fluid fluid, int amount) {
		this.fluid = fluid;
		this.amount = amount;
	}

	public Fluid getFluid() {
		return fluid;
	}
}
