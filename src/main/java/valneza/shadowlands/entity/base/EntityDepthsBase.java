/*
 * Abstract base for depths mobs that reports the UNDEAD creature attribute and treats any other
 * EntityDepthsBase as kin, so EntityMobBase.func_70624_b skips it. It also halves the amount of
 * any source flagged by func_76347_k before the superclass damage handling; for example, 8.0
 * becomes 4.0.
 */
package valneza.shadowlands.entity.base;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityDepthsBase extends EntityMobBase implements IDropShadowEnergy
{
	public EntityDepthsBase(World worldIn) 
	{
		super(worldIn);
	}
	
	@Override
	public EnumCreatureAttribute func_70668_bt() 
	{
		return EnumCreatureAttribute.UNDEAD;
	}
	
	@Override
	public boolean hasSameBaseClass(EntityLivingBase entityLivingBase) 
	{
		return entityLivingBase instanceof EntityDepthsBase;
	}
	
	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		if (source.func_76347_k()) 
		{
			amount = amount * 0.5F;
		}
		
		return super.func_70097_a(source, amount);
	}
}
