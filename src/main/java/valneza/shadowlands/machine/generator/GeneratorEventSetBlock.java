/*
 * Generator event that puts the default state of one fixed block at the event position, storing an
 * energy threshold for callers to check.
 */
package valneza.shadowlands.machine.generator;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class GeneratorEventSetBlock implements IGeneratorEvent {
    private final Block blockToPlace;
    private final int minEnergy;
    public GeneratorEventSetBlock(Block block, int min) {
        blockToPlace = block;
        minEnergy = min;
    }

    @Override
    public boolean executeEvent(World world, BlockPos pos, Random rand) {
        world.func_175656_a(pos, blockToPlace.func_176223_P());
        // Returns false even though the block was placed.
        return false;
    }

    @Override
    public int minEnergyForEvent() {
        return minEnergy;
    }
}
