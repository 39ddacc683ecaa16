/*
 * Tracker for the structure the world's search knows as shadowlands:MageTowerStart; it drops
 * ModItems.TRACKER_MAGE when its flight ends. Both constructors pass straight to
 * EntityTrackerBase, and the world-only one builds a tracker without a thrower.
 */
package valneza.shadowlands.entity.tracker;

import valneza.shadowlands.init.ModItems;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.world.World;

public class EntityTrackerMageTower extends EntityTrackerBase {
    public EntityTrackerMageTower(World worldIn) {
        super(worldIn);
    }

    public EntityTrackerMageTower(World worldIn, EntityLivingBase thrower) {
        super(worldIn, thrower);
    }

    @Override
    protected String getStructureName() {
        return "shadowlands:MageTowerStart";
    }

    @Override
    protected Item getTrackerItem() {
        return ModItems.TRACKER_MAGE;
    }
}
