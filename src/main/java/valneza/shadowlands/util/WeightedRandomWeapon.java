/*
 * Pairs a weapon item with an integer weight so the library's weighted random selection can pick
 * it, with a chance proportional to that weight.
 */
package valneza.shadowlands.util;

import net.minecraft.item.Item;
import net.minecraft.util.WeightedRandom;

public class WeightedRandomWeapon extends WeightedRandom.Item {
    private final Item weapon;

    public WeightedRandomWeapon(Item weapon, int itemWeightIn) {
        super(itemWeightIn);
        this.weapon = weapon;
    }

    public Item getWeapon() {
        return weapon;
    }
}
