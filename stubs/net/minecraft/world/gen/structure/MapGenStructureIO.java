// Stand-in for Minecraft 1.12.2's MapGenStructureIO: only what the mod uses.
package net.minecraft.world.gen.structure;

import java.util.HashMap;
import java.util.Map;

public class MapGenStructureIO {
	private static final Map<String, Class<? extends StructureStart>> STARTS = new HashMap<String, Class<? extends StructureStart>>();
	private static final Map<String, Class<? extends StructureComponent>> COMPONENTS = new HashMap<String, Class<? extends StructureComponent>>();

	/**
	 * Only a name-to-class entry is kept; Minecraft also maps class to name.
	 */
	public static void func_143034_b(Class<? extends StructureStart> cls, String name) {
		STARTS.put(name, cls);
	}

	public static void func_143031_a(Class<? extends StructureComponent> cls, String name) {
		COMPONENTS.put(name, cls);
	}
}
