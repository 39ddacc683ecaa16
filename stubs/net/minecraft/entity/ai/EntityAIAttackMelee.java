// Stand-in for Minecraft 1.12.2's EntityAIAttackMelee: only what the mod uses.
package net.minecraft.entity.ai;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumHand;
public class EntityAIAttackMelee extends EntityAIBase {
	protected EntityCreature field_75441_b;
	protected int field_75439_d;
	private final double speed;
	private final boolean longMemory;
	private int delay;
	public EntityAIAttackMelee(EntityCreature creature, double speed, boolean longMemory) {
		field_75441_b = creature;
		this.speed = speed;
		this.longMemory = longMemory;
		func_75248_a(3);
	}
	/**
	 * In this stub, any live target starts the task, while Minecraft first needs a path to it or
	 * the target already in reach.
	 */
	public boolean func_75250_a() {
		EntityLivingBase t = field_75441_b.func_70638_az();
		return t != null && t.func_70089_S();
	}
	/**
	 * In this stub, home range is checked even without long memory, and creative players are not
	 * dropped, unlike Minecraft.
	 */
	public boolean func_75253_b() {
		EntityLivingBase t = field_75441_b.func_70638_az();
		return t != null && t.func_70089_S() && (longMemory || !field_75441_b.func_70661_as().func_75500_f()) && field_75441_b.func_180485_d(new net.minecraft.util.math.BlockPos(t));
	}
	public void func_75249_e() {
		field_75441_b.func_70661_as().func_75497_a(field_75441_b.func_70638_az(), speed);
		delay = 0;
	}
	public void func_75251_c() {
		field_75441_b.func_70661_as().func_75499_g();
	}
	public void func_75246_d() {
		EntityLivingBase t = field_75441_b.func_70638_az();
		if (t == null) return;
		field_75441_b.func_70671_ap().func_75651_a(t, 30.0F, 30.0F);
		double d = field_75441_b.func_70092_e(t.field_70165_t, t.func_174813_aQ().field_72338_b, t.field_70161_v);
		if (--delay <= 0 && (longMemory || field_75441_b.func_70635_at().func_75522_a(t))) {
			delay = 4 + field_75441_b.func_70681_au().nextInt(7);
			field_75441_b.func_70661_as().func_75497_a(t, speed);
		}
		field_75439_d = Math.max(field_75439_d - 1, 0);
		func_190102_a(t, d);
	}
	protected void func_190102_a(EntityLivingBase target, double distSq) {
		if (distSq <= func_179512_a(target) && field_75439_d <= 0) {
			field_75439_d = 20;
			field_75441_b.func_184609_a(EnumHand.MAIN_HAND);
			field_75441_b.func_70652_k(target);
		}
	}
	protected double func_179512_a(EntityLivingBase target) {
		return field_75441_b.field_70130_N * 2.0F * field_75441_b.field_70130_N * 2.0F + target.field_70130_N;
	}
}
