// Stand-in for Minecraft 1.12.2's EntityAIOwnerHurtByTarget: only what the mod uses.
package net.minecraft.entity.ai;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;
public class EntityAIOwnerHurtByTarget extends EntityAITarget {
	private final EntityTameable tameable;
	private EntityLivingBase attacker;
	private int timestamp;
	public EntityAIOwnerHurtByTarget(EntityTameable tameable) {
		super(tameable, false);
		this.tameable = tameable;
		func_75248_a(1);
	}
	/** The entity the owner's record names: here who last hurt the owner. */
	EntityLivingBase ownerTarget(EntityLivingBase owner) {
		return owner.func_70643_av();
	}
	/** When that record was last written. */
	int ownerTargetTime(EntityLivingBase owner) {
		return owner.func_142015_aE();
	}
	public boolean func_75250_a() {
		EntityLivingBase owner = tameable.func_70902_q();
		if (!tameable.func_70909_n() || owner == null) return false;
		attacker = ownerTarget(owner);
		return ownerTargetTime(owner) != timestamp && func_75296_a(attacker, false);
	}
	public void func_75249_e() {
		field_75299_d.func_70624_b(attacker);
		EntityLivingBase owner = tameable.func_70902_q();
		if (owner != null) timestamp = ownerTargetTime(owner);
	}
}
