// Stand-in for Minecraft 1.12.2's PropertyEnum: only what the mod uses.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;

public class PropertyEnum<T extends Enum<T>> extends PropertyHelper<T> {
	protected PropertyEnum(String name, Class<T> type, Collection<T> values) {
		super(name, type, values);
	}

	public static <T extends Enum<T>> PropertyEnum<T> func_177709_a(String name, Class<T> type) {
		return new PropertyEnum<T>(name, type, Arrays.asList(type.getEnumConstants()));
	}

	/**
	 * Lowercased enum name here, not Minecraft's IStringSerializable name.
	 */
	public String func_177702_a(T value) {
		return value.name().toLowerCase(Locale.ROOT);
	}
}
