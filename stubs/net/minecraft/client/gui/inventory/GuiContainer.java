// Stand-in for Minecraft 1.12.2's GuiContainer: only what the mod uses (drawing is a no-op).
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public abstract class GuiContainer extends GuiScreen {
	public Container field_147002_h;
	protected int field_146999_f = 176;
	protected int field_147000_g = 166;
	protected int field_147003_i;
	protected int field_147009_r;

	public GuiContainer(Container container) {
		field_147002_h = container;
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		// Only the background then foreground hooks run here; slots, items and tooltips are not
		// drawn.
		func_146976_a(partialTicks, mouseX, mouseY);
		func_146979_b(mouseX, mouseY);
	}

	protected void func_146979_b(int mouseX, int mouseY) {
	}

	protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

	protected void func_191948_b(int mouseX, int mouseY) {
	}
}
