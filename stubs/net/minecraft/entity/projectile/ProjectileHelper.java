// Stand-in for Minecraft 1.12.2's ProjectileHelper: only what the mod uses.
package net.minecraft.entity.projectile;
import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
public class ProjectileHelper {
	@Nullable
	public static RayTraceResult func_188802_a(Entity projectile, @Nullable Entity ignore, int ignoreTime) {
		Vec3d from = new Vec3d(projectile.field_70165_t, projectile.field_70163_u, projectile.field_70161_v);
		Vec3d to = from.func_72441_c(projectile.field_70159_w, projectile.field_70181_x, projectile.field_70179_y);
		RayTraceResult r = projectile.field_70170_p.func_147447_a(from, to, false, true, false);
		if (r != null && r.field_72313_a != RayTraceResult.Type.MISS) to = r.field_72307_f;
		AxisAlignedBB area = projectile.func_174813_aQ().func_72321_a(projectile.field_70159_w, projectile.field_70181_x, projectile.field_70179_y).func_186662_g(1.0D);
		for (Entity e : projectile.field_70170_p.func_72839_b(projectile, area)) {
			if (!e.func_70067_L() || e == ignore && projectile.field_70173_aa < ignoreTime) continue;
			AxisAlignedBB bb = e.func_174813_aQ().func_186662_g(0.3D);
			// Samples five points on the path and returns the first listed entity hit, where
			// vanilla intersects the segment and keeps the nearest.
			for (int i = 0; i <= 4; i++) {
				Vec3d p = from.func_178787_e(to.func_178788_d(from).func_186678_a(i / 4.0D));
				if (bb.func_72318_a(p)) return new RayTraceResult(e);
			}
		}
		return r;
	}
}
