// Stand-in for Minecraft 1.12.2's InventoryBasic: only what the mod uses.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;

public class InventoryBasic implements IInventory {
	private String title;
	private final int size;
	private final NonNullList<ItemStack> items;
	private final List<IInventoryChangedListener> listeners = new ArrayList<IInventoryChangedListener>();
	private boolean customName;

	public InventoryBasic(String title, boolean customName, int size) {
		this.title = title;
		this.customName = customName;
		this.size = size;
		this.items = NonNullList.<ItemStack>func_191197_a(size, ItemStack.field_190927_a);
	}

	public InventoryBasic(ITextComponent title, int size) {
		this(title.func_150260_c(), true, size);
	}

	public void func_110134_a(IInventoryChangedListener listener) {
		listeners.add(listener);
	}

	public void func_110132_b(IInventoryChangedListener listener) {
		listeners.remove(listener);
	}

	public void func_110133_a(String name) {
		title = name;
		customName = true;
	}

	@Override
	public int func_70302_i_() {
		return size;
	}

	@Override
	public boolean func_191420_l() {
		for (ItemStack stack : items) if (!stack.func_190926_b()) return false;
		return true;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return index >= 0 && index < size ? items.get(index) : ItemStack.field_190927_a;
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		ItemStack stack = func_70301_a(index);
		if (stack.func_190926_b() || count <= 0) return ItemStack.field_190927_a;
		ItemStack taken = stack.func_77979_a(count);
		func_70296_d();
		return taken;
	}

	@Override
	public ItemStack func_70304_b(int index) {
		ItemStack stack = func_70301_a(index);
		if (stack.func_190926_b()) return ItemStack.field_190927_a;
		items.set(index, ItemStack.field_190927_a);
		return stack;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		items.set(index, stack);
		if (!stack.func_190926_b() && stack.func_190916_E() > func_70297_j_()) stack.func_190920_e(func_70297_j_());
		func_70296_d();
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public void func_70296_d() {
		for (IInventoryChangedListener listener : new ArrayList<IInventoryChangedListener>(listeners)) listener.func_76316_a(this);
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return true;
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
		for (int i = 0; i < size; i++) items.set(i, ItemStack.field_190927_a);
	}

	@Override
	public String func_70005_c_() {
		return title;
	}

	@Override
	public boolean func_145818_k_() {
		return customName;
	}

	@Override
	public ITextComponent func_145748_c_() {
		return customName ? new TextComponentString(title) : new TextComponentTranslation(title, new Object[0]);
	}
}
