// Stand-in for Minecraft 1.12.2's EntityThrowable: only what the mod uses.
package net.minecraft.entity.projectile;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
public abstract class EntityThrowable extends Entity {
	protected EntityLivingBase field_70192_c;
	public EntityThrowable(World worldIn) {
		super(worldIn);
		func_70105_a(0.25F, 0.25F);
	}
	public EntityThrowable(World worldIn, EntityLivingBase thrower) {
		this(worldIn);
		field_70192_c = thrower;
		func_70012_b(thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e() - 0.1D, thrower.field_70161_v, thrower.field_70177_z, thrower.field_70125_A);
	}
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double d = Math.sqrt(x * x + y * y + z * z);
		x = (x / d + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
		y = (y / d + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
		z = (z / d + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
		field_70159_w = x;
		field_70181_x = y;
		field_70179_y = z;
		field_70177_z = (float) (Math.atan2(x, z) * 180.0D / Math.PI);
		field_70125_A = (float) (Math.atan2(y, Math.sqrt(x * x + z * z)) * 180.0D / Math.PI);
	}
	protected float func_70185_h() {
		return 0.03F;
	}
	protected abstract void func_70184_a(RayTraceResult result);
	public void func_70071_h_() {
		super.func_70071_h_();
		// Vanilla also moves throwables on the client.
		if (field_70170_p.field_72995_K) return;
		RayTraceResult r = ProjectileHelper.func_188802_a(this, field_70192_c, 5);
		if (r != null && r.field_72313_a != RayTraceResult.Type.MISS) func_70184_a(r);
		func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		field_70159_w *= 0.99D;
		field_70181_x = field_70181_x * 0.99D - func_70185_h();
		field_70179_y *= 0.99D;
		// Despawns 1200 ticks after spawning even in flight, while vanilla counts 1200 ticks only
		// while the projectile lies in the ground.
		if (field_70173_aa > 1200) func_70106_y();
	}
}
