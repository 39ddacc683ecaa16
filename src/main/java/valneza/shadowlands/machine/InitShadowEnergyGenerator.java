/*
 * Fills the static tables of the shadow energy generator: the energy each plant block gives, the
 * freezing level of the freezing source, and two lists of weighted random events.
 */
package valneza.shadowlands.machine;

import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.machine.generator.GeneratorEventSetBlock;
import valneza.shadowlands.machine.generator.GeneratorEventSpawnEntity;
import valneza.shadowlands.machine.generator.ShadowEnergyGenerator;
import valneza.shadowlands.machine.generator.WeightedRandomGeneratorEvent;

import net.minecraft.init.Blocks;

public class InitShadowEnergyGenerator {

    public static void init() {
        // Energy per plant block: night flower 3, metal flower 4, energy flower 6.
        ShadowEnergyGenerator.ENERGY_VALUES.put(ModBlocks.NIGHT_FLOWER_PLANT, 3);
        ShadowEnergyGenerator.ENERGY_VALUES.put(ModBlocks.FLOWER_METAL_PLANT, 4);
        ShadowEnergyGenerator.ENERGY_VALUES.put(ModBlocks.ENERGYFLOWER_PLANT, 6);

        // Only the freezing source gets a freezing level here, 25.
        ShadowEnergyGenerator.FREEZING_LEVELS.put(ModBlocks.FREEZING_SOURCE, 25);

        // Output events run at the generator, block events at the energy source on infested sand.
        ShadowEnergyGenerator.GEN_EVENTS.add(new WeightedRandomGeneratorEvent(new GeneratorEventSpawnEntity("shadowlands:fake_shadow", 3), 10));
        ShadowEnergyGenerator.GEN_EVENTS.add(new WeightedRandomGeneratorEvent(new GeneratorEventSpawnEntity("shadowlands:shadow_skeleton", 6), 5));
        ShadowEnergyGenerator.GEN_EVENTS.add(new WeightedRandomGeneratorEvent(new GeneratorEventSpawnEntity("shadowlands:unreal_shadow", 12), 2));

        // The block event list holds one block placement and one fake shadow spawn. The generator
        // list above holds three mobs, with second numbers 3, 6 and 12 and final arguments 10, 5
        // and 2.
        ShadowEnergyGenerator.BLOCK_EVENTS.add(new WeightedRandomGeneratorEvent(new GeneratorEventSetBlock(Blocks.field_150330_I, 2), 10));
        ShadowEnergyGenerator.BLOCK_EVENTS.add(new WeightedRandomGeneratorEvent(new GeneratorEventSpawnEntity("shadowlands:fake_shadow", 4), 3));
    }
}
