// Stand-in for Minecraft 1.12.2's EntityAIMoveTowardsRestriction: only what the mod uses.
package net.minecraft.entity.ai;
import net.minecraft.entity.EntityCreature;
import net.minecraft.util.math.BlockPos;
public class EntityAIMoveTowardsRestriction extends EntityAIBase {
	private final EntityCreature creature;
	private final double speed;
	public EntityAIMoveTowardsRestriction(EntityCreature creature, double speed) {
		this.creature = creature;
		this.speed = speed;
		func_75248_a(1);
	}
	public boolean func_75250_a() {
		return !creature.func_180485_d(new BlockPos(creature));
	}
	public boolean func_75253_b() {
		return !creature.func_70661_as().func_75500_f();
	}
	public void func_75249_e() {
		BlockPos p = creature.func_180486_cf();
		// This heads straight to the home centre, while Minecraft picks a random block up to 16
		// away toward it.
		creature.func_70661_as().func_75492_a(p.func_177958_n() + 0.5D, p.func_177956_o(), p.func_177952_p() + 0.5D, speed);
	}
}
