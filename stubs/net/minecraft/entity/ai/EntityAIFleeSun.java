// Stand-in for Minecraft 1.12.2's EntityAIFleeSun: only what the mod uses.
package net.minecraft.entity.ai;
import net.minecraft.entity.EntityCreature;
import net.minecraft.util.math.BlockPos;
public class EntityAIFleeSun extends EntityAIBase {
	private final EntityCreature creature;
	private final double speed;
	private BlockPos shelter;
	public EntityAIFleeSun(EntityCreature creature, double speed) {
		this.creature = creature;
		this.speed = speed;
		func_75248_a(1);
	}
	public boolean func_75250_a() {
		// A helmet does not stop this in the stub, unlike Minecraft; nor is the shelter's path
		// weight tested.
		if (!creature.field_70170_p.func_72935_r() || !creature.func_70027_ad() || !creature.field_70170_p.func_175678_i(new BlockPos(creature))) return false;
		for (int i = 0; i < 10; i++) {
			BlockPos p = new BlockPos(creature).func_177982_a(creature.func_70681_au().nextInt(20) - 10, creature.func_70681_au().nextInt(6) - 3, creature.func_70681_au().nextInt(20) - 10);
			if (!creature.field_70170_p.func_175678_i(p)) {
				shelter = p;
				return true;
			}
		}
		return false;
	}
	public boolean func_75253_b() {
		return !creature.func_70661_as().func_75500_f();
	}
	public void func_75249_e() {
		creature.func_70661_as().func_75492_a(shelter.func_177958_n() + 0.5D, shelter.func_177956_o(), shelter.func_177952_p() + 0.5D, speed);
	}
}
