// Stand-in for Minecraft 1.12.2's TileEntityMobSpawner: only what the mod uses.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ITickable;

public class TileEntityMobSpawner extends TileEntity implements ITickable {
	private final MobSpawnerBaseLogic logic = new MobSpawnerBaseLogic(this);

	public MobSpawnerBaseLogic func_145881_a() {
		return logic;
	}

	@Override
	public void func_73660_a() {
		logic.func_98278_g();
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		logic.func_98270_a(nbt);
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		super.func_189515_b(nbt);
		logic.func_189530_b(nbt);
		return nbt;
	}
}
