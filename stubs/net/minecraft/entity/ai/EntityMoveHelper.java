// Stand-in for Minecraft 1.12.2's EntityMoveHelper: only what the mod uses.
package net.minecraft.entity.ai;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
public class EntityMoveHelper {
	protected final EntityLiving field_75648_a;
	protected double field_75646_b, field_75647_c, field_75644_d, field_75645_e;
	protected Action field_188491_h = Action.WAIT;
	public EntityMoveHelper(EntityLiving entity) {
		field_75648_a = entity;
	}
	public void func_75642_a(double x, double y, double z, double speed) {
		field_75646_b = x;
		field_75647_c = y;
		field_75644_d = z;
		field_75645_e = speed;
		field_188491_h = Action.MOVE_TO;
	}
	public void func_75641_c() {
		EntityLiving e = field_75648_a;
		if (field_188491_h != Action.MOVE_TO) {
			e.func_191989_p(0.0F);
			return;
		}
		field_188491_h = Action.WAIT;
		double dx = field_75646_b - e.field_70165_t, dy = field_75647_c - e.field_70163_u, dz = field_75644_d - e.field_70161_v;
		if (dx * dx + dy * dy + dz * dz < 2.5E-7D) {
			e.func_191989_p(0.0F);
			return;
		}
		// Snaps body yaw to the target; Minecraft turns it at most 90 degrees per tick.
		e.field_70177_z = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
		e.func_70659_e((float) (field_75645_e * e.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e()));
		e.func_191989_p(e.func_70689_ay());
		if (e.field_70122_E && (e.field_70123_F || dy > e.field_70138_W && dx * dx + dz * dz < Math.max(1.0F, e.field_70130_N))) e.func_70637_d(true);
	}
	public enum Action {
		WAIT, MOVE_TO
	}
}
