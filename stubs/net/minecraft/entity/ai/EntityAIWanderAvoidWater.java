// Stand-in for Minecraft 1.12.2's EntityAIWanderAvoidWater: only what the mod uses.
package net.minecraft.entity.ai;
import javax.annotation.Nullable;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityCreature;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
public class EntityAIWanderAvoidWater extends EntityAIWander {
	public EntityAIWanderAvoidWater(EntityCreature creature, double speed) {
		super(creature, speed);
	}
	@Nullable
	protected Vec3d func_190864_f() {
		// Retries plain wandering five times; Minecraft's version asks for land positions instead.
		for (int i = 0; i < 5; i++) {
			Vec3d v = super.func_190864_f();
			if (v != null && field_75457_a.field_70170_p.func_180495_p(new BlockPos(v)).func_185904_a() != Material.field_151586_h) return v;
		}
		return null;
	}
}
