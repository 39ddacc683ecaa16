// Stand-in for Minecraft 1.12.2's EntityAIHurtByTarget: only what the mod uses.
package net.minecraft.entity.ai;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
public class EntityAIHurtByTarget extends EntityAITarget {
	private final boolean callHelp;
	private int timestamp;
	/**
	 * excluded is ignored in this stub; Minecraft leaves creatures of those classes out when
	 * calling for help.
	 */
	public EntityAIHurtByTarget(EntityCreature creature, boolean callHelp, Class<?>... excluded) {
		super(creature, true);
		this.callHelp = callHelp;
		func_75248_a(1);
	}
	public boolean func_75250_a() {
		EntityLivingBase t = field_75299_d.func_70643_av();
		return field_75299_d.func_142015_aE() != timestamp && func_75296_a(t, false);
	}
	public void func_75249_e() {
		EntityLivingBase t = field_75299_d.func_70643_av();
		field_75299_d.func_70624_b(t);
		field_188509_g = t;
		timestamp = field_75299_d.func_142015_aE();
		if (callHelp) {
			double r = func_111175_f();
			for (EntityCreature c : field_75299_d.field_70170_p.func_72872_a(field_75299_d.getClass(), field_75299_d.func_174813_aQ().func_72314_b(r, 10.0D, r)))
				if (c != field_75299_d && c.func_70638_az() == null) c.func_70624_b(t);
		}
	}
}
