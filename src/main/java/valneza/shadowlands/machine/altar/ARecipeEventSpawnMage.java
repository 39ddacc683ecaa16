/*
 * Altar event that calls EntityUtil.createExplosion at the altar position with no source entity,
 * then spawns a new EntityBragadonth at posAltar.func_177984_a(). It returns false from
 * doOutputItem.
 */
package valneza.shadowlands.machine.altar;

import valneza.shadowlands.entity.entities.EntityBragadonth;
import valneza.shadowlands.util.EntityUtil;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ARecipeEventSpawnMage implements IAltarRecipeEvent {
    @Override
    public void executeEvent(World worldIn, BlockPos posAltar) {
        // Runs before the spawn, so the new mage does not yet exist in the world when this call is
        // made.
        EntityUtil.createExplosion(null, posAltar, worldIn, 10, false, true);
        EntityBragadonth mage = new EntityBragadonth(worldIn);
        EntityUtil.spawnEntityAndInit(worldIn, posAltar.func_177984_a(), mage);
    }

    @Override
    public boolean doOutputItem() {
        return false;
    }

    @Override
    public String getEventDescription() {
        return "desc.altar_event.spawn_mage";
    }
}
