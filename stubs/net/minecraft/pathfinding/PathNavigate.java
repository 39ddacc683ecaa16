// Stand-in for Minecraft 1.12.2's PathNavigate: only what the mod uses.
package net.minecraft.pathfinding;

import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class PathNavigate {
	protected EntityLiving field_75515_a;
	protected World field_75513_b;
	@Nullable
	protected Path field_75514_c;
	protected double field_75511_d;
	private int checkTicks;
	private double checkX, checkY, checkZ;

	public PathNavigate(EntityLiving entity, World world) {
		field_75515_a = entity;
		field_75513_b = world;
	}

	@Nullable
	public Path func_179680_a(BlockPos pos) {
		// No search runs here: the path is only the target block, with no obstacle check, while
		// Minecraft builds it with a pathfinder and can return null.
		return new Path(new PathPoint[] { new PathPoint(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()) });
	}

	@Nullable
	public Path func_75494_a(Entity target) {
		return func_179680_a(new BlockPos(target));
	}

	public boolean func_75492_a(double x, double y, double z, double speed) {
		return func_75484_a(func_179680_a(new BlockPos(x, y, z)), speed);
	}

	public boolean func_75497_a(Entity target, double speed) {
		return func_75484_a(func_75494_a(target), speed);
	}

	public boolean func_75484_a(@Nullable Path path, double speed) {
		if (func_75500_f())
			markCheck();
		field_75514_c = path;
		field_75511_d = speed;
		return path != null && !path.func_75879_b();
	}

	public void func_75501_e() {
		if (func_75500_f())
			return;
		// The stuck check runs every 40 ticks here, while Minecraft waits 100.
		if (++checkTicks >= 40) {
			double dx = field_75515_a.field_70165_t - checkX, dy = field_75515_a.field_70163_u - checkY, dz = field_75515_a.field_70161_v - checkZ;
			if (dx * dx + dy * dy + dz * dz < 2.25D) {
				func_75499_g();
				return;
			}
			markCheck();
		}
		PathPoint p = field_75514_c.func_186310_f();
		double dx = p.field_75839_a + 0.5 - field_75515_a.field_70165_t, dz = p.field_75838_c + 0.5 - field_75515_a.field_70161_v;
		if (dx * dx + dz * dz < 0.25 && Math.abs(p.field_75837_b - field_75515_a.field_70163_u) < 1.5) {
			field_75514_c.func_75875_a();
			return;
		}
		field_75515_a.func_70605_aq().func_75642_a(p.field_75839_a + 0.5, p.field_75837_b, p.field_75838_c + 0.5, field_75511_d);
	}

	private void markCheck() {
		checkTicks = 0;
		checkX = field_75515_a.field_70165_t;
		checkY = field_75515_a.field_70163_u;
		checkZ = field_75515_a.field_70161_v;
	}

	public boolean func_75500_f() {
		return field_75514_c == null || field_75514_c.func_75879_b();
	}

	public void func_75499_g() {
		field_75514_c = null;
	}

	public boolean func_188555_b(BlockPos pos) {
		return field_75513_b.func_180495_p(pos.func_177977_b()).func_185904_a().func_76230_c();
	}
}
