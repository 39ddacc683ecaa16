/*
 * Abstract base for tameable mobs that behave like hostile ones. Right-click interaction
 * (func_184645_a) drives taming and sitting through the abstract hooks isTameItem,
 * onGivenTameItem, consumeTameItem, shouldBeTamed, afterTaming, canBeSetSitting and onSetSitting.
 * The class adds its own melee routine with enchantment bonuses and shield disabling, knockback
 * scaled by knockbackresist and knockbacky, and a light-based spawn check. It also removes itself
 * on peaceful difficulty when despawnAtPeaceful allows. The EntityAISit placed in func_184651_r is
 * shared state that func_70097_a and func_184645_a both toggle, and the attack timer is mirrored
 * to clients through status byte 4.
 */
package valneza.shadowlands.entity.base;

import valneza.shadowlands.events.ConfigSHD;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAISit;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class EntityNeutralTameable extends EntityTameable implements IMob, IAttackTimer
{
	/**
	 * Same knockback scaling as in EntityMobBase: knockbackresist enlarges the divisor of the
	 * horizontal push. knockbacky scales the vertical push, which is capped at 0.4 only when
	 * knockbacky is 1.0.
	 */
	protected float knockbackresist = 1.0F;
	protected float knockbacky = 1.0F;
	private int attackTimer2;
	
	public EntityNeutralTameable(World worldIn) 
	{
		super(worldIn);
	}
	
	@Override
	protected void func_184651_r() 
	{
		super.func_184651_r();
		// The task is added at priority 2 on field_70714_bg. func_184645_a calls field_70911_d
		// without a null check, so this setup must have run before any interaction.
		this.field_70911_d = new EntityAISit(this);
		this.field_70714_bg.func_75776_a(2, this.field_70911_d);
	}
	
	/**
	 * Needs at least three entries, because indexes 0, 1 and 2 are read by the sound hooks below.
	 */
	protected abstract SoundEvent[] getEntitySounds();
	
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
	
	protected abstract boolean isTameItem(ItemStack itemstack); 
	
	@Override
	@Nullable
	public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) 
	{
		this.onEntitySpawn();
		return super.func_180482_a(difficulty, livingdata);
	}
	
	protected void onEntitySpawn()
	{
	}
	
	@Override
	public SoundCategory func_184176_by() 
	{
		return SoundCategory.HOSTILE;
	}
	
	@Override
	public void func_70636_d()
	{
         // These steps run before the superclass update. field_70708_bq gains 2 per call while
         // func_70013_c is above 0.5, and the attack timer drops by one toward 0.
         this.func_82168_bl();
         float f = this.func_70013_c();
         if (f > 0.5F)
         {
             this.field_70708_bq += 2;
         }
         
         if(this.attackTimer2 > 0)--this.attackTimer2;
        
         super.func_70636_d();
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
	public void func_70071_h_()
    {
        super.func_70071_h_();

        // The check runs only on the server and repeats every tick, so switching to PEACEFUL
        // removes any instance whose subclass returns true from despawnAtPeaceful.
        if (!this.field_70170_p.field_72995_K && this.field_70170_p.func_175659_aa() == EnumDifficulty.PEACEFUL && this.despawnAtPeaceful())
        {
       	 this.func_70106_y();
        }
    }
	
	public abstract boolean despawnAtPeaceful();
	
	@Override
	protected SoundEvent func_184184_Z()
	{
		return SoundEvents.field_187593_cC;
	}
	
	@Override
	protected SoundEvent func_184181_aa()
	{
		return SoundEvents.field_187591_cB;
	}
	
	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		// The sit task is cleared on every call, even when func_180431_b then rejects the source
		// and false is returned.
		if (this.field_70911_d != null)
		{
			this.field_70911_d.func_75270_a(false);
		}

		return !this.func_180431_b(source) && super.func_70097_a(source, amount);
	}
	
	@Override
	protected SoundEvent func_184588_d(int heightIn)
    {
        // Falls higher than 4 use field_187735_cx; falls of 4 or less use field_187589_cA.
        return heightIn > 4 ? SoundEvents.field_187735_cx : SoundEvents.field_187589_cA;
    }
	
	public abstract boolean func_70877_b(ItemStack stack);
	
	@Override
	public boolean func_70652_k(Entity entityIn)
    {
		// The same timer broadcast as in EntityMobBase lets clients set their copy in
		// func_70103_a.
		this.attackTimer2 = 10;
		this.field_70170_p.func_72960_a(this, (byte)4);
		
        // Base damage comes from attribute field_111264_e, which func_110147_ax registers. The
        // enchantment bonus against the target's func_70668_bt and the value i are added only for
        // living targets, so i stays 0 otherwise, and the cast inside the i > 0 branch is only
        // reached for living targets.
        float f = (float)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        int i = 0;

        if (entityIn instanceof EntityLivingBase)
        {
            f += EnchantmentHelper.func_152377_a(this.func_184614_ca(), ((EntityLivingBase)entityIn).func_70668_bt());
            i += EnchantmentHelper.func_77501_a(this);
        }

        boolean flag = entityIn.func_70097_a(DamageSource.func_76358_a(this), f);

        if (flag)
        {
            if (i > 0)
            {
                ((EntityLivingBase)entityIn).func_70653_a(this, (float)i * 0.5F, (double)MathHelper.func_76126_a(this.field_70177_z * 0.017453292F), (double)(-MathHelper.func_76134_b(this.field_70177_z * 0.017453292F)));
                this.field_70159_w *= 0.6D;
                this.field_70179_y *= 0.6D;
            }

            int j = EnchantmentHelper.func_90036_a(this);

            if (j > 0)
            {
                // Each level counts as 4, so j = 2 passes 8.
                entityIn.func_70015_d(j * 4);
            }

            if (entityIn instanceof EntityPlayer)
            {
                EntityPlayer entityplayer = (EntityPlayer)entityIn;
                ItemStack itemstack = this.func_184614_ca();
                ItemStack itemstack1 = entityplayer.func_184587_cr() ? entityplayer.func_184607_cu() : ItemStack.field_190927_a;

                if (!itemstack.func_190926_b() && !itemstack1.func_190926_b() && itemstack.func_77973_b().canDisableShield(itemstack, itemstack1, entityplayer, this) && itemstack1.func_77973_b().isShield(itemstack1, entityplayer))
                {
                    // The chance is 0.25 plus 0.05 per level from func_185293_e, so level 2 gives
                    // 0.35. On success the shield item gets a cooldown of 100 and status byte 30
                    // is sent for the player.
                    float f1 = 0.25F + (float)EnchantmentHelper.func_185293_e(this) * 0.05F;

                    if (this.field_70146_Z.nextFloat() < f1)
                    {
                        entityplayer.func_184811_cZ().func_185145_a(itemstack1.func_77973_b(), 100);
                        this.field_70170_p.func_72960_a(entityplayer, (byte)30);
                    }
                }
            }

            // Runs only after a hit that the target accepted.
            this.func_174815_a(this, entityIn);
        }

        return flag;
    }
	
	@Override
	public float func_180484_a(BlockPos pos)
	{
		// Gives 0.5 minus func_175724_o at pos. func_70601_bi requires a result of at least 0, so
		// that value must be at most 0.5.
		return 0.5F - this.field_70170_p.func_175724_o(pos);
	}
	
	protected boolean isValidLightLevel()
    {
		BlockPos blockpos = new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b, this.field_70161_v);
		
		// Sky light above a random 0 to 31 fails at once, so brighter sky light fails more often.
		if (this.field_70170_p.func_175642_b(EnumSkyBlock.SKY, blockpos) > this.field_70146_Z.nextInt(32))
        {
            return false;
        }
        else
        {
        	int i = this.field_70170_p.func_175671_l(blockpos);

            // While func_72911_I is true, func_175692_b is set to 10 for one read and then
            // restored from j. Leaving it unrestored would change the world's value for everything
            // else.
            if (this.field_70170_p.func_72911_I())
            {
                int j = this.field_70170_p.func_175657_ab();
                this.field_70170_p.func_175692_b(10);
                i = this.field_70170_p.func_175671_l(blockpos);
                this.field_70170_p.func_175692_b(j);
            }
            
            // Passes when the light is at most a random 0 to 7. Light 0 always passes, and 8 or
            // more never does.
            return i <= this.field_70146_Z.nextInt(8);
        }
    }
	
	@Override
	public boolean func_70601_bi()
    {
        // All four tests must pass, in order, and the evaluation stops at the first failure.
        return this.field_70170_p.func_175659_aa() != EnumDifficulty.PEACEFUL && this.isValidLightLevel() && this.func_180484_a(new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b, this.field_70161_v)) >= 0.0F && this.getCanSpawnHereBlock();
    }
	
	public boolean getCanSpawnHereBlock()
	{
		// Asks func_189884_a of the block state one below the entity's own block position.
		IBlockState iblockstate = this.field_70170_p.func_180495_p((new BlockPos(this)).func_177977_b());
		return iblockstate.func_189884_a(this);
	}
	
	@Override
	protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Registers field_111264_e, which func_70652_k reads as its base damage.
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
    }
	
	@Override
	protected boolean func_146066_aG()
    {
        return true;
    }
	
	@Override
	public void func_70653_a(Entity entityIn, float strength, double xRatio, double zRatio)
    {
		// Same routine as EntityMobBase.func_70653_a. The Forge event can cancel the push or
		// replace strength and ratios before they are used, so the two copies must change
		// together.
		LivingKnockBackEvent event = ForgeHooks.onLivingKnockBack(this, entityIn, strength, xRatio, zRatio);
		if(event.isCanceled()) return;
		strength = event.getStrength();
		xRatio = event.getRatioX();
		zRatio = event.getRatioZ();
		
        if (this.field_70146_Z.nextDouble() >= this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e())
        {
            this.field_70160_al = true;
            float f = MathHelper.func_76133_a(xRatio * xRatio + zRatio * zRatio);
            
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
                if(this.knockbacky == 1.0F && this.field_70181_x > 0.4000000059604645D)
                {
                	this.field_70181_x = 0.4000000059604645D;
                }
            }
        }
    }
	
	/**
	 * Hooks called by func_184645_a. canBeSetSitting then onSetSitting serve the tamed branch;
	 * isTameItem, onGivenTameItem, consumeTameItem, shouldBeTamed and afterTaming serve the
	 * untamed branch, in that order.
	 */
	protected abstract boolean canBeSetSitting(EntityPlayer player, EnumHand hand);
	protected abstract void onSetSitting(EntityPlayer player, EnumHand hand);
	protected abstract void onGivenTameItem(ItemStack item, EntityPlayer player, EnumHand hand);
	protected abstract boolean shouldBeTamed(EntityPlayer player, EnumHand hand);
	protected abstract void afterTaming(EntityPlayer player, EnumHand hand);
	protected abstract boolean consumeTameItem();
	
	protected void sendMessageToPlayer(EntityPlayer player, String msg)
	{
		// The text is prefixed with white formatting and passed with true as the second argument.
		player.func_146105_b(new TextComponentString(TextFormatting.WHITE + msg), true);
	}
	
	@Override
	public boolean func_184645_a(EntityPlayer player, EnumHand hand)
    {
        ItemStack itemstack = player.func_184586_b(hand);

        if (this.func_70909_n())
        {
        	// A tamed entity toggles sitting only for its owner per func_152114_e, and only on the
        	// server. Otherwise control falls to the superclass call at the end.
        	if(this.canBeSetSitting(player, hand))
        	{
        		if (this.func_152114_e(player) && !this.field_70170_p.field_72995_K)
                {
                    // Besides flipping the sit task, this clears field_70703_bu, the current path
                    // and the target, so the entity stops where it stands. The message is sent
                    // only when ConfigSHD.output.showSittingMessage is set.
                    this.field_70911_d.func_75270_a(!this.func_70906_o());
                    this.field_70703_bu = false;
                    this.field_70699_by.func_75499_g();
                    this.func_70624_b((EntityLivingBase)null);
                    
                    if(ConfigSHD.output.showSittingMessage)
                    {
                    	this.sendMessageToPlayer(player, this.func_70005_c_() + " is " + (!this.func_70906_o() ? "sitting" : "following"));
                    }
                    
                    this.onSetSitting(player, hand);
                    
                    return true;
                }
        	}
        }
        else if (!itemstack.func_190926_b() && this.func_70638_az() == null && this.func_70643_av() == null)
        {
        	if(this.isTameItem(itemstack))
            {
                this.onGivenTameItem(itemstack, player, hand);

                // The stack shrinks by one only when consumeTameItem returns true and the player
                // lacks field_75098_d.
                if (consumeTameItem() && !player.field_71075_bZ.field_75098_d)
                {
                    itemstack.func_190918_g(1);
                }

                if (!this.field_70170_p.field_72995_K)
                {
                    // Taming needs shouldBeTamed to return true and ForgeEventFactory.onAnimalTame
                    // to return false. On success the entity sets its owner, clears path and
                    // target, sits, and sends status 7; otherwise status 6 is sent.
                    if (shouldBeTamed(player, hand) && !ForgeEventFactory.onAnimalTame(this, player))
                    {
                        this.func_193101_c(player);
                        this.field_70699_by.func_75499_g();
                        this.func_70624_b((EntityLivingBase)null);
                        this.field_70911_d.func_75270_a(true);
                        this.func_70908_e(true);
                        this.field_70170_p.func_72960_a(this, (byte)7);
                        
                        this.afterTaming(player, hand);
                    }
                    else
                    {
                        this.func_70908_e(false);
                        this.field_70170_p.func_72960_a(this, (byte)6);
                    }
                }

                // True is returned on both sides once a tame item is recognised, so the superclass
                // interaction is skipped.
                return true;
            }
        }
        
        return super.func_184645_a(player, hand);
    }
}
