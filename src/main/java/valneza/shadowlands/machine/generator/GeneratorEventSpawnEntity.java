/*
 * Generator event that creates an entity from a registry id and spawns it near the event position,
 * reporting whether that worked; like the other events, it only stores its energy threshold and
 * leaves the check to the caller.
 */
package valneza.shadowlands.machine.generator;

import valneza.shadowlands.util.EntityUtil;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class GeneratorEventSpawnEntity implements IGeneratorEvent {
    private final String entitySummonedId;
    private final int minEnergy;

    public GeneratorEventSpawnEntity(String entitySummonedId, int min) {
        this.entitySummonedId = entitySummonedId;
        minEnergy = min;
    }

    @Override
    public boolean executeEvent(World world, BlockPos pos, Random rand) {
        // The lookup yields null for an id with no registered entity, which skips the spawn and
        // returns false.
        Entity entity = EntityList.func_188429_b(new ResourceLocation(entitySummonedId), world);
        if(entity != null) {
            // Offsets x, y and z from pos by EntityUtil.randomPos with arguments 4, 2 and 4.
            EntityUtil.spawnEntityAndInit(world, pos.func_177982_a(EntityUtil.randomPos(4, rand), EntityUtil.randomPos(2, rand), EntityUtil.randomPos(4, rand)), entity);
            return true;
        }
        return false;
    }

    @Override
    public int minEnergyForEvent() {
        return minEnergy;
    }
}
