/*
 * Abstract base for ice mobs that counts only other EntityIceBase instances as kin and gives
 * func_180430_e an empty body, so the superclass handling never runs. It doubles amounts from
 * sources flagged by func_76347_k, and func_184594_b hands its own world and position to
 * EnchantmentFrostWalker with 2 as the last argument.
 */
package valneza.shadowlands.entity.base;

import net.minecraft.enchantment.EnchantmentFrostWalker;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class EntityIceBase extends EntityMobBase
{
	public EntityIceBase(World worldIn) 
	{
		super(worldIn);
	}
	
	@Override
	public boolean hasSameBaseClass(EntityLivingBase entityLivingBase)
	{
		return entityLivingBase instanceof EntityIceBase;
	}
	
	@Override
	public void func_180430_e(float distance, float damageMultiplier)
	{
	}
	
	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		if (source.func_76347_k()) 
		{
			// For example, 3.0 becomes 6.0 before the superclass applies it.
			amount = 2.0F * amount;
		}
		
		return super.func_70097_a(source, amount);
	}
	
    @Override
	protected void func_184594_b(BlockPos pos) 
    {
    	EnchantmentFrostWalker.func_185266_a(this, field_70170_p, pos, 2);
	}
}
