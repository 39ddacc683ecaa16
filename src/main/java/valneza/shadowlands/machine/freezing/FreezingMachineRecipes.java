package valneza.shadowlands.machine.freezing;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class FreezingMachineRecipes {
    public static final FreezingMachineRecipes INSTANCE = new FreezingMachineRecipes();

	/**
	 * This returns the live list, and recipes added to it directly skip the overlap check in
	 * addRecipe.
	 */
	public static List<FreezingMachineRecipe> getRecipes() {
		return recipes;
	}

	private static final List<FreezingMachineRecipe> recipes = new ArrayList<>();

	private FreezingMachineRecipes() { }

	/**
	 * Compare itemstacks
	 * 
	 * @param stack1 Input - ItemStack#1 to be compared
	 * @param stack2 Input - ItemStack#2 to be compared
	 * @return true if both stacks have the same item and stack2's metadata is
	 *         the wildcard value or equal to stack1's metadata
	 */
	public static boolean compareItemStacks(ItemStack stack1, ItemStack stack2) {
		// Stack sizes are not compared, and only stack2's metadata may be the wildcard, so the
		// argument order matters.
		return (stack2.func_77973_b() == stack1.func_77973_b() && (stack2.func_77960_j() == OreDictionary.WILDCARD_VALUE || stack2.func_77960_j() == stack1.func_77960_j()));
	}
	
	/**
	 * Add a new freezing machine recipe to {@link FreezingMachineRecipes#recipes recipes}
	 * 
	 * @param input Input of the recipe
	 * @param output1 First output of the recipe
	 * @param output2 Optional second output of the recipe
	 * @return false if a recipe with the same input already exists, otherwise true
	 *         (as per the general contract of the {@link java.util.Collection#add} method)
	 */
	public static boolean addRecipe(ItemStack input, ItemStack output1, @Nullable ItemStack output2) {
		FreezingMachineRecipe newRecipe = new FreezingMachineRecipe(input, output1, output2);
		//Prevent recipe overlapping
		for(FreezingMachineRecipe recipe : recipes) {
			// A new recipe whose input has wildcard metadata counts as overlapping any existing
			// recipe for the same item.
			if(newRecipe.equals(recipe)) return false;
		}
		return recipes.add(newRecipe);
	}
	
	/**
	 * Get machine result by specifying input
	 * 
	 * @param input Input - {@link ItemStack} used as a input
	 * @return All result in a form of {@link ItemStack} array. (Should have max of 2 elements,
	 *         empty if no recipe matches)
	 */
	public ItemStack[] getMachineResult(ItemStack input) {
		for(FreezingMachineRecipe recipe : recipes) {
			// The recipe input goes second, so a wildcard only takes effect on the recipe input. The
			// first matching recipe wins.
			if(compareItemStacks(input, recipe.getInput())) {
				if (recipe.getOutput2() == null)
					return new ItemStack[] { recipe.getOutput1().func_77946_l() };
				else
					return new ItemStack[] { recipe.getOutput1().func_77946_l(), recipe.getOutput2().func_77946_l() };
			}
		}
		// Callers get an empty array, never null, when nothing matches.
		return new ItemStack[0];
	}
}
