// Stand-in for Minecraft 1.12.2's TileEntity: only what the mod uses.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;

public abstract class TileEntity {
	private static final Map<Class<? extends TileEntity>, ResourceLocation> KEYS = new HashMap<Class<? extends TileEntity>, ResourceLocation>();
	protected World field_145850_b;
	protected BlockPos field_174879_c = new BlockPos(0, 0, 0);
	protected boolean field_145846_f;

	static {
		// Only three ids are registered here, while Minecraft registers every vanilla tile entity.
		func_190560_a("chest", TileEntityChest.class);
		func_190560_a("mob_spawner", TileEntityMobSpawner.class);
		func_190560_a("structure_block", TileEntityStructure.class);
	}

	public static void func_190560_a(String id, Class<? extends TileEntity> clazz) {
		ResourceLocation key = new ResourceLocation(id);
		KEYS.put(clazz, key);
	}

	@Nullable
	public static ResourceLocation func_190559_a(Class<? extends TileEntity> clazz) {
		return KEYS.get(clazz);
	}

	public World func_145831_w() {
		return field_145850_b;
	}

	public void func_145834_a(World world) {
		field_145850_b = world;
	}

	public BlockPos func_174877_v() {
		return field_174879_c;
	}

	public void func_174878_a(BlockPos pos) {
		field_174879_c = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	}

	public void func_145839_a(NBTTagCompound nbt) {
		field_174879_c = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
	}

	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		ResourceLocation key = KEYS.get(getClass());
		if (key == null) throw new IllegalStateException(getClass() + " is missing a mapping");
		nbt.func_74778_a("id", key.toString());
		nbt.func_74768_a("x", field_174879_c.func_177958_n());
		nbt.func_74768_a("y", field_174879_c.func_177956_o());
		nbt.func_74768_a("z", field_174879_c.func_177952_p());
		return nbt;
	}

	/**
	 * This does nothing here, while Minecraft marks the chunk as changed and notifies comparators.
	 */
	public void func_70296_d() {
	}

	public boolean func_145837_r() {
		return field_145846_f;
	}

	public void func_145843_s() {
		field_145846_f = true;
	}

	public void func_145829_t() {
		field_145846_f = false;
	}

	/**
	 * This always returns false here, and getCapability always returns null, while Forge's
	 * versions consult the capabilities attached to the tile entity.
	 */
	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
		return false;
	}

	@Nullable
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
		return null;
	}
}
