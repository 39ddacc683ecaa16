// Stand-in for Minecraft 1.12.2's PropertyHelper: only what the mod uses.
package net.minecraft.block.properties;

import com.google.common.collect.ImmutableList;
import java.util.Collection;

/**
 * Equality is by identity here; Minecraft's PropertyHelper compares name and type.
 */
public abstract class PropertyHelper<T extends Comparable<T>> implements IProperty<T> {
	private final String name;
	private final Class<T> type;
	private final ImmutableList<T> values;

	protected PropertyHelper(String name, Class<T> type, Collection<T> values) {
		this.name = name;
		this.type = type;
		this.values = ImmutableList.copyOf(values);
	}

	public String func_177701_a() {
		return name;
	}

	public Collection<T> func_177700_c() {
		return values;
	}

	public Class<T> func_177699_b() {
		return type;
	}

	public String func_177702_a(T value) {
		return value.toString();
	}

	public String toString() {
		return name;
	}
}
