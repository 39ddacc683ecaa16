// Stand-in for Minecraft 1.12.2's EntityAIRestrictSun: only what the mod uses.
package net.minecraft.entity.ai;
import net.minecraft.entity.EntityCreature;
public class EntityAIRestrictSun extends EntityAIBase {
	private final EntityCreature creature;
	public EntityAIRestrictSun(EntityCreature creature) {
		this.creature = creature;
	}
	public boolean func_75250_a() {
		return creature.field_70170_p.func_72935_r();
	}
}
