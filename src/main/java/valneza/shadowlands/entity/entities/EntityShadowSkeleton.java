/*
 * A ranged shadow mob that holds a scepter and attacks with scepter shots. The constructor sets
 * its knockback, regeneration and experience values and puts the scepter in its main hand. The
 * ranged AI task calls func_82196_d, which swings the arm and hands off to shootProjectiles to
 * spawn the shots. A random armor value is rolled when attributes are set up and is written to and
 * read from NBT under its own key.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.entity.base.EntityShadowBase;
import valneza.shadowlands.entity.eprojectile.EntityScepterShotShd1;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.util.EntityUtil;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackRanged;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

/*
 * A ranged shadow that attacks with scepter shots
 */
public class EntityShadowSkeleton extends EntityShadowBase implements IRangedAttackMob {
	// Randomly chosen armor value, saved to NBT
	private int armor;
	
	public EntityShadowSkeleton(World worldIn) {
		super(worldIn);
		
		this.knockbacky = 0.9F;
		this.regenerationtime = 260; this.regenerationamount = 2.0F;
		this.field_70728_aV = 6;
		
		// The scepter is equipped in the constructor, so every skeleton starts holding one.
		this.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ModItems.SCEPTER_SHD1));
	}
	
	/**
	 * Sets up the AI tasks
	 */
	@Override
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		// Walks at 0.8 speed and attacks from up to 15 blocks, waiting 25 to 50 ticks between
		// shots.
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackRanged(this, 0.8D, 25, 50, 15.0F));
		this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<EntityLivingBase>(this, EntityLivingBase.class, true));
		
	}
	
	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.275D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.75D);
		// Pick a random armor value if none has been set yet
		if (armor == 0) {
			// nextInt(8) yields 0 to 7, so armor is 4 to 11. The zero check keeps a value that is
			// already set from being rolled again.
			armor = 4 + field_70146_Z.nextInt(8);
		}
		this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a((double) armor);
	}
	
	@Override
	protected ResourceLocation func_184647_J() {
		return LootTablesSHD.SHADOW_SKELETON;
	}
	
	@Override
	protected SoundEvent[] getEntitySounds() {
		return new SoundEvent[]{SoundEvents.field_187868_fj, SoundEvents.field_187864_fh, SoundEvents.field_187856_fd};
	}
	
	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74768_a("SkeletonArmorDP", armor);
	}
	
	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		armor = compound.func_74762_e("SkeletonArmorDP");
	}

	@Override
	public void func_82196_d(EntityLivingBase target, float distanceFactor) {
		// The main-hand swing plays the attack animation before the shots are spawned.
		func_184609_a(EnumHand.MAIN_HAND);
		shootProjectiles(target, distanceFactor);
	}
	
	/**
	 * The arm-swinging flag is ignored, so it changes no state here.
	 */
	@Override
	public void func_184724_a(boolean swingingArms) {}
	
	/**
	 * Fires one or two scepter shots at the target, extra shots spreading with distance
	 */
	private void shootProjectiles(EntityLivingBase target, float distanceFactor) {
		double distanceSq = this.func_70068_e(target);
		double dx = target.field_70165_t - this.field_70165_t;
		double dy =  target.field_70163_u - this.field_70163_u;
		double dz = target.field_70161_v - this.field_70161_v;
		
		// Taking the square root twice gives the square root of the distance. At a distance of 16
		// blocks, distanceSq is 256, the roots are 16 and then 4, and spread is 2.
		float spread = MathHelper.func_76129_c(MathHelper.func_76133_a(distanceSq)) * 0.5F;
		
		// The shot count is rerolled on every pass, so one or two shots are fired
		for (int i = 0; i < this.field_70170_p.field_73012_v.nextInt(2) + 1; i++) {
			// Each pass builds a new projectile with the same damage, 2.5.
			EntityScepterShotShd1 projectile = new EntityScepterShotShd1(field_70170_p, this);
			projectile.setEnchantmentEffectsFromEntity(this, distanceFactor);
			projectile.setDamage(2.5D);
			
			// The first shot flies straight at the target at speed 1.8. Later shots are slower at
			// 1.3, and their X and Z aim is pushed off by Gaussian noise scaled by spread.
			if (i == 0) projectile.func_70186_c(dx, dy, dz, 1.8F, 1f);
			else projectile.func_70186_c(dx + (this.func_70681_au().nextGaussian() * spread), dy, dz + (this.func_70681_au().nextGaussian() * spread), 1.3F, 1f);
			// The shot sound plays once for each projectile fired.
			EntityUtil.playSound(this, ModSounds.SCEPTER_SHOT_BASE);
			field_70170_p.func_72838_d(projectile);
		}
	}
	
	@Override
	public int getShadowEnergy() {return 10;}
}
