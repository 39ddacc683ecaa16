/*
 * Lets armor pieces declare a knockback reduction, and sums it over the worn armor stacks.
 */
package valneza.shadowlands.items.armor;

import javax.annotation.Nonnull;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public interface IAntiKnockbackArmor {

    float getKnockbackReduction();

    /**
     * Full scale armor gives 0.2 + 0.4 + 0.3 + 0.2 = 1.1. With no matching pieces the result is 0.
     */
    static float getTotalReduction(@Nonnull EntityLivingBase entityLivingBase) {
        Iterable<ItemStack> armor = entityLivingBase.func_184193_aE();

        float total = 0;
        for (ItemStack stack : armor) {
            if (stack != null && stack.func_77973_b() instanceof IAntiKnockbackArmor) {
                total += ((IAntiKnockbackArmor)stack.func_77973_b()).getKnockbackReduction();
            }
        }

        return total;
    }
}
