// Stand-in for Minecraft 1.12.2's ItemStackHelper: only what the mod uses.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;

public class ItemStackHelper {
	public static NBTTagCompound func_191282_a(NBTTagCompound nbt, NonNullList<ItemStack> items) {
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < items.size(); i++) {
			ItemStack stack = items.get(i);
			if (stack.func_190926_b()) continue;
			NBTTagCompound entry = new NBTTagCompound();
			entry.func_74774_a("Slot", (byte) i);
			stack.func_77955_b(entry);
			list.func_74742_a(entry);
		}
		nbt.func_74782_a("Items", list);
		return nbt;
	}

	public static void func_191283_b(NBTTagCompound nbt, NonNullList<ItemStack> items) {
		NBTTagList list = nbt.func_150295_c("Items", 10);
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound entry = list.func_150305_b(i);
			int slot = entry.func_74771_c("Slot") & 255;
			if (slot < items.size()) items.set(slot, new ItemStack(entry));
		}
	}
}
