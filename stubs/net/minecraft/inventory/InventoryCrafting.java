// Stand-in for Minecraft 1.12.2's InventoryCrafting: only what the mod uses.
package net.minecraft.inventory;

public class InventoryCrafting extends InventoryBasic {
	private final Container eventHandler;

	public InventoryCrafting(Container eventHandler, int width, int height) {
		super("container.crafting", false, width * height);
		this.eventHandler = eventHandler;
	}

	@Override
	public void func_70296_d() {
		super.func_70296_d();
		if (eventHandler != null) eventHandler.func_75130_a(this);
	}
}
