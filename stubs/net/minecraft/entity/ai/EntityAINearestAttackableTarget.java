// Stand-in for Minecraft 1.12.2's EntityAINearestAttackableTarget: only what the mod uses.
package net.minecraft.entity.ai;
import com.google.common.base.Predicate;
import javax.annotation.Nullable;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
public class EntityAINearestAttackableTarget<T extends EntityLivingBase> extends EntityAITarget {
	protected final Class<T> field_75307_b;
	private final int chance;
	private final Predicate<? super T> selector;
	protected T field_75309_a;
	public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> classTarget, boolean checkSight) {
		this(creature, classTarget, checkSight, false);
	}
	/**
	 * onlyNearby is ignored in this stub, and spectators are not skipped, unlike Minecraft, which
	 * drops unreachable far targets.
	 */
	public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> classTarget, boolean checkSight, boolean onlyNearby) {
		this(creature, classTarget, 10, checkSight, onlyNearby, null);
	}
	public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> classTarget, int chance, boolean checkSight, boolean onlyNearby, @Nullable Predicate<? super T> selector) {
		super(creature, checkSight);
		field_75307_b = classTarget;
		this.chance = chance;
		this.selector = selector;
		func_75248_a(1);
	}
	public boolean func_75250_a() {
		if (chance > 0 && field_75299_d.func_70681_au().nextInt(chance) != 0) return false;
		double r = func_111175_f();
		field_75309_a = null;
		double best = Double.MAX_VALUE;
		for (T t : field_75299_d.field_70170_p.func_72872_a(field_75307_b, field_75299_d.func_174813_aQ().func_72314_b(r, 4.0D, r))) {
			if ((selector != null && !selector.apply(t)) || !func_75296_a(t, false)) continue;
			double d = field_75299_d.func_70068_e(t);
			if (d < best) {
				best = d;
				field_75309_a = t;
			}
		}
		return field_75309_a != null;
	}
	public void func_75249_e() {
		field_75299_d.func_70624_b(field_75309_a);
	}
}
