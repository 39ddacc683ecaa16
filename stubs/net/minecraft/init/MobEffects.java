// Stand-in for Minecraft 1.12.2's MobEffects: only what the mod uses.
package net.minecraft.init;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class MobEffects {
	public static final Potion field_76424_c = p("speed", new Potion(false, 8171462).func_111184_a(SharedMonsterAttributes.field_111263_d, "5d0a1c6e-3b2f-4c1a-9e47-1a2b3c4d5e01", 0.2D, 2));
	public static final Potion field_76421_d = p("slowness", new Potion(true, 5926017).func_111184_a(SharedMonsterAttributes.field_111263_d, "5d0a1c6e-3b2f-4c1a-9e47-1a2b3c4d5e02", -0.15D, 2));
	public static final Potion field_76420_g = p("strength", new Potion(false, 9643043).func_111184_a(SharedMonsterAttributes.field_111264_e, "5d0a1c6e-3b2f-4c1a-9e47-1a2b3c4d5e03", 3.0D, 0));
	public static final Potion field_76433_i = p("instant_damage", new Periodic(true, 4393481, 0, 0.0F));
	public static final Potion field_76430_j = p("jump_boost", new Potion(false, 2293580));
	public static final Potion field_76431_k = p("nausea", new Potion(true, 5578058));
	public static final Potion field_76428_l = p("regeneration", new Periodic(false, 13458603, 50, 1.0F));
	public static final Potion field_76429_m = p("resistance", new Potion(false, 10044730));
	public static final Potion field_76426_n = p("fire_resistance", new Potion(false, 14981690));
	public static final Potion field_76427_o = p("water_breathing", new Potion(false, 3035801));
	public static final Potion field_76440_q = p("blindness", new Potion(true, 2039587));
	public static final Potion field_76439_r = p("night_vision", new Potion(false, 2039713));
	public static final Potion field_76437_t = p("weakness", new Potion(true, 4738376).func_111184_a(SharedMonsterAttributes.field_111264_e, "5d0a1c6e-3b2f-4c1a-9e47-1a2b3c4d5e04", -4.0D, 0));
	public static final Potion field_76436_u = p("poison", new Periodic(true, 5149489, 25, -1.0F));
	public static final Potion field_76444_x = p("absorption", new Potion(false, 2445989) {
		@Override
		public void func_111185_a(EntityLivingBase entity, AbstractAttributeMap map, int amplifier) {
			entity.func_110149_m(entity.func_110139_bj() + 4 * (amplifier + 1));
		}

		@Override
		public void func_111187_a(EntityLivingBase entity, AbstractAttributeMap map, int amplifier) {
			entity.func_110149_m(Math.max(0.0F, entity.func_110139_bj() - 4 * (amplifier + 1)));
		}
	});
	public static final Potion field_188423_x = p("glowing", new Potion(false, 9740385));

	private static Potion p(String name, Potion potion) {
		potion.func_76390_b("effect." + name);
		ForgeRegistries.POTIONS.register(potion.setRegistryName("minecraft:" + name));
		return potion;
	}

	private static class Periodic extends Potion {
		private final int interval;
		private final float health;

		Periodic(boolean bad, int color, int interval, float health) {
			super(bad, color);
			this.interval = interval;
			this.health = health;
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			int i = interval >> amplifier;
			return i <= 0 || duration % i == 0;
		}

		@Override
		public void func_76394_a(EntityLivingBase entity, int amplifier) {
			// Instant damage always hurts here, by 6 << amplifier (6 at level I, 12 at level II),
			// while vanilla heals undead targets instead.
			if (interval == 0) entity.func_70097_a(DamageSource.field_76376_m, (float) (6 << amplifier));
			else if (health > 0) entity.func_70691_i(health);
			else if (entity.func_110143_aJ() > 1.0F) entity.func_70097_a(DamageSource.field_76376_m, -health);
		}
	}
}
