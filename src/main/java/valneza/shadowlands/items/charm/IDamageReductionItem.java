package valneza.shadowlands.items.charm;

import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

public interface IDamageReductionItem
{
    /**
     * Fraction of damage removed; callers multiply damage by 1 minus this, so 0.25 leaves 75%.
     */
    float getDamageReduction(ItemStack itemStack);

    /**
     Checks if the Item can be applied to reduce damage from a specific source
     @param source The source being queried
     @return True if the Item will reduce the damage, False if it won't
     */
    boolean reducesSource(DamageSource source);
}
