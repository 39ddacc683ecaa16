// Stand-in for Minecraft 1.12.2's InventoryCrafting: only what the mod uses.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryCrafting extends InventoryBasic {
	private final Container eventHandler;
	private final int width;
	private final int height;

	public InventoryCrafting(Container eventHandler, int width, int height) {
		super("container.crafting", false, width * height);
		this.eventHandler = eventHandler;
		this.width = width;
		this.height = height;
	}

	@Override
	public void func_70296_d() {
		super.func_70296_d();
		if (eventHandler != null) eventHandler.func_75130_a(this);
	}

	public int func_174922_i() {
		return width;
	}

	public int func_174923_h() {
		return height;
	}

	public ItemStack func_70463_b(int row, int column) {
		return row >= 0 && row < width && column >= 0 && column < height ? func_70301_a(row + column * width) : ItemStack.field_190927_a;
	}
}
