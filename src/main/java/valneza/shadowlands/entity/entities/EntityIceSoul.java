/*
 * Defines a hovering ranged mob that can split off weaker copies of itself, marked by the
 * reflection flag. A soul that is not a reflection makes a copy either when it accepts damage or,
 * one time in four when it fires, by launching an EntitySummoningProjectile. Both routes go
 * through canSummonReflection, which allows at most MAX_REFLECTIONS per soul with an 80-call
 * cooldown between copies. setReflection is the single switch for the variant: it updates the
 * synced flag, regeneration time, health, damage, field_70728_aV and loot, and reflections get no
 * loot table. Hovering works by pushing vertical motion upward while the target's eyes are higher
 * and by speeding up falls.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.entity.ai.EntityAIDualAttack;
import valneza.shadowlands.entity.base.EntityIceBase;
import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.entity.eprojectile.EntityIceGhostProjectile;
import valneza.shadowlands.entity.eprojectile.EntitySummoningProjectile;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.util.EntityUtil;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityIceSoul extends EntityIceBase implements IRangedAttackMob
{
    /**
     * Counts down once per func_70619_bc call; at zero it resets to 100 and heightOffset is
     * re-rolled.
     */
    private int heightOffsetUpdateTime;
    /**
     * How far the target's eyes must rise above this soul's eyes before it pushes upward.
     */
    private float heightOffset = 0.5F;
    
    /**
     * Field copy of the flag used by the class's own logic; IS_REFLECTION carries the synced copy.
     */
    private boolean isReflection;
	private static final DataParameter<Boolean> IS_REFLECTION = EntityDataManager.func_187226_a(EntityIceSoul.class, DataSerializers.field_187198_h);
	
	/**
	 * Reflections made so far by this soul through either route, capped by MAX_REFLECTIONS.
	 */
	private int reflectionCount;
	private static final int MAX_REFLECTIONS = 3;
	
	/**
	 * Counts down in func_70636_d; a new reflection is allowed only once it reaches 0.
	 */
	private int reflectionCooldown;

	public EntityIceSoul(World worldIn)
	{
		super(worldIn);
		
		// Holds only until setReflection runs, which sets 60 or -1.
		this.regenerationtime = 40;
	}

	@Override
	protected void func_184651_r()
	{
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
    	this.field_70714_bg.func_75776_a(2, new EntityAIDualAttack(this, 1.0D, 20, 40, 17.0F, 1.1f));
        this.field_70714_bg.func_75776_a(4, new EntityAIMoveTowardsRestriction(this, 1.0D));
        this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
	}
	
	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6D);
		this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(8.0D);
		
		// Called last so the per-variant health and damage are applied after the shared values.
		this.setVariantAttributes();
	}
	
	private void setVariantAttributes()
	{
		if (this.isReflection)
		{
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
			
			// Reflections set field_70728_aV to 0 and originals set it to 2.
			this.field_70728_aV = 0;
		}
		else
		{
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7.0D);
			
			this.field_70728_aV = 2;
		}
		
		// Lowering the maximum, as when a soul at 40 becomes an 8-health reflection, would
		// otherwise leave its health above that maximum; here health 40 is cut to 8.
		if (this.func_110143_aJ() > this.func_110138_aP())
		{
			this.func_70606_j(this.func_110138_aP());
		}
	}

	@Override
	@Nullable
	protected ResourceLocation func_184647_J()
	{
		// Reflections return null, so only an original soul uses ICE_SOUL.
		return this.isReflection ? null : LootTablesSHD.ICE_SOUL;
	}
	
    @Override
    protected void func_70619_bc()
    {
        --this.heightOffsetUpdateTime;

        if (this.heightOffsetUpdateTime <= 0)
        {
            this.heightOffsetUpdateTime = 100;
            // nextGaussian has mean 0 and standard deviation 1, so the offset is 0.5 plus a
            // typical ±3. A roll of -1 gives -2.5, which makes the soul climb even when the
            // target's eyes are lower than its own.
            this.heightOffset = 0.5F + (float)this.field_70146_Z.nextGaussian() * 3.0F;
        }
        
        EntityLivingBase entitylivingbase = this.func_70638_az();

        // Checked only when there is a target; without one, this call adds no lift.
        if (entitylivingbase != null && entitylivingbase.field_70163_u + (double)entitylivingbase.func_70047_e() > this.field_70163_u + (double)this.func_70047_e() + (double)this.heightOffset)
        {
            // Eases vertical motion toward 0.3 by 30% of the gap on each call, so from 0 it goes
            // to 0.09, then 0.153, then about 0.197.
            this.field_70181_x += (0.30000001192092896D - this.field_70181_x) * 0.30000001192092896D;
            this.field_70160_al = true;
        }
        
        super.func_70619_bc();
    }
    
    @Override
    public void func_70636_d()
    {
        // While field_70122_E is false and motion is downward, that motion grows by 20% per call:
        // -0.1 becomes -0.12, then -0.144.
        if (!this.field_70122_E && this.field_70181_x < 0.0D)
        {
            this.field_70181_x *= 1.2D;
        }
        
        // This is the only place the cooldown counts down, once per call.
        if (this.reflectionCooldown > 0)
        {
        	--this.reflectionCooldown;
        }

        super.func_70636_d();
    }
    
    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
    	// Damage attributed to any EntityIceSoul, whether original or reflection, is refused
    	// before the base class sees it.
    	if (source.func_76346_g() instanceof EntityIceSoul)
    	{
    		return false;
    	}
    	
    	boolean flag = super.func_70097_a(source, amount);
    	
    	// Acts only after the damage is accepted. canSummonReflection also rules out reflections,
    	// so copies never make copies.
    	if (flag && this.canSummonReflection())
		{
    		EntityIceSoul iceSoul = new EntityIceSoul(this.field_70170_p);
    		// Places the copy at randomised horizontal offsets from EntityUtil.randomPos(2, ...)
    		// and half a block higher.
    		EntityUtil.spawnDefenseEntity(iceSoul, this.field_70165_t + EntityUtil.randomPos(2, field_70146_Z),
        			this.field_70163_u + 0.5, this.field_70161_v + EntityUtil.randomPos(2, field_70146_Z), this.field_70146_Z, this);
    		// Marked as a reflection after spawning, which also caps its health at 8 through
    		// setVariantAttributes.
    		iceSoul.setReflection(true);
    		
    		if (this.func_70638_az() != null)
    		{
    			// The new soul is given this soul's func_70638_az result only when that result is
    			// not null.
    			iceSoul.func_70604_c(this.func_70638_az());
    		}
    		
    		// Starts the cooldown and counts this copy toward the limit of 3.
    		this.setReflectionCooldown();
		}

        return flag;
    }
    
    @SideOnly(Side.CLIENT)
    public boolean isReflectionClient()
    {
    	// Reads the synced flag rather than the isReflection field; present only on the side named
    	// by @SideOnly.
    	return this.field_70180_af.func_187225_a(IS_REFLECTION).booleanValue();
    }
    
    /**
     * Public because the summoning path calls it on another instance. It is the only writer of
     * both the field and IS_REFLECTION, and it sets regeneration time to -1 for reflections and 60
     * otherwise.
     */
    public void setReflection(boolean reflection)
    {
    	this.isReflection = reflection;
    	this.field_70180_af.func_187227_b(IS_REFLECTION, this.isReflection);
    	
    	if (reflection)
    	{
    		this.regenerationtime = -1;
    	}
    	else
    	{
    		this.regenerationtime = 60;
    	}
    	
    	// Reapplied so that health, damage and field_70728_aV match the new flag.
    	this.setVariantAttributes();
    }
    
    @Override
    public void func_70014_b(NBTTagCompound nbt)
    {
    	super.func_70014_b(nbt);
    	nbt.func_74757_a("IsReflectionSHD", this.isReflection);
    	// Saving the count and cooldown lets a reloaded soul keep its limit instead of starting
    	// fresh.
    	nbt.func_74768_a("ReflectionCountSHD", this.reflectionCount);
    	nbt.func_74768_a("ReflectionCooldownSHD", this.reflectionCooldown);
    }
    
    @Override
    public void func_70037_a(NBTTagCompound nbt)
    {
        super.func_70037_a(nbt);
    	// Goes through setReflection so the attributes, regeneration time and synced flag follow
    	// the loaded value.
    	this.setReflection(nbt.func_74767_n("IsReflectionSHD"));
    	this.reflectionCount = nbt.func_74762_e("ReflectionCountSHD");
    	this.reflectionCooldown = nbt.func_74762_e("ReflectionCooldownSHD");
    }

    @Override
    protected void onEntitySpawn()
    {
        super.onEntitySpawn();
        // Every newly spawned soul starts as an original with no reflections made and no cooldown.
        this.setReflection(false);
        this.reflectionCount = 0;
        this.reflectionCooldown = 0;
    }
    
    @Override
    protected void func_70088_a()
    {
    	super.func_70088_a();
    	// Registers the flag with the field's value at that moment; setReflection keeps the two in
    	// step afterwards.
    	this.field_70180_af.func_187214_a(IS_REFLECTION, this.isReflection);
    }
    
    private void setReflectionCooldown()
    {
    	// Allows 80 calls of func_70636_d to pass before the next copy.
    	this.reflectionCooldown = 80;
    	++this.reflectionCount;
    }
    
    private boolean canSummonReflection()
    {
    	// A soul with 2 reflections and a cooldown of 0 may make one more; once it reaches 3, it
    	// never can again.
    	return !this.isReflection && this.reflectionCount < MAX_REFLECTIONS && this.reflectionCooldown == 0;
    }
    
    protected EntityBaseProjectile getArrow(float power, EntityLivingBase target)
    {
    	// The one-in-four chance is drawn only when a copy is allowed. Success uses a reflection
    	// slot and starts the cooldown when the shot is fired, whether or not it hits.
    	if (this.canSummonReflection() && field_70146_Z.nextInt(4) == 0)
    	{
    		// Passes the entity id shadowlands:ice_soul to the summoning projectile.
    		EntitySummoningProjectile summoningProjectile = new EntitySummoningProjectile(this.field_70170_p, this, "shadowlands:ice_soul");
    		summoningProjectile.setEnchantmentEffectsFromEntity(this, power);
    		summoningProjectile.pickupStatus = EntityArrow.PickupStatus.DISALLOWED;
    		this.setReflectionCooldown();
    		return summoningProjectile;
    	}
    	else
    	{
    		EntityIceGhostProjectile iceGhostProjectile = new EntityIceGhostProjectile(this.field_70170_p, this);
    		iceGhostProjectile.setEnchantmentEffectsFromEntity(this, power);
    		// Ice shots from a soul deal 4.5.
    		iceGhostProjectile.setDamage(4.5D);
    		return iceGhostProjectile;
    	}
    }
    
    @Override
    public void func_82196_d(EntityLivingBase target, float distanceFactor)
    {
        this.func_184609_a(EnumHand.MAIN_HAND);
        
        // Built before aiming because dy uses the projectile's starting height.
        EntityBaseProjectile entityArrow = this.getArrow(distanceFactor, target);

        double dx = target.field_70165_t - this.field_70165_t;
        double dy = target.func_174813_aQ().field_72338_b + (double)(target.field_70131_O / 3.0F) - entityArrow.field_70163_u;
        double dz = target.field_70161_v - this.field_70161_v;
        double horizontalDistance = (double)MathHelper.func_76133_a(dx * dx + dz * dz);
        // Uses the same arc as the ghost, 0.2 of extra vertical aim per block of horizontal
        // distance, so a target 5 blocks away is aimed 1.0 higher.
        entityArrow.func_70186_c(dx, dy + horizontalDistance * 0.20000000298023224D, dz, 1.6F, 2.0F);
        
		EntityUtil.playSound(this, SoundEvents.field_187866_fi);
        this.field_70170_p.func_72838_d(entityArrow);
    }

    public void func_184724_a(boolean swingingArms) {}

    @Override
    protected SoundEvent[] getEntitySounds()
    {
    	return new SoundEvent[] {ModSounds.GHOST_MOVE, ModSounds.GHOST_HURT, SoundEvents.field_187603_D};
    }
}
