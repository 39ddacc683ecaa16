/*
 * Altar event that builds an EntityEnergyTitan for the world and spawns it through
 * EntityUtil.spawnEntityAndInit at posAltar.func_177984_a(). Unlike the mage event it causes no
 * explosion, and it returns false from doOutputItem.
 */
package valneza.shadowlands.machine.altar;

import valneza.shadowlands.entity.entities.EntityEnergyTitan;
import valneza.shadowlands.util.EntityUtil;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ARecipeEventSpawnTitan implements IAltarRecipeEvent {
    @Override
    public void executeEvent(World worldIn, BlockPos posAltar) {
        EntityEnergyTitan titan = new EntityEnergyTitan(worldIn);
        EntityUtil.spawnEntityAndInit(worldIn, posAltar.func_177984_a(), titan);
    }

    @Override
    public boolean doOutputItem() {
        return false;
    }

    @Override
    public String getEventDescription() {
        return "desc.altar_event.spawn_titan";
    }
}
