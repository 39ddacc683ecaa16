/*
 * Combines the per-stack reductions of worn pieces that accept a given damage source into one
 * remaining-damage factor.
 */
package valneza.shadowlands.items.armor;

import valneza.shadowlands.items.charm.IDamageReductionItem;

import javax.annotation.Nonnull;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

public interface IPercentReductionArmor extends IDamageReductionItem {

    /**
     * Full mage armor against blockable damage gives 1 - 0.15 - 0.2 - 0.15 - 0.15 = 0.35. With no
     * matching pieces the factor stays at 1.
     */
    static float getTotalReduction(@Nonnull EntityLivingBase entityLivingBase, DamageSource source) {
        Iterable<ItemStack> armor = entityLivingBase.func_184193_aE();
        // remaining damage factor: starts at 100% and each matching piece subtracts its reduction
        float total = 1;
        for (ItemStack stack : armor) {
            if (stack != null && stack.func_77973_b() instanceof IPercentReductionArmor
                    && ((IPercentReductionArmor)stack.func_77973_b()).reducesSource(source)) {
                total -= ((IPercentReductionArmor)stack.func_77973_b()).getDamageReduction(stack);
            }
        }

        return total;
    }
}
