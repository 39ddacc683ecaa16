// Stand-in for Minecraft 1.12.2's client I18n: only what the mod uses (no language files: the key, with its arguments).
package net.minecraft.client.resources;

public class I18n {
	public static String func_135052_a(String key, Object... args) {
		if (args.length == 0)
			return key;
		StringBuilder sb = new StringBuilder(key);
		for (Object arg : args)
			sb.append(' ').append(arg);
		return sb.toString();
	}
}
