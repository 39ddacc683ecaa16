// Stand-in for Minecraft 1.12.2's EntityAIWander: only what the mod uses.
package net.minecraft.entity.ai;
import javax.annotation.Nullable;
import net.minecraft.entity.EntityCreature;
import net.minecraft.util.math.Vec3d;
public class EntityAIWander extends EntityAIBase {
	protected final EntityCreature field_75457_a;
	protected final double field_75454_e;
	protected int field_179481_f;
	private Vec3d target;
	public EntityAIWander(EntityCreature creature, double speed) {
		this(creature, speed, 120);
	}
	public EntityAIWander(EntityCreature creature, double speed, int chance) {
		field_75457_a = creature;
		field_75454_e = speed;
		field_179481_f = chance;
		func_75248_a(1);
	}
	public boolean func_75250_a() {
		if (field_75457_a.func_70681_au().nextInt(field_179481_f) != 0) return false;
		target = func_190864_f();
		return target != null;
	}
	/**
	 * Takes the top block of a random column within 10 blocks; Minecraft searches up to 10 across
	 * and 7 up or down.
	 */
	@Nullable
	protected Vec3d func_190864_f() {
		java.util.Random r = field_75457_a.func_70681_au();
		for (int i = 0; i < 10; i++) {
			net.minecraft.util.math.BlockPos ground = field_75457_a.field_70170_p.func_175672_r(new net.minecraft.util.math.BlockPos(field_75457_a.field_70165_t + r.nextInt(21) - 10, 0, field_75457_a.field_70161_v + r.nextInt(21) - 10));
			if (Math.abs(ground.func_177956_o() - field_75457_a.field_70163_u) <= 3 && field_75457_a.func_180485_d(ground)) return new Vec3d(ground.func_177958_n() + 0.5D, ground.func_177956_o(), ground.func_177952_p() + 0.5D);
		}
		return null;
	}
	public boolean func_75253_b() {
		return !field_75457_a.func_70661_as().func_75500_f();
	}
	public void func_75249_e() {
		field_75457_a.func_70661_as().func_75492_a(target.field_72450_a, target.field_72448_b, target.field_72449_c, field_75454_e);
	}
}
