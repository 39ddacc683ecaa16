// Stand-in for Minecraft 1.12.2's TextComponentString: only what the mod uses.
package net.minecraft.util.text;

public class TextComponentString implements ITextComponent {
	private final String text;

	public TextComponentString(String text) {
		this.text = text;
	}

	@Override
	public String func_150260_c() {
		return text;
	}

	@Override
	public String func_150254_d() {
		return text;
	}

	@Override
	public String toString() {
		return text;
	}
}
