// Stand-in for Minecraft 1.12.2's Container: only what the mod uses.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
	public List<ItemStack> field_75153_a = new ArrayList<ItemStack>();
	public List<Slot> field_75151_b = new ArrayList<Slot>();
	protected List<IContainerListener> field_75149_d = new ArrayList<IContainerListener>();

	public abstract boolean func_75145_c(EntityPlayer player);

	protected Slot func_75146_a(Slot slot) {
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		field_75153_a.add(ItemStack.field_190927_a);
		return slot;
	}

	public Slot func_75139_a(int index) {
		return field_75151_b.get(index);
	}

	public List<ItemStack> func_75138_a() {
		List<ItemStack> list = new ArrayList<ItemStack>();
		for (Slot slot : field_75151_b) list.add(slot.func_75211_c());
		return list;
	}

	public void func_75132_a(IContainerListener listener) {
		if (field_75149_d.contains(listener)) throw new IllegalArgumentException("Listener already listening");
		field_75149_d.add(listener);
		listener.func_71110_a(this, func_75138_a());
		func_75142_b();
	}

	public void func_75142_b() {
		for (int i = 0; i < field_75151_b.size(); i++) {
			ItemStack now = field_75151_b.get(i).func_75211_c();
			if (!ItemStack.func_77989_b(field_75153_a.get(i), now)) {
				ItemStack copy = now.func_190926_b() ? ItemStack.field_190927_a : now.func_77946_l();
				field_75153_a.set(i, copy);
				for (IContainerListener listener : field_75149_d) listener.func_71111_a(this, i, copy);
			}
		}
	}

	public void func_75130_a(IInventory inventory) {
		func_75142_b();
	}

	public void func_75137_b(int id, int data) {
	}

	/**
	 * Always empty in this stub; Minecraft's base method returns the stack currently in the
	 * indexed slot.
	 */
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		return ItemStack.field_190927_a;
	}

	/**
	 * Empty in this stub; Minecraft's version drops the item the player holds on the cursor.
	 */
	public void func_75134_a(EntityPlayer player) {
	}

	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		if (stack.func_77985_e()) {
			for (int i = reverse ? end - 1 : start; !stack.func_190926_b() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
				Slot slot = field_75151_b.get(i);
				ItemStack there = slot.func_75211_c();
				if (!there.func_190926_b() && there.func_77973_b() == stack.func_77973_b() && there.func_77960_j() == stack.func_77960_j() && ItemStack.func_77970_a(stack, there)) {
					int max = Math.min(slot.func_178170_b(stack), stack.func_77976_d());
					int n = Math.min(stack.func_190916_E(), max - there.func_190916_E());
					if (n > 0) {
						there.func_190917_f(n);
						stack.func_190918_g(n);
						slot.func_75218_e();
						moved = true;
					}
				}
			}
		}
		// Keeps filling further empty slots until the stack is used up; Minecraft's loop stops
		// after the first empty slot it fills.
		for (int i = reverse ? end - 1 : start; !stack.func_190926_b() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
			Slot slot = field_75151_b.get(i);
			if (!slot.func_75211_c().func_190926_b() || !slot.func_75214_a(stack)) continue;
			int n = Math.min(stack.func_190916_E(), slot.func_178170_b(stack));
			slot.func_75215_d(stack.func_77979_a(n));
			moved = true;
		}
		return moved;
	}
}
