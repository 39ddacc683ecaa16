/*
 * Contract for generator events: an effect run at a position, plus the energy it needs.
 */
package valneza.shadowlands.machine.generator;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IGeneratorEvent {
    boolean executeEvent(World world, BlockPos pos, Random rand);
    int minEnergyForEvent();
}
