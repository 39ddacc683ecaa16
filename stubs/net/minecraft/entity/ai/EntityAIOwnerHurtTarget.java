// Stand-in for Minecraft 1.12.2's EntityAIOwnerHurtTarget: only what the mod uses.
package net.minecraft.entity.ai;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;
public class EntityAIOwnerHurtTarget extends EntityAITarget {
	private final EntityTameable tameable;
	private EntityLivingBase attacker;
	private int timestamp;
	public EntityAIOwnerHurtTarget(EntityTameable tameable) {
		super(tameable, false);
		this.tameable = tameable;
		func_75248_a(1);
	}
	public boolean func_75250_a() {
		EntityLivingBase owner = tameable.func_70902_q();
		if (!tameable.func_70909_n() || owner == null) return false;
		attacker = owner.func_110144_aD();
		return owner.func_142013_aG() != timestamp && func_75296_a(attacker, false);
	}
	public void func_75249_e() {
		field_75299_d.func_70624_b(attacker);
		EntityLivingBase owner = tameable.func_70902_q();
		if (owner != null) timestamp = owner.func_142013_aG();
	}
}
