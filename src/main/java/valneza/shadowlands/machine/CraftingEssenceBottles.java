/*
 * Builds the result of a shapeless bottle merge from whatever lies in the grid, so there is no
 * fixed output, and the match test only asks whether that result is non-empty. The grid may hold
 * only energy bottles, exactly one of them empty. The summed energy of the others must be positive
 * and no more than the empty bottle's maximum.
 */
package valneza.shadowlands.machine;

import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.items.food.ItemEnergyBottleMutable;
import valneza.shadowlands.items.food.ItemEnergyBottleMutableEmpty;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Pours the energy of filled essence bottles into one empty essence bottle, only when it holds all of it.
 * The filled bottles are given back empty as their container items.
 */
public class CraftingEssenceBottles extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World worldIn) {
        return !func_77572_b(inv).func_190926_b();
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        ItemStack emptyBottle = ItemStack.field_190927_a;
        int energy = 0;
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack stack = inv.func_70301_a(i);
            if (stack.func_190926_b()) continue;
            if (!(stack.func_77973_b() instanceof ItemEnergyBottleMutable)) return ItemStack.field_190927_a;
            if (stack.func_77973_b() instanceof ItemEnergyBottleMutableEmpty) {
                // A second empty bottle rejects the grid, since only one bottle can receive the
                // energy.
                if (!emptyBottle.func_190926_b()) return ItemStack.field_190927_a;
                emptyBottle = stack;
            }
            else energy += ((ItemEnergyBottleMutable) stack.func_77973_b()).getEnergy(stack);
        }
        if (emptyBottle.func_190926_b() || energy <= 0) return ItemStack.field_190927_a;

        ItemEnergyBottleMutableEmpty bottle = (ItemEnergyBottleMutableEmpty) emptyBottle.func_77973_b();
        // Example: filled bottles holding 3 and 4 give 7. An empty bottle with a maximum of 10
        // then yields a bottle holding 7, while one with a maximum of 5 yields nothing.
        if (energy > bottle.getMaxEnergy()) return ItemStack.field_190927_a;
        ItemStack result = bottle.getChargedItem(emptyBottle, energy);
        ((IEnergyItemMutable) result.func_77973_b()).setEnergy(result, energy);
        return result;
    }

    @Override
    public boolean func_194133_a(int width, int height) {
        // At least two cells are needed, one for the empty bottle and one for a filled one.
        return width * height >= 2;
    }

    @Override
    public ItemStack func_77571_b() {
        return ItemStack.field_190927_a;
    }

    @Override
    public boolean func_192399_d() {
        return true;
    }
}
