// Stand-in for Minecraft 1.12.2's I18n: only what the mod uses.
package net.minecraft.util.text.translation;

import java.util.IllegalFormatException;

/**
 * Returns keys untranslated, unlike Minecraft's language-file lookup.
 */
public class I18n {
	public static String func_74838_a(String key) {
		return key;
	}

	public static String func_74837_a(String key, Object... args) {
		if (args == null || args.length == 0) return key;
		if (key.contains("%")) {
			try {
				return String.format(key, args);
			} catch (IllegalFormatException e) {
				return key;
			}
		}
		StringBuilder sb = new StringBuilder(key);
		for (Object a : args) sb.append(' ').append(a);
		return sb.toString();
	}
}
