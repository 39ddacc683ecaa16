// Stand-in for Minecraft 1.12.2's EntityLookHelper: only what the mod uses.
package net.minecraft.entity.ai;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
public class EntityLookHelper {
	private final EntityLiving entity;
	private boolean looking;
	private double x, y, z;
	public EntityLookHelper(EntityLiving entity) {
		this.entity = entity;
	}
	public void func_75651_a(Entity e, float deltaYaw, float deltaPitch) {
		func_75650_a(e.field_70165_t, e instanceof EntityLivingBase ? e.field_70163_u + e.func_70047_e() : (e.func_174813_aQ().field_72338_b + e.func_174813_aQ().field_72337_e) / 2.0D, e.field_70161_v, deltaYaw, deltaPitch);
	}
	public void func_75650_a(double x, double y, double z, float deltaYaw, float deltaPitch) {
		this.x = x;
		this.y = y;
		this.z = z;
		looking = true;
	}
	public void func_75649_a() {
		if (!looking) return;
		looking = false;
		double dx = x - entity.field_70165_t, dy = y - (entity.field_70163_u + entity.func_70047_e()), dz = z - entity.field_70161_v;
		// Snaps head yaw and pitch at once, ignoring the turn limits Minecraft applies each tick.
		entity.field_70759_as = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
		entity.field_70125_A = (float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0D / Math.PI);
	}
}
