/*
 * Lets armor pieces declare a fall-damage value, and sums that value over the worn armor stacks.
 */
package valneza.shadowlands.items.armor;

import javax.annotation.Nonnull;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public interface IAntiFallDamageArmor {

    float getFallDmgMultiplier();

    /**
     * Null and non-matching stacks add nothing. Among the armor here, only boots return a non-zero
     * value, for example 3 for mage boots.
     */
    static float getTotalReduction(@Nonnull EntityLivingBase entityLivingBase) {
        Iterable<ItemStack> armor = entityLivingBase.func_184193_aE();

        float total = 0;
        for (ItemStack stack : armor) {
            if (stack != null && stack.func_77973_b() instanceof IAntiFallDamageArmor) {
                total += ((IAntiFallDamageArmor)stack.func_77973_b()).getFallDmgMultiplier();
            }
        }

        return total;
    }
}
