/*
 * Defines a priest mob built on EntityUnrealMerchant whose ranged attack depends on horizontal
 * distance. Close targets get a star punch projectile, farther ones a thrown potion. It also
 * serves as an IRecipeEntity: it reports itself usable, and whenUsing gives it a timed effect when
 * an altar works with it.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.entity.base.EntityUnrealMerchant;
import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.entity.eprojectile.EntityStarPunch;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.machine.altar.IRecipeEntity;
import valneza.shadowlands.util.EntityUtil;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackRanged;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAITempt;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.init.PotionTypes;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionType;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class EntityUnrealPriest extends EntityUnrealMerchant implements IRangedAttackMob, IRecipeEntity
{
	public EntityUnrealPriest(World worldIn) 
    {
        super(worldIn);
        this.func_70105_a(0.6F, 2.2F);
        this.regenerationtime = 160;
        this.field_70728_aV = 3;
    }
	
	protected boolean func_70692_ba() { return false; }

	@Override
    protected void func_184651_r()
    {
        // Goals by priority, lower first: swimming 1, ranged attack 2, two look goals sharing 3,
        // tempt by ModItems.UNREAL_METAL 4, wander 5. The ranged goal is built with 1.0D, 60 and
        // 10.0F.
        this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(4, new EntityAITempt(this, 1.1D, ModItems.UNREAL_METAL, false));
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackRanged(this, 1.0D, 60, 10.0F));
        this.field_70714_bg.func_75776_a(5, new EntityAIWanderAvoidWater(this, 1.0D));
        this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
    }
    
    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(18.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8.0D);
    }
     
    @Override
    @Nullable
    protected ResourceLocation func_184647_J()
    {
        return LootTablesSHD.UNREAL_PRIEST;
    }
    
    @Override
    protected SoundEvent[] getEntitySounds()
    {
    	return new SoundEvent[] {SoundEvents.field_187920_gt, ModSounds.SCEPTER_SHOT_BASE, SoundEvents.field_187921_gu};
    }
	
    @Override
    public void func_82196_d(EntityLivingBase target, float distanceFactor)
    {
        // d1 aims at the target's func_70047_e height minus about 1.1. d2 and d4 add field_70159_w
        // and field_70179_y to the target's x and z before subtracting this priest's position.
        double d1 = target.field_70163_u + target.func_70047_e() - 1.100000023841858D;
        double d2 = target.field_70165_t + target.field_70159_w - this.field_70165_t;
        double d3 = d1 - this.field_70163_u;
        double d4 = target.field_70161_v + target.field_70179_y - this.field_70161_v;
        // f comes only from the horizontal offsets d2 and d4 and chooses the weapon: a star punch
        // up to 3, a potion beyond that.
        float f = MathHelper.func_76133_a(d2 * d2 + d4 * d4);
        
        if(f <= 3F)
        {
	        EntityBaseProjectile starPunch = new EntityStarPunch(this.field_70170_p, this);
	        starPunch.setDamage(4D);
	        // The aim is raised by f * 0.2; for example, f = 2.5 adds 0.5 to d3.
	        starPunch.func_70186_c(d2, d3 + (double)(f * 0.2F), d4, 0.75F, 8.0F);
	        
	        EntityUtil.playSound(this, SoundEvents.field_187866_fi);
	        field_70170_p.func_72838_d(starPunch);
        } 
        else
        {
	        PotionType potiontype = PotionTypes.field_185253_y;
	        // The potion switches to PT_SHDLOW_SHORT only when func_110143_aJ() is at least 8 and
	        // the target lacks POTION_SHADOW_LOW, so a target that already has it is not dosed
	        // again. A value of 6 keeps the default type.
	        if(target.func_110143_aJ() >= 8.0F && !target.func_70644_a(ModPotions.POTION_SHADOW_LOW))
	        {
	            potiontype = ModPotions.PT_SHDLOW_SHORT;
	        }
	        EntityPotion entitypotion = new EntityPotion(this.field_70170_p, this, PotionUtils.func_185188_a(new ItemStack(Items.field_185155_bH), potiontype));
	        // Subtracting -20.0F adds 20 to the potion's field_70125_A before it is launched.
	        entitypotion.field_70125_A -= -20.0F;
	        // Uses the same arc rule as the star punch; for example, f = 6 lifts the aim by 1.2.
	        entitypotion.func_70186_c(d2, d3 + f * 0.2F, d4, 0.75F, 8.0F);
	        // Pitch ranges from 0.8 to 1.2 via nextFloat() * 0.4.
	        field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187924_gx, this.func_184176_by(), 1.0F, 0.8F + this.field_70146_Z.nextFloat() * 0.4F);
	        field_70170_p.func_72838_d(entitypotion);
        }
    }

	public void func_184724_a(boolean swingingArms) {}

	@Override
	public boolean isUseable() 
	{
		return true;
	}

	@Override
	public void whenUsing(BlockPos altarPos) 
	{
		// Applies the effect for 100 ticks only where field_72995_K is false and the effect is not
		// already active, so repeated altar use does not renew it while it lasts.
		if(!field_70170_p.field_72995_K && !this.func_70644_a(MobEffects.field_76437_t))
		{
			this.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 100));
		}
	}

	@Override
	public int getShadowEnergy() 
	{
		// Fixed value of 12, between the shadow's 11 and the golem's 25 or 30.
		return 12;
	}
}
