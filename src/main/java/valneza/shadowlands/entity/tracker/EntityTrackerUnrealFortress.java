/*
 * Points EntityTrackerBase at the structure named shadowlands:ShadowFortressStart and drops
 * ModItems.TRACKER_UNREAL after the flight. Both constructors only forward to the base, which
 * handles movement, timing and saving.
 */
package valneza.shadowlands.entity.tracker;

import valneza.shadowlands.init.ModItems;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.world.World;

public class EntityTrackerUnrealFortress extends EntityTrackerBase {
    public EntityTrackerUnrealFortress(World worldIn) {
        super(worldIn);
    }

    public EntityTrackerUnrealFortress(World worldIn, EntityLivingBase thrower) {
        super(worldIn, thrower);
    }

    @Override
    protected String getStructureName() {
        return "shadowlands:ShadowFortressStart";
    }

    @Override
    protected Item getTrackerItem() {
        return ModItems.TRACKER_UNREAL;
    }
}
