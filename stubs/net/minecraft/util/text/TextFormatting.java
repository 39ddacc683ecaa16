// Stand-in for Minecraft 1.12.2's TextFormatting: only what the mod uses.
package net.minecraft.util.text;

public enum TextFormatting {
	DARK_PURPLE('5'), BLUE('9'), RED('c'), WHITE('f');

	private final String code;

	TextFormatting(char c) {
		this.code = "\u00a7" + c;
	}

	@Override
	public String toString() {
		return code;
	}
}
