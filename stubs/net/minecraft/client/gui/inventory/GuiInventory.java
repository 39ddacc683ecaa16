// Stand-in for Minecraft 1.12.2's GuiInventory: only what the mod uses (drawing is a no-op).
package net.minecraft.client.gui.inventory;

import net.minecraft.entity.EntityLivingBase;

public class GuiInventory {
	public static void func_147046_a(int x, int y, int scale, float mouseX, float mouseY, EntityLivingBase entity) {
	}
}
