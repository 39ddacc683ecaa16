// Stand-in for Forge 1.12.2's DimensionManager: only what the mod and the host use.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldServer;

/**
 * Only dimensions 0 and -1 are registered at start; Forge also registers 1 for the End.
 */
public class DimensionManager {
	private static final Map<Integer, DimensionType> TYPES = new TreeMap<>();
	private static final Map<Integer, WorldServer> WORLDS = new HashMap<>();

	static {
		registerDimension(0, DimensionType.OVERWORLD);
		registerDimension(-1, DimensionType.NETHER);
	}

	public static void registerDimension(int id, DimensionType type) {
		if (TYPES.containsKey(id))
			throw new IllegalArgumentException("Dimension " + id + " is already registered");
		TYPES.put(id, type);
	}

	public static DimensionType getProviderType(int id) {
		return TYPES.get(id);
	}

	public static Integer[] getStaticDimensionIDs() {
		return TYPES.keySet().toArray(new Integer[0]);
	}

	public static WorldServer getWorld(int id) {
		return WORLDS.get(id);
	}

	public static void setWorld(int id, WorldServer world) {
		if (world == null)
			WORLDS.remove(id);
		else
			WORLDS.put(id, world);
	}
}
