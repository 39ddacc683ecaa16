// Stand-in for Minecraft 1.12.2's EntityAIWatchClosest: only what the mod uses.
package net.minecraft.entity.ai;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
public class EntityAIWatchClosest extends EntityAIBase {
	protected final EntityLiving field_75332_b;
	protected Entity field_75334_a;
	protected final float field_75333_c;
	protected final Class<? extends Entity> field_75329_f;
	private int time;
	public EntityAIWatchClosest(EntityLiving entity, Class<? extends Entity> watchClass, float distance) {
		field_75332_b = entity;
		field_75329_f = watchClass;
		field_75333_c = distance;
		func_75248_a(2);
	}
	public boolean func_75250_a() {
		if (field_75332_b.func_70681_au().nextFloat() >= 0.02F) return false;
		field_75334_a = null;
		double best = field_75333_c * field_75333_c;
		// Counts any entity of the class, spectating players too; Minecraft's player search skips
		// spectators and the entity's riders.
		for (Entity e : field_75332_b.field_70170_p.func_72872_a(field_75329_f, field_75332_b.func_174813_aQ().func_72314_b(field_75333_c, 3.0D, field_75333_c))) {
			double d = field_75332_b.func_70068_e(e);
			if (e != field_75332_b && d <= best) {
				best = d;
				field_75334_a = e;
			}
		}
		return field_75334_a != null;
	}
	public boolean func_75253_b() {
		return field_75334_a.func_70089_S() && field_75332_b.func_70068_e(field_75334_a) <= field_75333_c * field_75333_c && time > 0;
	}
	public void func_75249_e() {
		time = 40 + field_75332_b.func_70681_au().nextInt(40);
	}
	public void func_75246_d() {
		field_75332_b.func_70671_ap().func_75651_a(field_75334_a, field_75332_b.func_184649_cE(), field_75332_b.func_70646_bf());
		time--;
	}
}
