/*
 * Abstract base for shadow mobs. It passes a tenth of the fall distance to func_180430_e, scales
 * ModDamage.DMG_SHADOW amounts to a tenth, and treats EntityShadowBase and EntityUnrealBase
 * instances as kin. It also rejects the ModPotions.POTION_SHADOW_LOW and POTION_SHADOW_SPREAD
 * effects before the superclass check.
 */
package valneza.shadowlands.entity.base;

import valneza.shadowlands.init.ModDamage;
import valneza.shadowlands.init.ModPotions;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityShadowBase extends EntityMobBase implements IDropShadowEnergy
{
	public EntityShadowBase(World worldIn) 
	{
		super(worldIn);
	}
	
	@Override
	public void func_180430_e(float distance, float damageMultiplier) 
	{
		// For example, a distance of 30 reaches the superclass as 3.0.
		super.func_180430_e(distance * 0.1F, damageMultiplier);
	}
	
	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		// The source is compared by identity, so only the ModDamage.DMG_SHADOW instance itself is
		// scaled.
		if (source == ModDamage.DMG_SHADOW)
		{
			amount = 0.1F * amount;
		}
		
		return super.func_70097_a(source, amount);
	}
	
	@Override
	public boolean hasSameBaseClass(EntityLivingBase entityLivingBase) 
	{
		return entityLivingBase instanceof EntityShadowBase || entityLivingBase instanceof EntityUnrealBase;
	}
	
	@Override
	public boolean func_70687_e(PotionEffect potioneffectIn)
    {
		// Both potion checks run first, and every other effect still goes through the superclass
		// rule.
		return potioneffectIn.func_188419_a() != ModPotions.POTION_SHADOW_LOW && potioneffectIn.func_188419_a() != ModPotions.POTION_SHADOW_SPREAD && super.func_70687_e(potioneffectIn);
    }
}
