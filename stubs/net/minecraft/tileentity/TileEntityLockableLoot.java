// Stand-in for Minecraft 1.12.2's TileEntityLockableLoot: only what the mod uses.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

public abstract class TileEntityLockableLoot extends TileEntityLockable {
	protected ResourceLocation field_184284_m;
	protected long field_184285_n;

	public void func_189404_a(ResourceLocation lootTable, long seed) {
		field_184284_m = lootTable;
		field_184285_n = seed;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		// Unlike Minecraft, the LootTableSeed tag is neither read nor written here.
		if (nbt.func_150297_b("LootTable", 8)) {
			field_184284_m = new ResourceLocation(nbt.func_74779_i("LootTable"));
		}
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		super.func_189515_b(nbt);
		if (field_184284_m != null) {
			nbt.func_74778_a("LootTable", field_184284_m.toString());
		}
		return nbt;
	}
}
