// Stand-in for Minecraft 1.12.2's IInventoryChangedListener: only what the mod uses.
package net.minecraft.inventory;

public interface IInventoryChangedListener {
	void func_76316_a(IInventory inventory);
}
