/*
 * Accumulates the energy sources and freezing found around a generator; sources are counted per
 * level, and a reach radius and the weakest level are derived from those counts.
 */
package valneza.shadowlands.machine.generator;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class GeneratorLevel {
    private final Map<Integer, Integer> levelMap = new HashMap<>();
    private int freezingValue = 0;

    /**
     * Levels of zero or below are not recorded, so they add nothing to the radius or the minimum.
     */
    public void addEnergySource(int sourceLevel) {
        if(sourceLevel > 0) {
            if (levelMap.containsKey(sourceLevel)) {
                levelMap.put(sourceLevel, levelMap.get(sourceLevel) + 1);
            } else {
                levelMap.put(sourceLevel, 1);
            }
        }
    }
    public int getRadius() {
        if(levelMap.isEmpty()) {
            return 1;
        }
        // The radius is 1 plus level times count for each level, capped at 30; two level-2 sources
        // and one level-3 source give 1 + 4 + 3 = 8.
        int radius = 1;
        for(int i : levelMap.keySet()) {
            radius += levelMap.get(i) * i;
        }
        return Math.min(radius, 30);
    }
    public int getMinLevel() {
        if(levelMap.isEmpty()) {
            // With no sources the minimum is 0, so isUseable reports false.
            return 0;
        }
        return Collections.min(levelMap.keySet());
    }
    public boolean isUseable() {
        return getMinLevel() > 0;
    }
    public void addFreezingValue(int value) {
        freezingValue += value;
    }
    public int getFreezingValue() {
        return freezingValue;
    }

}
