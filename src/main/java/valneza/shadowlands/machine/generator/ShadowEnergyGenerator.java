/*
 * Computes shadow energy around a generator and fires random events from it. getRadiusAndFreezing
 * scans the layer below the generator for altar pillars and, for each one, feeds the energy and
 * freezing of the block above it into a GeneratorLevel. The two event methods draw a weighted
 * event from shared static lists that code outside this class fills. They run the event only if
 * the supplied energy meets its threshold, and freezing can also cancel output events.
 */
package valneza.shadowlands.machine.generator;

import valneza.shadowlands.ShadowLandsMod;
import valneza.shadowlands.entity.tileentity.TileEntityEnergySource;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.machine.altar.AltarRecipes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLog;
import net.minecraft.util.WeightedRandom;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;

public class ShadowEnergyGenerator {
    public static final Map<Block, Integer> ENERGY_VALUES = new HashMap<>();
    public static final Map<Block, Integer> FREEZING_LEVELS = new HashMap<>();

    public static int getEnergy(BlockPos pos, World world) {
        Block block = world.func_180495_p(pos).func_177230_c();
        // A mapped value of 0 is treated like no entry and falls through to the plant and tree
        // checks: plantables give 2, leaves and logs give 1, and anything else gives 0.
        int currentLvl = ENERGY_VALUES.getOrDefault(block, 0);
        if (currentLvl == 0) {
            if (block instanceof IPlantable) {
                currentLvl = 2;
            } else if (block instanceof BlockLeaves || block instanceof BlockLog) {
                currentLvl = 1;
            }
        }
        return currentLvl;
    }
    public static int getFreezingAt(World world, BlockPos pos) {
        Block b = world.func_180495_p(pos).func_177230_c();
        Integer i = FREEZING_LEVELS.getOrDefault(b, 0);
        // Only blocks with a positive freezing level touch the tile entity; the cast expects such
        // a block to carry a TileEntityEnergySource, and a null one just skips the particle flag.
        if(i > 0) {
            TileEntityEnergySource te = (TileEntityEnergySource)world.func_175625_s(pos);
            if(te != null) {
                te.setNeedsParticle(true);
            }
        }
        return i;
    }
    public static GeneratorLevel getRadiusAndFreezing(World world, BlockPos pos) {
        GeneratorLevel level = new GeneratorLevel();

        BlockPos.MutableBlockPos currentPos = new BlockPos.MutableBlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        // The check compares against the generator's default state, so any other state returns an
        // empty level, with radius 1 and not useable.
        if(world.func_180495_p(currentPos) != ModBlocks.ENERGY_GENERATOR.func_176223_P())
        {
            return level;
        }
        int range = 3;
        // Range 3 covers a 7 by 7 square, 49 positions, one block below the generator.
        for(int i = -range; i <= range; i++)
        {
            for(int j = -range; j <= range; j++)
            {
                currentPos = new BlockPos.MutableBlockPos(pos.func_177958_n() + i, pos.func_177956_o() - 1, pos.func_177952_p() + j);
                if(world.func_180495_p(currentPos) == ModBlocks.ALTAR_PILLAR.func_176223_P())
                {
                    // Energy and freezing are read at the block above each pillar, which is level
                    // with the generator.
                    level.addEnergySource(AltarRecipes.INSTANCE.getEnergyAt(world, currentPos.func_177982_a(0, 1, 0)));
                    level.addFreezingValue(getFreezingAt(world, currentPos.func_177982_a(0, 1, 0)));
                }
            }
        }

        return level;
    }

    /**
     * GEN_EVENTS serve eventAtOutput and BLOCK_EVENTS serve eventAtInfestedBlock.
     */
    public final static List<WeightedRandomGeneratorEvent> GEN_EVENTS = new ArrayList<>();
    public final static List<WeightedRandomGeneratorEvent> BLOCK_EVENTS = new ArrayList<>();

    public static boolean eventAtInfestedBlock(World world, BlockPos pos, Random rand, int tempAmount) {
        // The list needs a positive total weight, since Random.nextInt throws on 0.
        int totalWeight = WeightedRandom.func_76272_a(BLOCK_EVENTS);
        IGeneratorEvent event = WeightedRandom.func_180166_a(BLOCK_EVENTS, rand.nextInt(totalWeight)).getEvent();
        // There is only one pick: an event above the energy amount returns false instead of
        // drawing again.
        if(event.minEnergyForEvent() > tempAmount) {
            return false;
        }
        return event.executeEvent(world, pos, rand);
    }
    public static boolean eventAtOutput(World world, BlockPos pos, Random rand, int outputAmount, int freezingCount) {
        // Each freezing point cancels about 1 percent of events: a count of 25 gives a threshold
        // of 0.75, so draws above it, roughly a quarter, stop here, and a count of 100 or more
        // cancels nearly all.
        if(rand.nextFloat() > (1 - freezingCount*0.01))
        {
            ShadowLandsMod.logger.info("event stopped by freezing, count "+ freezingCount+" = " + (1 - freezingCount*0.01));
            return false;
        }
        int totalWeight = WeightedRandom.func_76272_a(GEN_EVENTS);
        IGeneratorEvent event = WeightedRandom.func_180166_a(GEN_EVENTS, rand.nextInt(totalWeight)).getEvent();
        if(event.minEnergyForEvent() > outputAmount) {
            return false;
        }
        return event.executeEvent(world, pos, rand);
    }
}
