/*
 * Energy-holding shard item. Its capacity is fixed at 100 through IEnergyItemMutable, the
 * constructor flag decides whether an altar may consume it, and the tooltip shows the stored
 * amount.
 */
package valneza.shadowlands.items;

import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.util.LangFile;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemEnergyShard extends Item implements IEnergyItemMutable {

    /**
     * Read only by isAltarConsumable; it is fixed per instance, so charged and uncharged shards
     * must be separate item objects.
     */
    private final boolean charged;

    public ItemEnergyShard(boolean charged) {
        this.charged = charged;
    }

    @Override
    public int getMaxEnergy() {
        return 100;
    }

    @Override
    public boolean isAltarConsumable() {
        return this.charged;
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        // An empty shard gets its own line; otherwise desc.living_energy.1 is formatted with
        // stored and maximum energy, for example 40 and 100.
        if (getEnergy(stack) == 0)
            tooltip.add(LangFile.translate("desc.energy_shard.0"));
        else
            tooltip.add(LangFile.format("desc.living_energy.1", getEnergy(stack), getMaxEnergy()));
    }
}
