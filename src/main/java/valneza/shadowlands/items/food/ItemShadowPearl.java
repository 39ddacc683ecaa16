/*
 * Energy food built on ItemEnergyFood, with a fixed func_77626_a value.
 */
package valneza.shadowlands.items.food;

import net.minecraft.item.ItemStack;

public class ItemShadowPearl extends ItemEnergyFood
{
    public ItemShadowPearl()
    {
        // Passes 4, 0.5F and 40 to ItemEnergyFood.
        super(4,0.5F,40);
    }

    public int func_77626_a(ItemStack itemStack)
    {
        // Returns 12 for every stack.
        return 12;
    }
}
