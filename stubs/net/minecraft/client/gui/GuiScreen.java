// Stand-in for Minecraft 1.12.2's GuiScreen: only what the mod uses (drawing is a no-op).
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
	public Minecraft field_146297_k = Minecraft.func_71410_x();
	public int field_146294_l;
	public int field_146295_m;
	protected FontRenderer field_146289_q = field_146297_k.field_71466_p;
	protected boolean field_146291_p;

	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
	}

	public void func_146276_q_() {
	}
}
