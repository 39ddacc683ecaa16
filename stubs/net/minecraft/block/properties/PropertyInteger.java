// Stand-in for Minecraft 1.12.2's PropertyInteger: only what the mod uses.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.List;

public class PropertyInteger extends PropertyHelper<Integer> {
	protected PropertyInteger(String name, List<Integer> values) {
		super(name, Integer.class, values);
	}

	public static PropertyInteger func_177719_a(String name, int min, int max) {
		List<Integer> l = new ArrayList<Integer>();
		for (int i = min; i <= max; i++)
			l.add(i);
		return new PropertyInteger(name, l);
	}
}
