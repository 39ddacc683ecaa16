/*
 * Energy food worth 4 hunger, 0.6 saturation and 12 living energy.
 */
package valneza.shadowlands.items.food;

public class ItemShadowFruit extends ItemEnergyFood
{
    public ItemShadowFruit()
    {
        super(4, 0.6F, 12);
    }
}
