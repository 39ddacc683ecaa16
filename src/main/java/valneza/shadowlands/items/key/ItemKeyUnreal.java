/*
 * Unreal key: 4 durability, builds a PORTALFRAME_UNREAL frame filled with PORTAL_UNREAL, and
 * shares the SHADOW_BRICK_INGOT repair item with ItemKeyShadow through ItemKeyBase.
 */
package valneza.shadowlands.items.key;

import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;

public class ItemKeyUnreal extends ItemKeyBase
{
    public ItemKeyUnreal()
    {
        super(4);
    }

    @Override
    Block getFrame() {
        return ModBlocks.PORTALFRAME_UNREAL;
    }

    @Override
    Block getInner() {
        return ModBlocks.PORTAL_UNREAL;
    }

    @Override
    @Nonnull ItemStack getRepairItem()
    {
        // A new stack on every call; it is both the repair match and the name in the broken-key
        // tooltip.
        return new ItemStack(ModItems.SHADOW_BRICK_INGOT);
    }
}
