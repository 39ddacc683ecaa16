/*
 * Forge handlers that adjust hurt, fall and knockback events for living entities. Shadow damage is
 * cancelled under Unreality, other hurt damage is scaled by charm and armor factors, fall damage
 * is divided down by armor, and knockback is cancelled at random.
 */
package valneza.shadowlands.events;

import valneza.shadowlands.init.ModDamage;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.items.armor.IAntiFallDamageArmor;
import valneza.shadowlands.items.armor.IAntiKnockbackArmor;
import valneza.shadowlands.items.armor.IPercentReductionArmor;
import valneza.shadowlands.items.charm.ICharmProtection;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class PotionEventHandlerSHD {

	/**
	 * Returns false for any entity that is not living.
	 */
	public static boolean hasUnreality(Entity entity) {
		return entity instanceof EntityLivingBase && ((EntityLivingBase) entity).func_70644_a(ModPotions.POTION_UNREALITY);
	}

	@SubscribeEvent
	public void livingHurt(LivingHurtEvent event) {
		EntityLivingBase entity = event.getEntityLiving();
		// Unreal entities take no shadow damage.
		if (ModDamage.isShadowDamage(event.getSource()) && hasUnreality(entity)) {
			event.setCanceled(true);
			return;
		}
		// Both totals act as multipliers, with 1 leaving damage unchanged, so factors 0.8 and 0.5
		// turn 10 damage into 4.
		event.setAmount(event.getAmount() * ICharmProtection.getTotalReduction(entity, event.getSource())
				* IPercentReductionArmor.getTotalReduction(entity, event.getSource()));
	}

	@SubscribeEvent
	public void livingFall(LivingFallEvent event) {
		// A total of 1 halves the fall damage multiplier and a total of 0 leaves it unchanged;
		// totals must stay above -1.
		event.setDamageMultiplier(event.getDamageMultiplier() / (1F + IAntiFallDamageArmor.getTotalReduction(event.getEntityLiving())));
	}

	@SubscribeEvent
	public void livingKnockBack(LivingKnockBackEvent event) {
		EntityLivingBase entity = event.getEntityLiving();
		// The total is the chance to resist the push, as with the vanilla knockback resistance.
		float chance = IAntiKnockbackArmor.getTotalReduction(entity);
		PotionEffect effect = entity.func_70660_b(ModPotions.POTION_ANTI_KNOCKBACK);
		// Amplifier 0 adds 0.5 and amplifier 1 adds 1.0, which always cancels, since nextFloat
		// stays below 1.
		if (effect != null)
			chance += 0.5F * (effect.func_76458_c() + 1);
		if (entity.func_70681_au().nextFloat() < chance)
			event.setCanceled(true);
	}
}
