// Stand-in for Minecraft 1.12.2's TextComponentTranslation: only what the mod uses.
package net.minecraft.util.text;

import net.minecraft.util.text.translation.I18n;

/**
 * Text comes from the stub I18n, so it is untranslated and unstyled.
 */
public class TextComponentTranslation implements ITextComponent {
	private final String key;
	private final Object[] args;

	public TextComponentTranslation(String key, Object... args) {
		this.key = key;
		this.args = args;
	}

	@Override
	public String func_150260_c() {
		return I18n.func_74837_a(key, args);
	}

	@Override
	public String func_150254_d() {
		return func_150260_c();
	}

	@Override
	public String toString() {
		return func_150260_c();
	}
}
