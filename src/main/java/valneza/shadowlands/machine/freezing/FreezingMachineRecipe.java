/*
 * Holds one freezing machine recipe: an input stack, a first output and an optional second output
 * that is null when absent. Equality compares inputs through
 * FreezingMachineRecipes.compareItemStacks with this recipe's input second, so wildcard metadata
 * on this input matches any metadata.
 */
package valneza.shadowlands.machine.freezing;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;

public class FreezingMachineRecipe {
	private final ItemStack input;
	private final ItemStack output1, output2;

	public ItemStack getInput() {
		return input;
	}

	public ItemStack getOutput1() {
		return output1;
	}
	
	@Nullable
	public ItemStack getOutput2() {
		return output2;
	}

	public FreezingMachineRecipe(ItemStack input, ItemStack output1) {
		this(input, output1, null);
	}
	
	public FreezingMachineRecipe(ItemStack input, ItemStack output1, @Nullable ItemStack output2) {
		this.input = input;
		this.output1 = output1;
		this.output2 = output2;
	}
	
	@Override
	public boolean equals(Object obj) {
		if(obj instanceof FreezingMachineRecipe) {
			// If the other recipe has a null input, it falls back to identity comparison.
			if(((FreezingMachineRecipe) obj).getInput() != null)
				return FreezingMachineRecipes.compareItemStacks(((FreezingMachineRecipe) obj).getInput(), this.getInput());
			else
				return super.equals(obj);
		}
		return super.equals(obj);
	}
}
