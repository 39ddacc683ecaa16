/*
 * Picks the mage tower tracker entity as what the inherited use action spawns; all the rest of
 * using the item comes from the parent.
 */
package valneza.shadowlands.items.tracker;

import valneza.shadowlands.entity.tracker.EntityTrackerBase;
import valneza.shadowlands.entity.tracker.EntityTrackerMageTower;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemMageTowerTracker extends ItemRealShadowTracker {

    @Override
    protected EntityTrackerBase getTracker(World worldIn, EntityPlayer playerIn) {
        return new EntityTrackerMageTower(worldIn, playerIn);
    }
}
