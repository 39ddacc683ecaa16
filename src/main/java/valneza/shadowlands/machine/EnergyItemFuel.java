/*
 * Turns an item stack into a burn time in ticks, at 20 ticks per energy point, for machines that
 * burn energy items. Energy foods give their own energy, except mutable ones that are not
 * altar-consumable. Those, like every other item, fall back to the fixed table filled by init, and
 * until init runs that table is empty and such items give 0.
 */
package valneza.shadowlands.machine;

import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.items.food.IEnergyFood;
import valneza.shadowlands.items.food.IEnergyItemMutable;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Fuel of the altar and the freezing machine: energy foods that the altar may consume, and the
 * additional items listed in init, each burning 20 ticks per point of energy.
 */
public class EnergyItemFuel {
    private static final Map<Item, Integer> ADDITIONAL_FUEL = new HashMap<>();
    private static final int TICKS_PER_ENERGY = 20;

    public static void init() {
        ADDITIONAL_FUEL.put(ModItems.UN_ENERGY_NUGGET, 2);
        ADDITIONAL_FUEL.put(ModItems.ENERGY_POWDER, 5);
        ADDITIONAL_FUEL.put(ModItems.CHARGED_ENERGY_NUGGET, 10);
        ADDITIONAL_FUEL.put(ModItems.CHARGED_ENERGY_POWDER, 20);
        ADDITIONAL_FUEL.put(ModItems.ENERGY_GEM_GOLD, 60);
        // The block is keyed by its item form, because lookups go through the stack's item.
        ADDITIONAL_FUEL.put(Item.func_150898_a(ModBlocks.CHARGED_ENERGY_BLOCK), 100);
        ADDITIONAL_FUEL.put(ModItems.ENERGY_SHARD_OVERCHARGED, 250);
    }

    public static boolean isFuel(ItemStack stack) {
        return getItemBurnTime(stack) > 0;
    }

    public static int getItemBurnTime(ItemStack stack) {
        if (stack.func_190926_b()) return 0;
        Item item = stack.func_77973_b();
        if (item instanceof IEnergyFood && (!(item instanceof IEnergyItemMutable) || ((IEnergyItemMutable) item).isAltarConsumable())) {
            return ((IEnergyFood) item).getEnergy(stack) * TICKS_PER_ENERGY;
        }
        // Example: energy powder gives 5 * 20 = 100 ticks, whatever the stack size, while an
        // unlisted item gives 0, so isFuel is false for it.
        return getActualEnergyOfItem(stack) * TICKS_PER_ENERGY;
    }

    public static boolean isAdditionalFuel(ItemStack stack) {
        return ADDITIONAL_FUEL.containsKey(stack.func_77973_b());
    }

    public static int getActualEnergyOfItem(ItemStack stack) {
        return ADDITIONAL_FUEL.getOrDefault(stack.func_77973_b(), 0);
    }

    public static int getEnergyOfBurnTime(int burnTime) {
        // Integer division drops partial energy: 39 ticks give 1 point and 19 give 0.
        return burnTime / TICKS_PER_ENERGY;
    }
}
