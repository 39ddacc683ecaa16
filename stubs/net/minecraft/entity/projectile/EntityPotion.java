// Stand-in for Minecraft 1.12.2's EntityPotion: only what the mod uses.
package net.minecraft.entity.projectile;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
public class EntityPotion extends EntityThrowable {
	private ItemStack potion = ItemStack.field_190927_a;
	public EntityPotion(World worldIn) {
		super(worldIn);
	}
	public EntityPotion(World worldIn, EntityLivingBase thrower, ItemStack potion) {
		super(worldIn, thrower);
		this.potion = potion;
	}
	protected float func_70185_h() {
		return 0.05F;
	}
	protected void func_70184_a(RayTraceResult result) {
		if (field_70170_p.field_72995_K) return;
		for (EntityLivingBase e : field_70170_p.func_72872_a(EntityLivingBase.class, func_174813_aQ().func_72314_b(4.0D, 2.0D, 4.0D))) {
			double d = func_70068_e(e);
			if (d >= 16.0D) continue;
			double scale = 1.0D - Math.sqrt(d) / 4.0D;
			if (e == result.field_72308_g) scale = 1.0D;
			for (PotionEffect p : PotionUtils.func_185189_a(potion)) {
				// Instant effects also go through this duration check, so a duration-1 effect such
				// as harming is never applied here, while vanilla applies instant effects
				// directly.
				int duration = (int) (scale * p.func_76459_b() + 0.5D);
				if (duration > 20) e.func_70690_d(new PotionEffect(p.func_188419_a(), duration, p.func_76458_c(), p.func_82720_e(), p.func_188418_e()));
			}
		}
		func_70106_y();
	}
}
