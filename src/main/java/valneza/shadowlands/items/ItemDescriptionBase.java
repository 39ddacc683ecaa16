/*
 * Item that adds a translated description, chosen per instance by its key, to its tooltip, and
 * reports RARE rarity when the stack's item is one of two ModItems entries.
 */
package valneza.shadowlands.items;

import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.util.LangFile;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemDescriptionBase extends Item {

    private final String descKey;

    public ItemDescriptionBase(String key) {
        super();
        this.descKey = key;
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        // The description is added after the superclass's lines, so it always comes last.
        tooltip.add(LangFile.translateWithNewline(this.descKey));
    }

    @Override
    public EnumRarity func_77613_e(ItemStack stack) {
        // Rarity is decided by comparing the stack's item, so one class can serve many items while
        // only ModItems.SEMI_REAL_BONE and ModItems.ENERGY_SHARD_OVERCHARGED get RARE; every other
        // item falls back to the superclass.
        if (stack.func_77973_b() == ModItems.SEMI_REAL_BONE || stack.func_77973_b() == ModItems.ENERGY_SHARD_OVERCHARGED)
            return EnumRarity.RARE;
        return super.func_77613_e(stack);
    }
}
