/*
 * Abstract base shared by the hostile mob families. It adds kin filtering to func_70624_b through
 * the abstract hasSameBaseClass and maps three sound hooks onto indexes 0 to 2 of getEntitySounds.
 * It gates loot on a dropLoot flag that is saved under "DropLootDP" and turned on in
 * func_180482_a. It also applies knockback scaled by knockbackresist and knockbacky, optional
 * periodic healing, and an attack timer that is mirrored to clients through entity status byte 4.
 */
package valneza.shadowlands.entity.base;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class EntityMobBase extends EntityMob implements IAttackTimer
{
	/**
	 * Knockback tuning: knockbackresist multiplies the divisor of the horizontal push, so larger
	 * values weaken it. knockbacky scales the vertical push, and the 0.4 cap applies only while
	 * knockbacky is exactly 1.0.
	 */
	protected float knockbackresist = 1.0F;
	protected float knockbacky = 1.0F;
	/**
	 * A value of -1 or 0 turns healing off in func_70636_d. A positive value is the tick interval
	 * between heals of regenerationamount.
	 */
	protected int regenerationtime = -1;
	protected float regenerationamount = 1.0F;
	protected int attackTimer2;
	
	/**
	 * Starts false, so an entity that never passes through func_180482_a drops nothing from
	 * func_184610_a unless the flag is restored from NBT or set through setDropLoot.
	 */
	private boolean dropLoot;
	
	public EntityMobBase(World worldIn) 
	{
		super(worldIn);
	}
	
	@Override
	protected abstract void func_184651_r();
	
	public void setDropLoot(boolean dropLoot) 
	{
		this.dropLoot = dropLoot;
	}
    
    @Override
	protected void func_110147_ax() 
    {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(36.0D);
	}
	
	@Override
	@Nullable
	protected abstract ResourceLocation func_184647_J();
	
	/**
	 * Must return at least three entries, because the three sound hooks below read indexes 0, 1
	 * and 2.
	 */
	protected abstract SoundEvent[] getEntitySounds();
	
	protected void onEntitySpawn()
	{
	}
	
	@Override
	public void func_70014_b(NBTTagCompound compound) 
	{
		super.func_70014_b(compound);
		compound.func_74757_a("DropLootDP", this.dropLoot);
	}
	
	@Override
	public void func_70037_a(NBTTagCompound compound) 
	{
		super.func_70037_a(compound);
		this.dropLoot = compound.func_74767_n("DropLootDP");
	}
	
	@Override
	protected void func_184610_a(boolean wasRecentlyHit, int lootingModifier, DamageSource source) 
	{
		if(this.dropLoot) 
		{
			super.func_184610_a(wasRecentlyHit, lootingModifier, source);
		}
	}
	
	@Override
	protected SoundEvent func_184639_G()
	{
		return getEntitySounds()[0];
	}
	
	@Override
	protected SoundEvent func_184601_bQ(DamageSource source)
	{
		return getEntitySounds()[1];
	}
	
	@Override
	protected SoundEvent func_184615_bR()
	{
		return getEntitySounds()[2];
	}
	
	@Override
	public void func_70624_b(EntityLivingBase entitylivingbaseIn)
	{
		boolean canAttack = true;
		
		// A null target, or the entity's own func_70643_av, always reaches the superclass. Any
		// other entity that hasSameBaseClass accepts is dropped silently.
		if (entitylivingbaseIn != null && entitylivingbaseIn != this.func_70643_av() && hasSameBaseClass(entitylivingbaseIn)) 
        {
            canAttack = false;
        }
        
        if (canAttack)
        {
        	super.func_70624_b(entitylivingbaseIn);
        }
	}
	
	public abstract boolean hasSameBaseClass(EntityLivingBase entityLivingBase);
	
	@Override
	public void func_70653_a(Entity entityIn, float strength, double xRatio, double zRatio)
    {
		LivingKnockBackEvent event = ForgeHooks.onLivingKnockBack(this, entityIn, strength, xRatio, zRatio);
		if(event.isCanceled()) return;
		strength = event.getStrength();
		xRatio = event.getRatioX();
		zRatio = event.getRatioZ();
		
        // The push happens only when a random double in [0,1) is at least the value of attribute
        // field_111266_c. With a value of 0.3, about 70% of calls apply it.
        if (this.field_70146_Z.nextDouble() >= this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e())
        {
            this.field_70160_al = true;
            float f = MathHelper.func_76133_a(xRatio * xRatio + zRatio * zRatio);
            
            // Dividing the ratios by f gives a unit direction, scaled down by knockbackresist. For
            // ratios (3,4), f is 5; with knockbackresist 2.0 it becomes 10, so field_70159_w loses
            // 0.3 times strength.
            f = f * this.knockbackresist;
            
            this.field_70159_w /= 2.0D;
            this.field_70179_y /= 2.0D;
            this.field_70159_w -= xRatio / (double)f * (double)strength;
            this.field_70179_y -= zRatio / (double)f * (double)strength;
            
            if (this.field_70122_E)
            {
                this.field_70181_x /= 2.0D;
                this.field_70181_x += (double)strength;
                this.field_70181_x = this.field_70181_x * this.knockbacky;
                // For example, with field_70181_x at 0, strength 0.4 and knockbacky 2.0, the
                // result is 0.8 and stays uncapped. With knockbacky 1.0, it would be 0.4.
                if(this.knockbacky == 1.0F && this.field_70181_x > 0.4000000059604645D)
                {
                	this.field_70181_x = 0.4000000059604645D;
                }
            }
        }
    }
	
	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
	
		if(this.regenerationtime > 0)
		{
			if(this.func_110143_aJ() < this.func_110138_aP())
			{
				// Healing lands only on ticks where field_70173_aa is a multiple of the interval.
				// With regenerationtime 20, it heals on ticks 20, 40 and so on, and only while
				// func_110143_aJ is below func_110138_aP.
				if(this.field_70173_aa % this.regenerationtime == 0)
				{
					this.func_70691_i(this.regenerationamount);
				}
			}
		}
		
		if(this.attackTimer2 > 0)--this.attackTimer2;
    }
	
	@Override
	public boolean func_70652_k(Entity entityIn)
    {
		// The server sets the timer locally and broadcasts status byte 4, so func_70103_a on
		// clients sets the same 10. Each copy then counts down once per func_70636_d.
		this.attackTimer2 = 10;
		this.field_70170_p.func_72960_a(this, (byte)4);
        return super.func_70652_k(entityIn);
    }
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_70103_a(byte id)
    {
		 if (id == 4)
		 {
			 this.attackTimer2 = 10;
		 } 
		 else
		 {
			 super.func_70103_a(id);
		 }
    }
	
	@Override
	@SideOnly(Side.CLIENT)
	public int getAttackTimer2() 
	{
		return this.attackTimer2;
	}
	
	@Override
	public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) 
	{
		// Only entities that go through this initial spawn hook get loot enabled. onEntitySpawn
		// runs before the superclass, so subclass setup precedes the default spawn handling.
		this.setDropLoot(true);
		this.onEntitySpawn();
		return super.func_180482_a(difficulty, livingdata);
	}
}
