/*
 * Holds one EnumGolemArmor value, fixed at construction, and returns it through
 * IGolemArmor.getGolemArmor. The constructor also passes 1 to func_77625_d.
 */
package valneza.shadowlands.items.armor;

import valneza.shadowlands.entity.tileentity.EnumGolemArmor;
import valneza.shadowlands.entity.tileentity.IGolemArmor;

import net.minecraft.item.Item;

public class ItemExecutorArmor extends Item implements IGolemArmor {
    private final EnumGolemArmor golemArmor;

    public ItemExecutorArmor(EnumGolemArmor golemArmorIn) {
        this.golemArmor = golemArmorIn;
        func_77625_d(1);
    }

    @Override
    public EnumGolemArmor getGolemArmor() {
        return golemArmor;
    }
}
