/*
 * Defines a small shadow mob that fires one unreal star per ranged attack. func_82196_d gets the
 * projectile from getArrow, which sets its damage to 3 and its enchantment effects from
 * distanceFactor. It then aims the star a third of the way up the target's box, with an upward
 * bias that grows with horizontal distance, plays a sound and spawns it.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.entity.ai.EntityAIDualAttack;
import valneza.shadowlands.entity.base.EntityUnrealBase;
import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.entity.eprojectile.EntityStarUnreal;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.util.EntityUtil;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class EntityUnrealShadow extends EntityUnrealBase implements IRangedAttackMob
{
	public EntityUnrealShadow(World worldIn)
    {
        super(worldIn);
        this.field_70728_aV = 2;
    }
	
	@Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.31D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5.5D);
    }
    
	@Override
    protected void func_184651_r()
    {
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(2, new EntityAIDualAttack(this, 1.0D, 20, 40, 30.0F, 1.1F));
        // Leap sits at priority 1, ahead of the dual attack at 2; in the golem the order is
        // reversed.
        this.field_70714_bg.func_75776_a(1, new EntityAILeapAtTarget(this, 0.8F));
        this.field_70714_bg.func_75776_a(4, new EntityAIMoveTowardsRestriction(this, 1.0D));
        this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
        // After retaliation at 1, any EntityLivingBase is a candidate class for the nearest-target
        // goal.
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityLivingBase.class, true, true));
    }
    
    @Override
    @Nullable
    protected ResourceLocation func_184647_J()
    {
        return LootTablesSHD.UNREAL_SHADOW;
    }
    
    @Override
    protected SoundEvent[] getEntitySounds()
    {
    	return new SoundEvent[] {ModSounds.GHOST_MOVE, ModSounds.GHOST_HURT, SoundEvents.field_187603_D};
    }
	
	@Override
	public void func_82196_d(EntityLivingBase target, float distanceFactor) 
	{
		// The projectile is built before the aim is worked out because its own field_70163_u is
		// the start height that d1 subtracts.
		this.func_184609_a(EnumHand.MAIN_HAND);
		EntityBaseProjectile entityarrow = this.getArrow(distanceFactor);
		
        double d0 = target.field_70165_t - this.field_70165_t;
        // d1 targets a point a third of the way up from the bottom of the target's box.
        double d1 = target.func_174813_aQ().field_72338_b + (double)(target.field_70131_O / 3.0F) - entityarrow.field_70163_u;
        double d2 = target.field_70161_v - this.field_70161_v;
        double d3 = (double)MathHelper.func_76133_a(d0 * d0 + d2 * d2);
        // d3 is the horizontal distance, and d3 * 0.2 lifts the aim: 10 away adds 2.0, 5 away adds
        // 1.0.
        entityarrow.func_70186_c(d0, d1 + d3 * 0.20000000298023224D, d2, 1.6F, 1.0F);
        
        EntityUtil.playSound(this, ModSounds.SCEPTER_SHOT_BASE);
        this.field_70170_p.func_72838_d(entityarrow);
	}

	/**
	 * Protected, so a subclass may override it to supply another projectile. This one is an
	 * EntityStarUnreal with damage 3 and enchantment effects from distanceFactor.
	 */
	protected EntityBaseProjectile getArrow(float distanceFactor)
    {
        EntityStarUnreal projectile = new EntityStarUnreal(this.field_70170_p, this);
        projectile.setEnchantmentEffectsFromEntity(this, distanceFactor);
        projectile.setDamage(3D);
        return projectile;
    }

	public void func_184724_a(boolean swingingArms) {}
	
	@Override
	public int getShadowEnergy() 
	{
		// Worth 11, below the priest's 12 and the golem's 25 or 30.
		return 11;
	}
}
