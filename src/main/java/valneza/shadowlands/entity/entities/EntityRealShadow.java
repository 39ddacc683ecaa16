/*
 * A large melee boss with a server boss bar that answers hits, both dealt and taken, by sometimes
 * summoning a weaker shadow mob near the opponent. The mob type depends on how far func_110143_aJ
 * has fallen relative to func_110138_aP. It refuses damage from IBossDefender mobs it owns and
 * cuts two kinds of damage source to 1%. After some hits it sets field_70172_ad to a random longer
 * value, which also turns the bar red, and attackCounter, its only extra saved state, drives that
 * check. On death EntityUtil either places a loot chest or drops SEMI_REAL_BONE.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.entity.ai.EntityAIMeleeTimed;
import valneza.shadowlands.entity.ai.boss.IBossDefender;
import valneza.shadowlands.entity.base.EntityShadowBase;
import valneza.shadowlands.entity.base.IDropEssence;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.util.EntityUtil;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;

public class EntityRealShadow extends EntityShadowBase implements IDropEssence
{
	/**
	 * The bar is named after the entity's display name; players are added in func_184178_b and
	 * removed in func_184203_c.
	 */
	private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.WHITE, BossInfo.Overlay.PROGRESS);
	/**
	 * Counts successful hits taken from living attackers; it is saved as AttackCounterDP and reset
	 * in onEntitySpawn.
	 */
	private int attackCounter;

	public EntityRealShadow(World worldIn)
	{
		super(worldIn);
		this.field_70728_aV = 120;
		this.func_70105_a(3.1F, 8.2F);
		this.knockbackresist = 4.0F;
	}

	/**
	 * Empty, so this hook adds no drops; loot comes from the loot table and the death chest.
	 */
	protected void func_82160_b(boolean wasRecentlyHit, int lootingModifier) {}

	@Override
	protected void func_184651_r()
    {
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        // The timed melee task at priority 1 outranks moving toward the restriction and idle
        // looking; targeting answers whoever hit the boss before it picks any nearest living
        // entity.
        this.field_70714_bg.func_75776_a(1, new EntityAIMeleeTimed(this, 1.0D, false, 0.9F, 40));
        this.field_70714_bg.func_75776_a(4, new EntityAIMoveTowardsRestriction(this, 1.0D));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityLivingBase.class, true, true));
    }

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.29D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(40.0D);
	}

	@Nullable
	protected ResourceLocation func_184647_J()
	{
		return LootTablesSHD.REAL_SHADOW;
	}

	public void func_70645_a(DamageSource cause)
	{
		super.func_70645_a(cause);
		// Runs after the base death handling; EntityUtil fills a chest from CHESTS_REAL_SHADOW or
		// drops SEMI_REAL_BONE instead.
		EntityUtil.placeChestWithLootOrDrop(this, LootTablesSHD.CHESTS_REAL_SHADOW, ModItems.SEMI_REAL_BONE);
	}

	@Override
	protected SoundEvent[] getEntitySounds()
	{
		return new SoundEvent[] {ModSounds.DCP_ELECTRO, ModSounds.SHADOW_HURT_DOUBLE, ModSounds.REALSHADOW_DEATH};
	}

	public boolean func_184222_aU()
	{
		return false;
	}

	protected void func_70619_bc()
	{
		super.func_70619_bc();
		// The bar fill is func_110143_aJ divided by func_110138_aP, so half of the maximum shows a
		// half bar.
		this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		// The colour shows the field_70172_ad window set in func_70097_a: white at zero and red
		// while it is counting.
		if (this.field_70172_ad == 0)
		{
			this.bossInfo.func_186745_a(BossInfo.Color.WHITE);
		}
		else
		{
			this.bossInfo.func_186745_a(BossInfo.Color.RED);
		}
	}

	public void func_184178_b(EntityPlayerMP player)
	{
		super.func_184178_b(player);
		this.bossInfo.func_186760_a(player);
	}

	public void func_184203_c(EntityPlayerMP player)
	{
		super.func_184203_c(player);
		this.bossInfo.func_186761_b(player);
	}
	
	protected boolean func_70692_ba()
    {
        return false;
    }

	// Webs do not slow this entity; only the fall distance is reset
	public void func_70110_aj()
	{
		this.field_70143_R = 0.0F;
	}

	@Override
	public boolean func_70652_k(Entity entityIn)
	{
        boolean hit = super.func_70652_k(entityIn);

        if (hit && entityIn instanceof EntityLivingBase)
        {
            // Rolls 0 to 100 against getEventChance. Below the chance it summons a helper near the
            // victim; otherwise the server gives the victim POTION_SHADOW_LOW for 80.
            float action = field_70146_Z.nextFloat() * 100;
            if (action < this.getEventChance())
            {
            	this.spawnLowerShadows((EntityLivingBase) entityIn);
            }
            else if (!this.field_70170_p.field_72995_K)
            {
                ((EntityLivingBase)entityIn).func_70690_d(new PotionEffect(ModPotions.POTION_SHADOW_LOW, 80));
            }
        }
        return hit;
    }

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		// Damage caused by one of this boss's own defenders is refused outright.
		if (source.func_76346_g() instanceof IBossDefender && ((IBossDefender)source.func_76346_g()).getOwner() == this)
		{
			return false;
		}
		
		if (source.func_82725_o() || source.func_76347_k())
		{
			 // Either flag cuts the damage to 1%; for example, 20 becomes 0.2.
			 amount = amount * 0.01F;
		}
		
        boolean hit = super.func_70097_a(source, amount);
        
        if (hit && source.func_76346_g() instanceof EntityLivingBase)
        {
            float action = field_70146_Z.nextFloat() * 100;
            // The same helper roll as on attacks, but around the attacker; it runs only when super
            // accepted the damage and the true source is living.
            if (action < this.getEventChance())
            {
            	this.spawnLowerShadows((EntityLivingBase) source.func_76346_g());
            }
            
            this.attackCounter += 1;
            // The divisor is a random 1 to 5, so a divisor of 1 always matches, and counter 6 with
            // divisor 3 also matches; on a match field_70172_ad becomes 40 to 130 in steps of 10.
            if ((this.attackCounter % (field_70146_Z.nextInt(5) + 1)) == 0)
            {
            	this.field_70172_ad = (40 + (field_70146_Z.nextInt(10) * 10));
            }
        }
        return hit;
    }
	
	private float getEventChance()
	{
	    // The chance rises as func_110143_aJ falls relative to func_110138_aP: full gives 17, half
	    // gives 19 and a tenth gives the cap of 35. A zero func_110143_aJ divides to infinity and
	    // also lands on the cap.
	    float chance = 15.0F + (this.func_110138_aP() / this.func_110143_aJ()) * 2.0F;
	    chance = Math.min(chance, 35.0F);
	    return chance;
	}
	
	private void spawnLowerShadows(EntityLivingBase target)
	{
		EntityLivingBase defenseMob = this.chooseDefenseMob();
		// The helper appears at the target's x and z, each offset by EntityUtil.randomPos(2,
		// rand), half a block above the target's y, with this boss passed as the last argument.
		EntityUtil.spawnDefenseEntity(defenseMob,
				target.field_70165_t + EntityUtil.randomPos(2, field_70146_Z),
				target.field_70163_u + 0.5D,
				target.field_70161_v + EntityUtil.randomPos(2, field_70146_Z),
				field_70146_Z,
				this);
	}
	
	private EntityLivingBase chooseDefenseMob()
	{
	    // The remaining percent picks the type: below 20 a reflection (level 2 below 10), below 40
	    // an executor, below 60 a skeleton, below 80 a fading shadow, otherwise a fake shadow. For
	    // example, 50% gives a skeleton and exactly 20% an executor.
	    float percent = (this.func_110143_aJ() / this.func_110138_aP()) * 100;
	    if (percent < 20F)
	    {
	    	EntityShadowReflection reflection = new EntityShadowReflection(field_70170_p);
	    	if (percent < 10F)
	    	{
	    		reflection.setReflectionLevel(2);
	    	}
	    	return reflection;
	    }
	    else if (percent < 40F)
	    {
	    	return new EntityShadowExecutor(field_70170_p);
	    }
	    else if (percent < 60F)
	    {
	    	return new EntityShadowSkeleton(field_70170_p);
	    }
	    else if (percent < 80F)
	    {
	    	return new EntityFadingShadow(field_70170_p);
	    }
	    return new EntityFakeShadow(field_70170_p);
	}

	public void func_70636_d()
	{
		super.func_70636_d();
		
        if (!this.field_70170_p.field_72995_K)
        {
        	// Runs on the server only and clears blocks inside the bounding box, passing 10.0F to
        	// destroyBlocksInAABB.
        	EntityUtil.destroyBlocksInAABB(this.func_174813_aQ(), this, 10.0F);
        }
	}
	
    protected void onEntitySpawn()
    {
    	// Gives the boss CROSS_SHD in the main hand, sets field_70771_an to 20 and restarts the
    	// hit counter.
    	this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ModItems.CROSS_SHD));
        this.field_70771_an = 20;
        this.attackCounter = 0;
    }

	public void func_70014_b(NBTTagCompound compound)
	{
		super.func_70014_b(compound);
		compound.func_74768_a("AttackCounterDP", this.attackCounter);
	}

	public void func_70037_a(NBTTagCompound compound)
	{
		super.func_70037_a(compound);
		this.attackCounter = compound.func_74762_e("AttackCounterDP");
	}

	public ItemStack getDroppedBottle()
	{
		// The IDropEssence item is a new single REALITY_ESSENCE stack on every call.
		return new ItemStack(ModItems.REALITY_ESSENCE);
	}

	@Override
	public int getShadowEnergy() {
		return 200;
	}
}
