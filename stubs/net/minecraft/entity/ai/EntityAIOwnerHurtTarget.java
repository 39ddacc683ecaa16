// Stand-in for Minecraft 1.12.2's EntityAIOwnerHurtTarget: only what the mod uses.
package net.minecraft.entity.ai;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;
/** The same rule as EntityAIOwnerHurtByTarget, aimed at whom the owner last hurt. */
public class EntityAIOwnerHurtTarget extends EntityAIOwnerHurtByTarget {
	public EntityAIOwnerHurtTarget(EntityTameable tameable) {
		super(tameable);
	}
	@Override
	EntityLivingBase ownerTarget(EntityLivingBase owner) {
		return owner.func_110144_aD();
	}
	@Override
	int ownerTargetTime(EntityLivingBase owner) {
		return owner.func_142013_aG();
	}
}
