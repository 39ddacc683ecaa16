// Stand-in for Minecraft 1.12.2's EntityFireball: only what the mod uses.
package net.minecraft.entity.projectile;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
public abstract class EntityFireball extends Entity {
	public EntityLivingBase field_70235_a;
	public double field_70232_b, field_70233_c, field_70230_d;
	public EntityFireball(World worldIn) {
		super(worldIn);
		func_70105_a(1.0F, 1.0F);
	}
	public EntityFireball(World worldIn, EntityLivingBase shooter, double ax, double ay, double az) {
		this(worldIn);
		field_70235_a = shooter;
		func_70012_b(shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
		// No random spread is added here, while vanilla adds Gaussian noise to the acceleration
		// before normalising it.
		double d = Math.sqrt(ax * ax + ay * ay + az * az);
		if (d > 0.0D) {
			field_70232_b = ax / d * 0.1D;
			field_70233_c = ay / d * 0.1D;
			field_70230_d = az / d * 0.1D;
		}
	}
	protected abstract void func_70227_a(RayTraceResult result);
	protected boolean func_184564_k() {
		return true;
	}
	public void func_70071_h_() {
		super.func_70071_h_();
		// Vanilla also moves fireballs on the client.
		if (field_70170_p.field_72995_K) return;
		if (field_70173_aa > 1200 || field_70235_a != null && field_70235_a.field_70128_L) {
			func_70106_y();
			return;
		}
		RayTraceResult r = ProjectileHelper.func_188802_a(this, field_70235_a, 25);
		if (r != null && r.field_72313_a != RayTraceResult.Type.MISS) func_70227_a(r);
		func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		field_70159_w = (field_70159_w + field_70232_b) * 0.95D;
		field_70181_x = (field_70181_x + field_70233_c) * 0.95D;
		field_70179_y = (field_70179_y + field_70230_d) * 0.95D;
	}
}
