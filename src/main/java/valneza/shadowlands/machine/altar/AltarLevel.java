/*
 * Tallies energy sources by level and turns the tally into a crafting time in ticks.
 * addEnergySource counts each positive level in levelMap. getAltarSpeed derives the time from
 * those counts, and getMinLevel and isUseable report the lowest level recorded.
 */
package valneza.shadowlands.machine.altar;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.math.MathHelper;

public class AltarLevel {

    private final Map<Integer, Integer> levelMap = new HashMap<>();
    public static final int BASE_TIME = 1200; // in ticks

    public AltarLevel() {
    }

    public void addEnergySource(int sourceLevel) {
        // Levels of zero or below are ignored. With only such sources the map stays empty,
        // getMinLevel returns 0 and isUseable is false.
        if(sourceLevel > 0) {
            if (levelMap.containsKey(sourceLevel)) {
                levelMap.put(sourceLevel, levelMap.get(sourceLevel) + 1);
            } else {
                levelMap.put(sourceLevel, 1);
            }
        }
    }

    public int getAltarSpeed() {
        if(levelMap.isEmpty()) {
            return BASE_TIME;
        }

        // The sum starts at 1 and adds count times level. For example, two level-2 sources and one
        // level-3 source give 1+4+3=8, so 96 is passed on.
        int speed = 1;
        for(int i : levelMap.keySet()) {
            speed += levelMap.get(i) * i;
        }
        // For every level, 12 ticks get subtracted from the base time
        // The time cannot get lower than 40 ticks, which is the minimal time
        return Math.max((int) (BASE_TIME - MathHelper.func_76132_a(speed * 12, 1)), 40);
    }

    public int getMinLevel() {

        if(levelMap.isEmpty()) {
            return 0;
        }

        return Collections.min(levelMap.keySet());
    }

    public boolean isUseable() {
        return getMinLevel() > 0;
    }

}
