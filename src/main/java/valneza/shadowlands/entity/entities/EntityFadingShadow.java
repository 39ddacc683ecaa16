/*
 * The fading shadow is a melee mob that is given a weighted random weapon when it spawns and keeps
 * two tick-based teleport cooldowns that count down to zero. Damage from an
 * EntityDamageSourceIndirect is never taken; the shadow either swaps places with the shooter and
 * hurts it, or teleports away, trying up to 64 times. Other damage is applied normally, and when
 * the attack cooldown is zero the shadow may teleport to its attacker. A successful melee hit can
 * place a shadow portal block where the target stands. The teleport AI asks canTeleport whether
 * the random cooldown allows a jump.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.entity.ai.EntityAiAttackMeleeAndTeleport;
import valneza.shadowlands.entity.ai.EntityAiTeleportRandomly;
import valneza.shadowlands.entity.ai.ITeleportAI;
import valneza.shadowlands.entity.base.EntityShadowBase;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.util.EntityUtil;
import valneza.shadowlands.util.ShadowTeleporting;
import valneza.shadowlands.util.WeightedRandomWeapon;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.WeightedRandom;
import net.minecraft.world.World;

public class EntityFadingShadow extends EntityShadowBase implements ITeleportAI
{
	
	/**
	 * The weights total 12, so each of the first two weapons is picked 4 times in 12, ENERGY_SWORD
	 * 2 in 12, and the last two 1 in 12 each.
	 */
	private static final List<WeightedRandomWeapon> weaponList = Arrays.asList(new WeightedRandomWeapon(Items.field_151040_l, 4), new WeightedRandomWeapon(Items.field_151048_u, 4), new WeightedRandomWeapon(ModItems.ENERGY_SWORD, 2), new WeightedRandomWeapon(Items.field_151010_B, 1), new WeightedRandomWeapon(ModItems.DD_SWORD, 1));
	
	/**
	 * Both counters are in ticks and are decremented in func_70636_d until they reach 0. The value
	 * 0 is what the checks test for.
	 */
	private int teleportDelayAttack;
	private int teleportDelayRandom;
	
	public EntityFadingShadow(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.6F, 1.8F);
		this.knockbackresist = 2.0F;
		this.regenerationtime = 160;
	}
	
	@Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60.0);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.34);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(8.0);
    }
	
	@Override
	protected void func_184651_r() {
	    this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
	    this.field_70714_bg.func_75776_a(1, new EntityAiAttackMeleeAndTeleport(this, 1.0D, false, 2.0F, 5, this));
	    this.field_70714_bg.func_75776_a(1, new EntityAiTeleportRandomly(this, this, 40));
	    this.field_70714_bg.func_75776_a(4, new EntityAIMoveTowardsRestriction(this, 1.0D));
	    this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1.0D));
	    this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
	    this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
	    this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
	    this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityLivingBase.class, true, true));
    }
	
	@Override
	@Nullable
	protected ResourceLocation func_184647_J() {
		return LootTablesSHD.FADING_SHADOW;
	}
	
	protected SoundEvent[] getEntitySounds() {
        return new SoundEvent[] { ModSounds.DCP_HEAL_SPAM, ModSounds.DCP_HIT_SHORT, ModSounds.SCEPTER_SHOT_BASE };
    }
	
	@Override
	protected void onEntitySpawn() {
		super.onEntitySpawn();
		this.setTeleportDelayAttack();
		this.setTeleportDelay();
		
		/** Set held item randomly */
	    int totalWeight = WeightedRandom.func_76272_a(weaponList);
	    // The roll falls in 0..11 and picks the entry whose cumulative weight range contains it.
	    Item weapon = WeightedRandom.func_180166_a(weaponList, this.field_70146_Z.nextInt(totalWeight)).getWeapon();
	    this.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(weapon));
	}
	
	private void setTeleportDelayAttack() {
		// Gives 120 to 170 in steps of 10; for example, a roll of 3 gives 150.
		this.teleportDelayAttack = 120 + this.field_70146_Z.nextInt(6) * 10;
	}

	public void setTeleportDelay() {
		// Gives 160 to 210 in steps of 10, and canTeleport tests this counter.
		this.teleportDelayRandom = 160 + this.field_70146_Z.nextInt(6) * 10;
	}
	
	@Override
    public void func_70014_b(NBTTagCompound compound) {
    	super.func_70014_b(compound);
    	compound.func_74768_a("TeleportingDelayAttackDP", this.teleportDelayAttack);
    	compound.func_74768_a("TeleportingDelayRandomDP", this.teleportDelayRandom);
    }

	@Override
    public void func_70037_a(NBTTagCompound compound) {
    	super.func_70037_a(compound);
    	this.teleportDelayAttack = compound.func_74762_e("TeleportingDelayAttackDP");
    	this.teleportDelayRandom = compound.func_74762_e("TeleportingDelayRandomDP");
    }
	
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (source instanceof EntityDamageSourceIndirect) {
			// Swapping is decided once per hit, with a 1-in-3 chance when the attacker is living,
			// so all 64 attempts use the same mode.
			boolean swap = source.func_76346_g() instanceof EntityLivingBase && field_70146_Z.nextInt(3) == 0;
			
			for (int i = 0; i < 64; ++i) {
				if (swap) {
					EntityLivingBase swapTarget = (EntityLivingBase)source.func_76346_g();
					if (ShadowTeleporting.ALWAYS_TP.swapEntities(this, swapTarget)) {
						EntityUtil.playSound(this, ModSounds.TITAN_LAUGH);
						// The shooter is hit with the same source at 1.2 times the amount (10
						// becomes 12), and the shadow itself takes nothing.
						swapTarget.func_70097_a(source, amount * 1.2F);
						// The potion effect is added only on the server and lasts 60 ticks at
						// amplifier 0.
						if (!this.field_70170_p.field_72995_K) swapTarget.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 60, 0));
						return true;
					}
				} else {
					if (ShadowTeleporting.ALWAYS_TP.teleportRandomly(this)) return true;
				}
			}
			
			// Reached only when all 64 attempts fail, and even then no damage is taken.
			return false;
		} else {
			boolean flag = super.func_70097_a(source, amount);
			
			if (flag && this.teleportDelayAttack == 0 && source.func_76346_g() instanceof EntityLivingBase) {
				// The cooldown is reset only after a successful teleport, so a failed attempt can
				// be retried on the next hit.
				if (ShadowTeleporting.ALWAYS_TP.teleportToEntity(this, source.func_76346_g(), true)) setTeleportDelayAttack();
			}
			
			return flag;
		}
	}
	
	@Override
	public void func_70636_d() {
		super.func_70636_d();
		
		if (this.teleportDelayAttack > 0) this.teleportDelayAttack--;
		if (this.teleportDelayRandom > 0) this.teleportDelayRandom--;
	}
	
	@Override
	public boolean func_70652_k(Entity entityIn) {
		boolean flag = super.func_70652_k(entityIn);
		// The conditions short-circuit, so the portal block is placed only when the hit landed,
		// the cooldown is zero, the target is living and the 1-in-3 roll passes. The cooldown
		// restarts only if the block was placed.
		if (flag && this.teleportDelayAttack == 0 && entityIn instanceof EntityLivingBase && field_70146_Z.nextInt(3) == 0 && this.field_70170_p.func_175656_a(entityIn.func_180425_c(), ModBlocks.SHADOW_PORTAL.func_176223_P())) {
			this.setTeleportDelayAttack();
		}
		return flag;
	}

	@Override
	public boolean canTeleport(boolean noTarget) {
		// With noTarget only the random cooldown matters; otherwise the entity must also have no
		// func_70638_az().
		if (noTarget) {
			return this.teleportDelayRandom == 0;
		} else {
			return this.teleportDelayRandom == 0 && this.func_70638_az() == null;
		}
	}

	@Override
	public int getShadowEnergy() {
		return 15;
	}
}
