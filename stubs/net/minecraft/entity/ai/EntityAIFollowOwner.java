// Stand-in for Minecraft 1.12.2's EntityAIFollowOwner: only what the mod uses.
package net.minecraft.entity.ai;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;
public class EntityAIFollowOwner extends EntityAIBase {
	private final EntityTameable tameable;
	private final double speed;
	private final float minDist, maxDist;
	private EntityLivingBase owner;
	private int timer;
	public EntityAIFollowOwner(EntityTameable tameable, double speed, float minDist, float maxDist) {
		this.tameable = tameable;
		this.speed = speed;
		this.minDist = minDist;
		this.maxDist = maxDist;
		func_75248_a(3);
	}
	public boolean func_75250_a() {
		EntityLivingBase o = tameable.func_70902_q();
		if (o == null || tameable.func_70906_o() || tameable.func_70068_e(o) < minDist * minDist) return false;
		owner = o;
		return true;
	}
	public boolean func_75253_b() {
		return !tameable.func_70661_as().func_75500_f() && !tameable.func_70906_o() && tameable.func_70068_e(owner) > maxDist * maxDist;
	}
	public void func_75249_e() {
		timer = 0;
	}
	public void func_75251_c() {
		owner = null;
		tameable.func_70661_as().func_75499_g();
	}
	public void func_75246_d() {
		tameable.func_70671_ap().func_75651_a(owner, 10.0F, tameable.func_70646_bf());
		if (tameable.func_70906_o() || --timer > 0) return;
		timer = 10;
		// In this stub, a failed path beyond 12 blocks puts the pet right onto the owner's spot,
		// while Minecraft looks for free ground around the owner.
		if (!tameable.func_70661_as().func_75497_a(owner, speed) && !tameable.func_184218_aH() && tameable.func_70068_e(owner) >= 144.0D)
			tameable.func_70012_b(owner.field_70165_t, owner.func_174813_aQ().field_72338_b, owner.field_70161_v, tameable.field_70177_z, tameable.field_70125_A);
	}
}
