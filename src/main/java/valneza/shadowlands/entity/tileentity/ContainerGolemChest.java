/*
 * A plain fixed-size inventory for the golem's chest, adding only constructors over
 * InventoryBasic.
 */
package valneza.shadowlands.entity.tileentity;

import net.minecraft.inventory.InventoryBasic;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ContainerGolemChest extends InventoryBasic
{
    /**
     * Client-only constructor that takes a text title; the String constructor passes false,
     * marking the title as not custom.
     */
    @SideOnly(Side.CLIENT)
    public ContainerGolemChest(ITextComponent inventoryTitle, int slotCount)
    {
        super(inventoryTitle, slotCount);
    }

    public ContainerGolemChest(String inventoryTitle, int slotCount)
    {
        super(inventoryTitle, false, slotCount);
    }
	
}
