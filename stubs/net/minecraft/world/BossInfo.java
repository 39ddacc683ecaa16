// Stand-in for Minecraft 1.12.2's BossInfo: only what the mod uses.
package net.minecraft.world;

import java.util.UUID;
import net.minecraft.util.text.ITextComponent;

/**
 * Boss-bar state; unlike Minecraft, the constructor discards the UUID.
 */
public abstract class BossInfo {
	protected ITextComponent field_186749_b;
	protected float field_186750_c = 1F;
	protected Color field_186751_d;
	protected Overlay field_186752_e;

	public BossInfo(UUID id, ITextComponent name, Color color, Overlay overlay) {
		this.field_186749_b = name;
		this.field_186751_d = color;
		this.field_186752_e = overlay;
	}

	public void func_186735_a(float percent) {
		field_186750_c = percent;
	}

	public void func_186745_a(Color color) {
		field_186751_d = color;
	}

	public enum Color {
		BLUE, RED, YELLOW, WHITE
	}

	public enum Overlay {
		PROGRESS
	}
}
