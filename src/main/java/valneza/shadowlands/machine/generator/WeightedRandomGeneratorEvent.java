/*
 * Pairs a generator event with a weight so that WeightedRandom can draw it from GEN_EVENTS or
 * BLOCK_EVENTS.
 */
package valneza.shadowlands.machine.generator;

import net.minecraft.util.WeightedRandom;

public class WeightedRandomGeneratorEvent extends WeightedRandom.Item {
    private final IGeneratorEvent event;

    public WeightedRandomGeneratorEvent(IGeneratorEvent e, int itemWeightIn)
    {
        super(itemWeightIn);
        event = e;
    }

    public IGeneratorEvent getEvent()
    {
        return event;
    }
}
