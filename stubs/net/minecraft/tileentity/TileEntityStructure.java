// Stand-in for Minecraft 1.12.2's TileEntityStructure: keeps its mode and metadata in NBT, as a template's data marker needs.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;

public class TileEntityStructure extends TileEntity {
	private String mode = "DATA";
	private String metadata = "";

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		mode = nbt.func_74779_i("mode");
		metadata = nbt.func_74779_i("metadata");
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		super.func_189515_b(nbt);
		nbt.func_74778_a("mode", mode);
		nbt.func_74778_a("metadata", metadata);
		return nbt;
	}
}
