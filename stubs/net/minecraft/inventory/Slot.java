// Stand-in for Minecraft 1.12.2's Slot: only what the mod uses.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class Slot {
	private final int slotIndex;
	public final IInventory field_75224_c;
	public int field_75222_d;
	public int field_75223_e;
	public int field_75221_f;

	public Slot(IInventory inventory, int index, int x, int y) {
		this.field_75224_c = inventory;
		this.slotIndex = index;
		this.field_75223_e = x;
		this.field_75221_f = y;
	}

	public ItemStack func_75211_c() {
		return field_75224_c.func_70301_a(slotIndex);
	}

	public boolean func_75216_d() {
		return !func_75211_c().func_190926_b();
	}

	public void func_75215_d(ItemStack stack) {
		field_75224_c.func_70299_a(slotIndex, stack);
		func_75218_e();
	}

	public void func_75218_e() {
		field_75224_c.func_70296_d();
	}

	public void func_75220_a(ItemStack taken, ItemStack original) {
		int n = original.func_190916_E() - taken.func_190916_E();
		if (n > 0) func_75210_a(original, n);
	}

	protected void func_75210_a(ItemStack stack, int amount) {
	}

	public ItemStack func_190901_a(EntityPlayer player, ItemStack stack) {
		func_75218_e();
		return stack;
	}

	public boolean func_75214_a(ItemStack stack) {
		return true;
	}

	public int func_75219_a() {
		return field_75224_c.func_70297_j_();
	}

	/**
	 * Minecraft's Slot returns just the slot limit here; this stub also caps by the stack's max
	 * size.
	 */
	public int func_178170_b(ItemStack stack) {
		return Math.min(func_75219_a(), stack.func_77976_d());
	}

	public boolean func_111238_b() {
		return true;
	}
}
