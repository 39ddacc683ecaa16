// Stand-in for Minecraft 1.12.2's EntityAIAttackRanged: only what the mod uses.
package net.minecraft.entity.ai;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
public class EntityAIAttackRanged extends EntityAIBase {
	private final EntityLiving entity;
	private final IRangedAttackMob ranged;
	private final double speed;
	private final int minInterval, maxInterval;
	private final float radius;
	private int timer = -1, seeTime;
	public EntityAIAttackRanged(IRangedAttackMob attacker, double speed, int interval, float radius) {
		this(attacker, speed, interval, interval, radius);
	}
	public EntityAIAttackRanged(IRangedAttackMob attacker, double speed, int minInterval, int maxInterval, float radius) {
		// A non-mob attacker fails this cast with ClassCastException, while Minecraft throws
		// IllegalArgumentException.
		entity = (EntityLiving) attacker;
		ranged = attacker;
		this.speed = speed;
		this.minInterval = minInterval;
		this.maxInterval = maxInterval;
		this.radius = radius;
		func_75248_a(3);
	}
	/**
	 * Without an override here, the task stops once the target is gone, while Minecraft keeps it
	 * running while a path remains.
	 */
	public boolean func_75250_a() {
		EntityLivingBase t = entity.func_70638_az();
		return t != null && t.func_70089_S();
	}
	public void func_75251_c() {
		timer = -1;
		seeTime = 0;
	}
	public void func_75246_d() {
		EntityLivingBase t = entity.func_70638_az();
		double d = entity.func_70092_e(t.field_70165_t, t.func_174813_aQ().field_72338_b, t.field_70161_v);
		boolean see = entity.func_70635_at().func_75522_a(t);
		seeTime = see ? seeTime + 1 : 0;
		if (d <= radius * radius && seeTime >= 20) entity.func_70661_as().func_75499_g();
		else entity.func_70661_as().func_75497_a(t, speed);
		entity.func_70671_ap().func_75651_a(t, 30.0F, 30.0F);
		if (--timer == 0) {
			if (!see) return;
			float f = (float) Math.sqrt(d) / radius;
			ranged.func_82196_d(t, Math.max(0.1F, Math.min(1.0F, f)));
			timer = (int) (f * (maxInterval - minInterval) + minInterval);
		} else if (timer < 0) timer = (int) (Math.sqrt(d) / radius * (maxInterval - minInterval) + minInterval);
	}
}
