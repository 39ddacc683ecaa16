/*
 * Defines a ranged mob that fights through EntityAIDualAttack and holds SCEPTER_ICE1 from the
 * moment it is constructed. When the AI fires, func_82196_d asks getArrow for a projectile chosen
 * by the target. Against an EntityShadowReflection that is not frozen it gets an
 * EntityConstantReflection; against anything else it gets an EntityIceGhostProjectile with damage
 * 5. The shot is aimed at a third of the target's height, lifted more the farther away the target
 * stands, and then a sound plays and the projectile is added to the world.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.entity.ai.EntityAIDualAttack;
import valneza.shadowlands.entity.base.EntityIceBase;
import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.entity.eprojectile.EntityConstantReflection;
import valneza.shadowlands.entity.eprojectile.EntityIceGhostProjectile;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.util.EntityUtil;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class EntityIceGhost extends EntityIceBase implements IRangedAttackMob
{

    public EntityIceGhost(World worldIn)
    {
        super(worldIn);
    	// The knockback and regeneration fields come from EntityIceBase and are given this mob's
    	// values here.
    	this.knockbackresist = 5.0f;
    	this.knockbacky = 0.50f;
    	
    	this.regenerationtime = 40;
    	this.regenerationamount = 2.0f;
    	
    	this.field_70728_aV = 7;
    	
    	// Equipped in the constructor, so every ghost holds SCEPTER_ICE1, including one rebuilt
    	// from saved data.
    	this.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ModItems.SCEPTER_ICE1));
    }

    @Override
    protected void func_184651_r()
    {
    	this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
    	this.field_70714_bg.func_75776_a(2, new EntityAIDualAttack(this, 0.9D, 20, 40, 17.0F, 1.2f));
        this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
        // Its only targeting task in this class responds to being hurt; nothing here makes it seek
        // out players on its own.
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
    }
    
    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.5D);
        
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20.0D);
    }
    
    @Override
    protected ResourceLocation func_184647_J()
    {
        return LootTablesSHD.ICE_GHOST;
    }

    @SuppressWarnings("deprecation")
    protected EntityBaseProjectile getArrow(float power, EntityLivingBase target)
    {
    	// A frozen reflection, like any other target, gets the ordinary ice projectile instead.
    	if (target instanceof EntityShadowReflection && !((EntityShadowReflection)target).isFrozen())
    	{
    		EntityConstantReflection reflectionProjectile = new EntityConstantReflection(this.field_70170_p, this);
    		reflectionProjectile.setEnchantmentEffectsFromEntity(this, power);
    		// Pickup is disallowed for the reflection shot, and no damage is set for it here,
    		// unlike the 5.0 given to the ice projectile.
    		reflectionProjectile.pickupStatus = EntityArrow.PickupStatus.DISALLOWED;
    		return reflectionProjectile;
    	}
    	else
    	{
    		EntityIceGhostProjectile iceGhostProjectile = new EntityIceGhostProjectile(this.field_70170_p, this);
    		iceGhostProjectile.setEnchantmentEffectsFromEntity(this, power);
    		iceGhostProjectile.setDamage(5.0D);
    		return iceGhostProjectile;
    	}
    }
    
    @Override
    public void func_82196_d(EntityLivingBase target, float distanceFactor)
    {
        this.func_184609_a(EnumHand.MAIN_HAND);
        
        // The projectile is built before aiming because its starting height is needed for dy.
        EntityBaseProjectile entityArrow = this.getArrow(distanceFactor, target);

        double dx = target.field_70165_t - this.field_70165_t;
        // Aims at one third of the target's height above the bottom of its bounding box, measured
        // from the projectile's own starting height.
        double dy = target.func_174813_aQ().field_72338_b + (double)(target.field_70131_O / 3.0F) - entityArrow.field_70163_u;
        double dz = target.field_70161_v - this.field_70161_v;
        double horizontalDistance = (double)MathHelper.func_76133_a(dx * dx + dz * dz);
        // Adds 0.2 per block of horizontal distance to the vertical aim to arc the shot; a target
        // 10 blocks away is aimed 2.0 higher. The values 1.6 and 2.0 are passed to func_70186_c
        // unchanged.
        entityArrow.func_70186_c(dx, dy + horizontalDistance * 0.20000000298023224D, dz, 1.6F, 2.0F);
        
		EntityUtil.playSound(this, SoundEvents.field_187866_fi);
        this.field_70170_p.func_72838_d(entityArrow);
    }

    /**
     * Left empty; this mob keeps no state for this flag.
     */
    public void func_184724_a(boolean swingingArms) {}

    @Override
	protected SoundEvent[] getEntitySounds()
	{
		return new SoundEvent[] {ModSounds.GHOST_MOVE, ModSounds.GHOST_HURT, SoundEvents.field_187603_D};
	}
}
