// Stand-in for Forge 1.12.2's FluidUtil: only what the mod uses.
package net.minecraftforge.fluids;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class FluidUtil {
	public static ItemStack getFilledBucket(FluidStack fluidStack) {
		if (!FluidRegistry.hasBucket(fluidStack.getFluid()))
			return ItemStack.field_190927_a;
		ItemStack stack = new ItemStack(FluidRegistry.getUniversalBucket());
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74778_a("FluidName", fluidStack.getFluid().getName());
		tag.func_74768_a("Amount", 1000);
		stack.func_77982_d(tag);
		return stack;
	}

	/**
	 * Reads only the universal bucket; Forge reads any fluid-handler item, vanilla buckets too.
	 */
	public static FluidStack getFluidContained(ItemStack stack) {
		if (stack.func_190926_b() || stack.func_77973_b() != FluidRegistry.getUniversalBucket() || !stack.func_77942_o())
			return null;
		NBTTagCompound tag = stack.func_77978_p();
		Fluid fluid = FluidRegistry.getFluid(tag.func_74779_i("FluidName"));
		return fluid == null ? null : new FluidStack(fluid, tag.func_74762_e("Amount"));
	}
}
