// Stand-in for Minecraft 1.12.2's MobSpawnerBaseLogic: only what the mod uses.
package net.minecraft.tileentity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class MobSpawnerBaseLogic {
	private final TileEntity owner;
	private ResourceLocation entityId;
	private int spawnDelay = 20;

	MobSpawnerBaseLogic(TileEntity owner) {
		this.owner = owner;
	}

	public void func_190894_a(ResourceLocation id) {
		entityId = id;
	}

	public void func_98278_g() {
		World world = owner.func_145831_w();
		BlockPos pos = owner.func_174877_v();
		if (world == null || world.field_72995_K || entityId == null) return;
		if (world.func_184137_a(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, 16.0D, false) == null) return;
		if (--spawnDelay > 0) return;
		// The timer restarts here even when every candidate is rejected, while Minecraft leaves it
		// at zero and retries on the next tick.
		spawnDelay = 200 + world.field_73012_v.nextInt(600);
		AxisAlignedBB near = new AxisAlignedBB(pos).func_186662_g(4.0D);
		for (int i = 0; i < 4; i++) {
			// Every entity in the box counts here, while Minecraft counts only entities of the
			// spawned entity's class.
			if (world.func_72872_a(Entity.class, near).size() >= 6) return;
			Entity entity = EntityList.func_188429_b(entityId, world);
			if (entity == null) return;
			double x = pos.func_177958_n() + 0.5D + (world.field_73012_v.nextDouble() - world.field_73012_v.nextDouble()) * 4.0D;
			double y = pos.func_177956_o() + world.field_73012_v.nextInt(3) - 1;
			double z = pos.func_177952_p() + 0.5D + (world.field_73012_v.nextDouble() - world.field_73012_v.nextDouble()) * 4.0D;
			entity.func_70012_b(x, y, z, world.field_73012_v.nextFloat() * 360.0F, 0.0F);
			if (entity instanceof EntityLiving && !((EntityLiving) entity).func_70601_bi()) continue;
			if (entity instanceof EntityLiving) ((EntityLiving) entity).func_180482_a(world.func_175649_E(new BlockPos(entity)), null);
			world.func_72838_d(entity);
		}
	}

	public void func_98270_a(NBTTagCompound nbt) {
		spawnDelay = nbt.func_74765_d("Delay");
		if (nbt.func_150297_b("SpawnData", 10)) {
			String id = nbt.func_74775_l("SpawnData").func_74779_i("id");
			entityId = id.isEmpty() ? null : new ResourceLocation(id);
		}
	}

	public NBTTagCompound func_189530_b(NBTTagCompound nbt) {
		nbt.func_74777_a("Delay", (short) spawnDelay);
		if (entityId != null) {
			NBTTagCompound data = new NBTTagCompound();
			data.func_74778_a("id", entityId.toString());
			nbt.func_74782_a("SpawnData", data);
		}
		return nbt;
	}
}
