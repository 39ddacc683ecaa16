/*
 * Shadow-realm key: 10 durability, builds a PORTALFRAME_SHD frame filled with PORTAL_SHD, and is
 * repaired with SHADOW_BRICK_INGOT, all through the behaviour inherited from ItemKeyBase.
 */
package valneza.shadowlands.items.key;

import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;

public class ItemKeyShadow extends ItemKeyBase
{
    public ItemKeyShadow()
    {
        super(10);
    }

    @Override
    Block getFrame() {
        return ModBlocks.PORTALFRAME_SHD;
    }

    @Override
    Block getInner() {
        return ModBlocks.PORTAL_SHD;
    }

    @Override
    @Nonnull ItemStack getRepairItem()
    {
        // A new stack on every call, so callers cannot change a shared instance.
        return new ItemStack(ModItems.SHADOW_BRICK_INGOT);
    }
}
