// Stand-in for Minecraft 1.12.2's InventoryPlayer: only what the mod uses.
package net.minecraft.entity.player;
import java.util.Arrays;
import java.util.List;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
public class InventoryPlayer implements IInventory {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	private final List<NonNullList<ItemStack>> all = Arrays.asList(field_70462_a, field_70460_b, field_184439_c);
	public int field_70461_c;
	public EntityPlayer field_70458_d;
	public InventoryPlayer(EntityPlayer player) {
		field_70458_d = player;
	}
	public ItemStack func_70448_g() {
		// No hotbar check here: the selected index is read straight from the 36 main slots, where
		// vanilla returns the empty stack when the selection is outside the hotbar.
		return field_70462_a.get(field_70461_c);
	}
	public int func_70447_i() {
		for (int i = 0; i < field_70462_a.size(); i++) if (field_70462_a.get(i).func_190926_b()) return i;
		return -1;
	}
	public boolean func_70441_a(ItemStack stack) {
		if (stack.func_190926_b()) return false;
		for (ItemStack s : field_70462_a) {
			if (s.func_190926_b() || !s.func_77969_a(stack) || !ItemStack.func_77970_a(s, stack) || !s.func_77985_e()) continue;
			int move = Math.min(stack.func_190916_E(), s.func_77976_d() - s.func_190916_E());
			s.func_190917_f(move);
			stack.func_190918_g(move);
			if (stack.func_190926_b()) return true;
		}
		int slot = func_70447_i();
		if (slot < 0) return false;
		field_70462_a.set(slot, stack.func_77946_l());
		stack.func_190920_e(0);
		return true;
	}
	private NonNullList<ItemStack> list(int[] index) {
		for (NonNullList<ItemStack> l : all) {
			if (index[0] < l.size()) return l;
			index[0] -= l.size();
		}
		return null;
	}
	public int func_70302_i_() {
		int size = 0;
		for (NonNullList<ItemStack> l : all) size += l.size();
		return size;
	}
	public boolean func_191420_l() {
		for (NonNullList<ItemStack> l : all) for (ItemStack s : l) if (!s.func_190926_b()) return false;
		return true;
	}
	public ItemStack func_70301_a(int index) {
		int[] i = {index};
		NonNullList<ItemStack> l = list(i);
		return l == null ? ItemStack.field_190927_a : l.get(i[0]);
	}
	public ItemStack func_70298_a(int index, int count) {
		ItemStack s = func_70301_a(index);
		return s.func_190926_b() || count <= 0 ? ItemStack.field_190927_a : s.func_77979_a(count);
	}
	public ItemStack func_70304_b(int index) {
		ItemStack s = func_70301_a(index);
		func_70299_a(index, ItemStack.field_190927_a);
		return s;
	}
	public void func_70299_a(int index, ItemStack stack) {
		int[] i = {index};
		NonNullList<ItemStack> l = list(i);
		if (l != null) l.set(i[0], stack);
	}
	public int func_70297_j_() {
		return 64;
	}
	/**
	 * Empty in this stub, while vanilla increments a change counter here.
	 */
	public void func_70296_d() {
	}
	public boolean func_70300_a(EntityPlayer player) {
		return !field_70458_d.field_70128_L && player.func_70068_e(field_70458_d) <= 64.0D;
	}
	public void func_174889_b(EntityPlayer player) {
	}
	public void func_174886_c(EntityPlayer player) {
	}
	public boolean func_94041_b(int index, ItemStack stack) {
		return true;
	}
	public int func_174887_a_(int id) {
		return 0;
	}
	public void func_174885_b(int id, int value) {
	}
	public int func_174890_g() {
		return 0;
	}
	public void func_174888_l() {
		for (NonNullList<ItemStack> l : all) l.clear();
	}
	public String func_70005_c_() {
		return "container.inventory";
	}
	public boolean func_145818_k_() {
		return false;
	}
	public ITextComponent func_145748_c_() {
		// Wraps the raw key untranslated, where vanilla returns a translation component for it.
		return new TextComponentString(func_70005_c_());
	}
}
