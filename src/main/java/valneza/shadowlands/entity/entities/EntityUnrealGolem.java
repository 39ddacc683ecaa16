/*
 * Defines a golem mob that rolls one of three attack types when it spawns and fights with that
 * type. The type sits in a plain field and is copied into a synced data parameter by
 * setProjectileType. Both onEntitySpawn and the NBT load path call it, and the save path writes
 * the field under "ProjectileTypeDP". Each ranged attack picks a shot count from the type, then
 * shootProjectilesAt spawns unreal stars (0), small fireballs (1) or lightning (2). Type 2 also
 * adds an EntityAiAttackSurrounding goal, and attackSurrounding strikes up to ten given entities
 * with the same lightning routine.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.entity.ai.EntityAIDualAttack;
import valneza.shadowlands.entity.ai.EntityAiAttackSurrounding;
import valneza.shadowlands.entity.ai.IAttackSurrounding;
import valneza.shadowlands.entity.base.EntityUnrealBase;
import valneza.shadowlands.entity.eprojectile.EntityStarUnreal;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModDamage;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.util.EntityUtil;

import java.util.List;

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
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.projectile.EntitySmallFireball;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityUnrealGolem extends EntityUnrealBase implements IRangedAttackMob, IAttackSurrounding 
{
	/**
	 * Attack type: 0 fires unreal stars, 1 fires small fireballs and sets field_70178_ae, and 2
	 * strikes with lightning and adds the surrounding goal. It also indexes the loot table and
	 * picks the shadow energy, so it must stay within 0 to 2.
	 */
	private int projectileType;
	/**
	 * Class-wide integer data parameter that mirrors projectileType, so getProjectileType can read
	 * the type from the data manager instead of the plain field.
	 */
	private static final DataParameter<Integer> PROJECTILE_TYPE = EntityDataManager.<Integer>func_187226_a(EntityUnrealGolem.class, DataSerializers.field_187192_b);
	
	public EntityUnrealGolem(World worldIn) 
    {
        super(worldIn);
        this.func_70105_a(1.6F, 2.3F);
        this.knockbackresist = 4F;
        this.knockbacky = 0.9F;
        this.regenerationtime = 200;
        this.regenerationamount = 1F;
        this.field_70728_aV = 20;
        this.field_70138_W = 3.0F;
        
        if(projectileType == 1) 
        {
        	this.field_70178_ae = true;
        }
    }
	
	protected boolean func_70692_ba() { return false; }
	
	@Override
    protected void func_70088_a()
    {
        super.func_70088_a();
        // Registers PROJECTILE_TYPE with the data manager; the set in setProjectileType and the
        // read in getProjectileType both rely on this registration.
        this.field_70180_af.func_187214_a(PROJECTILE_TYPE, Integer.valueOf(this.projectileType));
    }
	
	/**
	 * Reads the data parameter, not the plain field, because projectileType is only written
	 * through setProjectileType from the spawn and load paths.
	 */
	@SideOnly(Side.CLIENT)
	public int getProjectileType() 
	{
	        return this.field_70180_af.func_187225_a(PROJECTILE_TYPE).intValue();
	}
	
	@Override
	protected void onEntitySpawn() 
	{
		super.onEntitySpawn();
		// nextInt(3) yields 0, 1 or 2, exactly the types handled by shootProjectilesAt, the loot
		// table lookup and getShadowEnergy.
		this.setProjectileType(this.field_70146_Z.nextInt(3));
	}

	/** Sets the type, mirrors it into the data parameter and gives the type's powers. */
	private void setProjectileType(int type)
	{
		this.projectileType = type;
		this.field_70180_af.func_187227_b(PROJECTILE_TYPE, Integer.valueOf(this.projectileType));
		
		if(projectileType == 1) 
        {
        	this.field_70178_ae = true;
        }
		else if(projectileType == 2)
		{
			// Type 2 gets an extra EntityAiAttackSurrounding goal at priority 2, with arguments 10
			// and 50.
			this.field_70714_bg.func_75776_a(2, new EntityAiAttackSurrounding(this, 10, 50));
		}
	}
	
	@Override
    public void func_70014_b(NBTTagCompound compound)
    {
        super.func_70014_b(compound);
        // Stores the plain field under "ProjectileTypeDP"; the load path reads the same key, so
        // the two strings must match or the type is lost on reload.
        compound.func_74768_a("ProjectileTypeDP", this.projectileType);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound)
    {
        super.func_70037_a(compound);
        // Pushes the loaded type into the data parameter as well, so both copies agree after a
        // reload, and gives back the type's powers.
        this.setProjectileType(compound.func_74762_e("ProjectileTypeDP"));
    }

	@Override
    protected void func_184651_r()
    {
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        
        if(projectileType == 2)
        {
        	this.field_70714_bg.func_75776_a(1, new EntityAiAttackSurrounding(this, 10, 12));
        }
        // Lower numbers run first, so Swimming at 0 comes before DualAttack at 2 and Wander at 5.
        this.field_70714_bg.func_75776_a(2, new EntityAIDualAttack(this, 0.9D, 20, 40, 30.0F, 1.0F));
        this.field_70714_bg.func_75776_a(3, new EntityAILeapAtTarget(this, 0.8F));
        this.field_70714_bg.func_75776_a(4, new EntityAIMoveTowardsRestriction(this, 1.0D));
        this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        // Retaliation at priority 1 comes before picking the nearest target at 2, and any
        // EntityLivingBase is a candidate class for the latter.
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityLivingBase.class, true, true));
    }
     
    @Override
    @Nullable
    protected ResourceLocation func_184647_J()
    {
        // Indexes the per-type loot table array with projectileType, so each type drops from its
        // own table.
        return LootTablesSHD.UNREAL_GOLEM[this.projectileType];
    }
    
    @Override
    protected SoundEvent[] getEntitySounds()
    {
    	return new SoundEvent[] {ModSounds.HIT_LIGHTNING_DOUBLE, ModSounds.TITAN_HURT_ELECTRO, ModSounds.SHADOW_HURT_DOUBLE};
    }
    
    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.34D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8.0D);
    }
    
    private void shootLightningAt(EntityLivingBase target) 
    {
    	// Both checks must pass, otherwise the target gets neither a bolt nor damage.
    	if(this.func_70685_l(target) && !field_70170_p.field_72995_K)
    	{
    		// The bolt lands at the target's position plus nextInt(2) on each axis. For example, a
    		// target at (10, 64, 10) gets a bolt somewhere from (10, 64, 10) to (11, 65, 11).
    		EntityLightningBolt entitylightning = new EntityLightningBolt(this.field_70170_p, target.field_70165_t + field_70146_Z.nextInt(2), target.field_70163_u + field_70146_Z.nextInt(2), target.field_70161_v + field_70146_Z.nextInt(2), true); 
    		field_70170_p.func_72942_c(entitylightning);
    		target.func_70097_a(ModDamage.causeUnrealDamage(this), 2F);
    		// An EntityShadowExecutor target is also flagged through setWasHitByFire(true).
    		if(target instanceof EntityShadowExecutor) 
    		{
    			((EntityShadowExecutor)target).setWasHitByFire(true);
    		}
    	}
    }
    
    @SuppressWarnings("incomplete-switch")
	private void shootProjectilesAt(EntityLivingBase target, int projectileCount, float distanceFactor)
    {
    	// d0, d1 and d2 aim from this golem's centre height to the middle of the target's box. f1
    	// comes from func_70032_d and feeds inac, the spread scale for follow-up shots.
    	float f1 = target.func_70032_d(this);
    	double d0 = target.field_70165_t - this.field_70165_t;
        double d1 = target.func_174813_aQ().field_72338_b + target.field_70131_O / 2.0F - (this.field_70163_u + this.field_70131_O / 2.0F); 
        double d2 = target.field_70161_v - this.field_70161_v;
    	float inac = MathHelper.func_76129_c(f1) * 1F / 2F;
    	
        // The switch is inside the loop, so every shot of one call uses the same type. A type
        // outside 0 to 2 matches no case and spawns nothing.
        for(int i = 0; i < projectileCount; i ++)
        {
        	switch(projectileType)
        	{
        		case 0:
        		{
        			EntityStarUnreal starUnreal = new EntityStarUnreal(this.field_70170_p, this);
        			starUnreal.setEnchantmentEffectsFromEntity(this, distanceFactor);
        			
        			// The first shot uses the exact offsets with 1.45F and 1F. Later shots add
        			// Gaussian jitter scaled by inac to x and z and use 1.25F and 8F, so the
        			// volley spreads around the aimed shot.
        			if(i == 0)
        			{
        				starUnreal.func_70186_c(d0, d1, d2, 1.45F, 1F);
        			}
        			else
        			{
        				starUnreal.func_70186_c(d0 + this.field_70146_Z.nextGaussian() * inac, d1, d2 + this.field_70146_Z.nextGaussian() * inac, 1.25F, 8F);
        			}
        			EntityUtil.playSound(this, ModSounds.SCEPTER_SHOT_BASE);
        			field_70170_p.func_72838_d(starUnreal);
        			break;
        		}
        		case 1:
            	{
            		EntitySmallFireball smallFireball;
            		if(i == 0)
        			{
            			smallFireball = new EntitySmallFireball(this.field_70170_p, this, d0, d1, d2);
        			}
        			else
        			{
        				smallFireball = new EntitySmallFireball(this.field_70170_p, this, d0 + this.field_70146_Z.nextGaussian() * inac, d1, d2 + this.field_70146_Z.nextGaussian() * inac);
        			}
            		        // Sets the fireball's start height to this golem's y plus half its
            		        // height plus 0.5.
            		        smallFireball.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
            		
            		EntityUtil.playSound(this, SoundEvents.field_187606_E);
            		field_70170_p.func_72838_d(smallFireball);
            		break;
                }
        		case 2:
        		{
        			// From func_82196_d, projectileCount is always 1 for type 2, so each attack
        			// strikes once.
        			shootLightningAt(target);
        			break;
        		}
        	}
        }
    }

	@Override
	public void func_82196_d(EntityLivingBase target, float distanceFactor) 
	{
		this.attackTimer2 = 10;
		this.field_70170_p.func_72960_a(this, (byte)4);
		
		// Shot count per type: type 2 always gets 1; type 1 gets 1 + nextInt(3), so 1 to 3; type 0
		// gets 1 + nextInt(2), so 1 or 2.
		int projCount = this.projectileType == 2 ? 1 : 1 + field_70146_Z.nextInt(projectileType == 1 ? 3 : 2);
		shootProjectilesAt(target, projCount, distanceFactor);
	}

	public void func_184724_a(boolean swingingArms) {}

	@Override
	public void attackSurrounding(List<EntityLivingBase> entities) 
	{
		// next counts strikes, and the break at next > 9 caps them at ten. For example, a list of
		// 14 strikes its first ten in list order, and an empty list strikes nothing.
		int next = 0;
		for(EntityLivingBase e : entities) 
		{
			if(next > 9)
			{
				break;
			}
			else
			{
				shootLightningAt(e);
				next += 1;
			}
		}
	}

	@Override
	public boolean shouldAttackSurrounding() 
	{
		return true;
	}

	@Override
	public int getShadowEnergy() 
	{
		// Type 2 is worth 30; types 0 and 1 are worth 25.
		return projectileType == 2 ? 30 : 25;
	}
}
