// Stand-in for Forge 1.12.2's CapabilityItemHandler: only what the mod uses.
package net.minecraftforge.items;

import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.items.wrapper.InvWrapper;

public class CapabilityItemHandler {
	@CapabilityInject(IItemHandler.class)
	public static Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = null;

	static {
		// Slots are stored by position, empty ones included, whereas Forge's storage writes only
		// non-empty stacks, each tagged with its slot index.
		CapabilityManager.INSTANCE.register(IItemHandler.class, new Capability.IStorage<IItemHandler>() {
			@Override
			public NBTBase writeNBT(Capability<IItemHandler> capability, IItemHandler instance, EnumFacing side) {
				NBTTagList list = new NBTTagList();
				for (int i = 0; i < instance.getSlots(); i++) list.func_74742_a(instance.getStackInSlot(i).serializeNBT());
				return list;
			}

			@Override
			public void readNBT(Capability<IItemHandler> capability, IItemHandler instance, EnumFacing side, NBTBase nbt) {
				NBTTagList list = (NBTTagList) nbt;
				for (int i = 0; i < list.func_74745_c() && i < instance.getSlots(); i++) {
					instance.extractItem(i, Integer.MAX_VALUE, false);
					instance.insertItem(i, new ItemStack(list.func_150305_b(i)), false);
				}
			}
		}, () -> new InvWrapper(new InventoryBasic("", false, 1)));
		CapabilityManager.INSTANCE.scan(CapabilityItemHandler.class);
	}
}
