// Stand-in for Minecraft 1.12.2's RenderItem: only what the mod uses (no GL: keeps the last stack it was given).
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;

public class RenderItem {
	public ItemStack rendered;

	public void func_181564_a(ItemStack stack, ItemCameraTransforms.TransformType transformType) {
		rendered = stack;
	}
}
