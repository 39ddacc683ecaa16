// Stand-in for Minecraft 1.12.2's TileEntityChest: only what the mod uses.
package net.minecraft.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;

public class TileEntityChest extends TileEntityLockableLoot {
	private final NonNullList<ItemStack> items = NonNullList.<ItemStack>func_191197_a(27, ItemStack.field_190927_a);

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		for (int i = 0; i < items.size(); i++) items.set(i, ItemStack.field_190927_a);
		// Items load even with a loot table set, and nothing here fills loot, unlike Minecraft,
		// which then skips the items and fills them on first access.
		ItemStackHelper.func_191283_b(nbt, items);
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		super.func_189515_b(nbt);
		ItemStackHelper.func_191282_a(nbt, items);
		return nbt;
	}

	@Override
	public int func_70302_i_() {
		return items.size();
	}

	@Override
	public boolean func_191420_l() {
		for (ItemStack stack : items) if (!stack.func_190926_b()) return false;
		return true;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return items.get(index);
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		// Out-of-range indexes throw here; Minecraft returns an empty stack.
		ItemStack stack = items.get(index);
		if (stack.func_190926_b() || count <= 0) return ItemStack.field_190927_a;
		func_70296_d();
		return stack.func_77979_a(count);
	}

	@Override
	public ItemStack func_70304_b(int index) {
		ItemStack stack = items.get(index);
		items.set(index, ItemStack.field_190927_a);
		return stack;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		// Minecraft caps the stack at 64; this stub does not.
		items.set(index, stack);
		func_70296_d();
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return field_145850_b.func_175625_s(field_174879_c) == this && player.func_70092_e(field_174879_c.func_177958_n() + 0.5D, field_174879_c.func_177956_o() + 0.5D, field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
	}

	@Override
	public void func_174889_b(EntityPlayer player) {
	}

	@Override
	public void func_174886_c(EntityPlayer player) {
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack) {
		return true;
	}

	@Override
	public int func_174887_a_(int id) {
		return 0;
	}

	@Override
	public void func_174885_b(int id, int value) {
	}

	@Override
	public int func_174890_g() {
		return 0;
	}

	@Override
	public void func_174888_l() {
		for (int i = 0; i < items.size(); i++) items.set(i, ItemStack.field_190927_a);
	}

	@Override
	public String func_70005_c_() {
		return "container.chest";
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	@Override
	public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer player) {
		throw new UnsupportedOperationException("the chest screen is not part of the stand-in");
	}

	@Override
	public String func_174875_k() {
		return "minecraft:chest";
	}
}
