/*
 * Defines a mob built on EntityDepthsBase. The constructor and func_110147_ax fix its size,
 * knockbackresist value and attribute bases, and func_184651_r wires its melee, wandering and
 * targeting tasks. getEntitySounds, func_184647_J and getShadowEnergy supply its sounds, loot
 * table and energy value. Combat is split between func_70097_a, which halves some incoming damage
 * before the base handling runs, and func_70652_k and func_82167_n, which add a lift, a chance of
 * mind confusion and collision damage on contact.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.entity.base.EntityDepthsBase;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModDamage;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.init.ModSounds;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class EntityDepthsGolem extends EntityDepthsBase {

	public EntityDepthsGolem(World worldIn) {
		super(worldIn);
		this.knockbackresist = 5.9f;
		this.func_70105_a(1.6f, 2.3f);
		this.field_70728_aV = 7;
	}

	@Override
	protected void func_184651_r() {
		
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1D, false));
		this.field_70714_bg.func_75776_a(4, new EntityAIMoveTowardsRestriction(this, 1D));
		this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
		this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
		// Target selection accepts any EntityLivingBase, not only players, so other mobs can be
		// picked as targets too.
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<>(this, EntityLivingBase.class, true, true));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.18D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.85D);
		this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(16.0D);
	}

	@Nullable
	@Override
	protected ResourceLocation func_184647_J() {
		
		return LootTablesSHD.DEPTHS_GOLEM;
	}
	
	@Override
	protected int func_70682_h(int air) {
        // Returns the given air value unchanged, so this override never lowers it.
        return air;
    }
	
	@Override
	protected SoundEvent[] getEntitySounds() {
		
		return new SoundEvent[] {ModSounds.DPGOLEM_STEP, ModSounds.DPGOLEM_HURT, ModSounds.DPGOLEM_DEATH};
	}
	
	@Override
	public int getShadowEnergy() {

		return 5;
	}
	
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		
		// Either flag on the source halves the amount before super handles it, e.g. 10 becomes 5.
		// Any other source passes through at full value.
		if (source.func_82725_o() || source.func_76352_a()) {
			
			amount *= 0.5F;
		}
		
		return super.func_70097_a(source, amount);
	}
	
	@Override
	protected void func_82167_n(Entity entityIn) {
		super.func_82167_n(entityIn);

		// Runs after the base collision handling and passes a fixed 1f on every collision, leaving
		// the decision whether to hurt entityIn to causeCollisionDamageIfPossible.
		ModDamage.causeCollisionDamageIfPossible(this, entityIn, 1f);
	}

	@Override
	public boolean func_70652_k(Entity entityIn) {
		boolean flag = super.func_70652_k(entityIn);

		// Extra effects follow only a hit that super reported as landed. The flag is returned
		// unchanged either way.
		if (flag) {
			// Adds 0.38 to the target's field_70181_x on every landed hit.
			entityIn.field_70181_x += 0.38D;
			// nextInt(7) == 0 gives a 1-in-7 chance. The field_72995_K check limits the effect to
			// instances where that flag is false. The effect lasts 100 with amplifier 1.
			if (this.field_70146_Z.nextInt(7) == 0 && !this.field_70170_p.field_72995_K) {
				((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(ModPotions.POTION_MIND_CONFUSION, 100, 1));
			}
		}

		return flag;
	}
}
