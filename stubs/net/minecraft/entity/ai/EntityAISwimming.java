// Stand-in for Minecraft 1.12.2's EntityAISwimming: only what the mod uses.
package net.minecraft.entity.ai;
import net.minecraft.entity.EntityLiving;
public class EntityAISwimming extends EntityAIBase {
	private final EntityLiving entity;
	public EntityAISwimming(EntityLiving entity) {
		this.entity = entity;
		func_75248_a(4);
	}
	public boolean func_75250_a() {
		return entity.func_70090_H() || entity.func_180799_ab();
	}
	public void func_75246_d() {
		if (entity.func_70681_au().nextFloat() < 0.8F) entity.func_70637_d(true);
	}
}
