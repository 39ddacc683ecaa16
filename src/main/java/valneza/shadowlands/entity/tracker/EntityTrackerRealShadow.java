/*
 * Points EntityTrackerBase at the structure named shadowlands:RealShadowStart and drops
 * ModItems.TRACKER_RSHD after the flight. Both constructors only forward to the base, which does
 * all movement and saving.
 */
package valneza.shadowlands.entity.tracker;

import valneza.shadowlands.init.ModItems;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.world.World;

public class EntityTrackerRealShadow extends EntityTrackerBase {
    public EntityTrackerRealShadow(World worldIn) {
        super(worldIn);
    }

    public EntityTrackerRealShadow(World worldIn, EntityLivingBase thrower) {
        super(worldIn, thrower);
    }

    @Override
    protected String getStructureName() {
        return "shadowlands:RealShadowStart";
    }

    @Override
    protected Item getTrackerItem() {
        return ModItems.TRACKER_RSHD;
    }
}
