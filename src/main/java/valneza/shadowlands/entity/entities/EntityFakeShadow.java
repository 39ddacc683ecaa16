/*
 * Defines a hostile melee mob with two variants, chosen at spawn by dimension: variant 0 in the
 * dimension whose id is ConfigSHD.dimensions.dimensionIdShadowlands, variant 1 anywhere else.
 * onEntitySpawn picks the variant, may draw a weapon from weaponsSHD or weaponsNether, and then
 * reapplies the variant attributes. The variant also selects the loot table, and it is held both
 * in a field and in the synced VARIANT parameter. A speed flag starts false and turns on after the
 * first landed hit, which raises field_111263_d; both the flag and the variant are saved to NBT.
 * As an IRecipeEntity it can be used at an altar, yields 5 shadow energy and receives
 * field_76437_t while in use.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.entity.base.EntityShadowBase;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModDamage;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.machine.altar.IRecipeEntity;
import valneza.shadowlands.util.WeightedRandomWeapon;

import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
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
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.WeightedRandom;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityFakeShadow extends EntityShadowBase implements IRecipeEntity
{
	/**
	 * Set to true by the first hit that lands in func_70652_k and cleared again only in
	 * onEntitySpawn; func_110147_ax reads it to choose 0.41 over 0.30.
	 */
	private boolean speed;
	/**
	 * Holds 0 or 1 as chosen in onEntitySpawn. It indexes LootTablesSHD.FAKE_SHADOW directly, so
	 * any value loaded from NBT must be a valid index of that array.
	 */
	private int variant;
	/**
	 * Synced copy of variant. getVariant reads this, and setVariant is the only writer, keeping it
	 * equal to the field.
	 */
	private static final DataParameter<Integer> VARIANT = EntityDataManager.func_187226_a(EntityFakeShadow.class, DataSerializers.field_187192_b);
	
	/**
	 * Weapon pool used outside the Shadowlands dimension. The weights add up to 34, so
	 * ORMETAL_SWORD at weight 4 is picked about 4 times in 34.
	 */
	private static final List<WeightedRandomWeapon> weaponsNether = Arrays.asList(new WeightedRandomWeapon(Items.field_151052_q, 4),
			new WeightedRandomWeapon(Items.field_151049_t, 1),
			new WeightedRandomWeapon(Items.field_151050_s, 3),
			new WeightedRandomWeapon(Items.field_151051_r, 3),
			new WeightedRandomWeapon(Items.field_151041_m, 4),
            new WeightedRandomWeapon(Items.field_151053_p, 1),
            new WeightedRandomWeapon(Items.field_151039_o, 3),
            new WeightedRandomWeapon(Items.field_151038_n, 3),
            new WeightedRandomWeapon(Items.field_151112_aM, 1),
            new WeightedRandomWeapon(ModItems.ORMETAL_SWORD, 4),
            new WeightedRandomWeapon(ModItems.ORMETAL_AXE, 3),
            new WeightedRandomWeapon(ModItems.ORMETAL_PICKAXE, 2),
            new WeightedRandomWeapon(ModItems.ORMETAL_SHOVEL, 2)
        );
	
	/**
	 * Weapon pool used in the Shadowlands dimension. The weights add up to 21, so DD_SWORD at 5 is
	 * the likeliest pick, and ENERGY_SWORD and ICE_SPIDER_TOOTH at 1 are the rarest.
	 */
	private static final List<WeightedRandomWeapon> weaponsSHD = Arrays.asList(new WeightedRandomWeapon(ModItems.DD_SWORD, 5),
            new WeightedRandomWeapon(ModItems.DD_AXE, 3),
            new WeightedRandomWeapon(ModItems.ORMETAL_SWORD, 4),
            new WeightedRandomWeapon(ModItems.ORMETAL_AXE, 3),
            new WeightedRandomWeapon(ModItems.ENERGY_SWORD, 1),
            new WeightedRandomWeapon(Items.field_151048_u, 2),
            new WeightedRandomWeapon(Items.field_151040_l, 2),
            new WeightedRandomWeapon(ModItems.ICE_SPIDER_TOOTH, 1)
        );

    public EntityFakeShadow(World worldIn)
    {
        super(worldIn);
        this.field_70728_aV = 1;
    }
    
    public boolean func_70601_bi()
    {
        // Rejects spawning only on PEACEFUL; every other difficulty passes this check.
        return this.field_70170_p.func_175659_aa() != EnumDifficulty.PEACEFUL;
    }

    @Override
    protected void func_184651_r()
    {
        // Lower numbers take precedence: melee attack at 2 outranks moving and wandering, and the
        // two look tasks share priority 7.
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.0D, false));
        this.field_70714_bg.func_75776_a(4, new EntityAIMoveTowardsRestriction(this, 1.0D));
        this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));

        // Targets whoever hurt it first, then falls back to the nearest EntityPlayer.
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
    }
    
    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        
        // Uses whatever variant and speed hold when this runs; onEntitySpawn calls
        // setVariantAttributes again once the variant is chosen.
        setVariantAttributes();
        if (this.speed)
		{
        	this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.41D);
		}
        else
        {
        	this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.30D);
        }
        // field_111264_e is set to 1.0 after setVariantAttributes, so the variant-0 value of 2.5
        // does not outlast this method; the later call from onEntitySpawn is what leaves 2.5 in
        // place.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
    }
    
    private void setVariantAttributes()
    {
    	// Variant 0 changes field_111264_e and variant 1 changes field_188791_g; neither branch
    	// resets the attribute the other one sets.
    	if (this.variant == 0)
        {
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2.5D);
        }
        else
        {
            this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2.0D);
        }
    }

    @Override
    protected ResourceLocation func_184647_J()
    {
        return LootTablesSHD.FAKE_SHADOW[this.variant];
    }

    @Override
    public void func_70014_b(NBTTagCompound compound)
    {
        super.func_70014_b(compound);
        // These keys must match the ones read back in func_70037_a.
        compound.func_74757_a("SpeedSHD", this.speed);
        compound.func_74768_a("VariantSHD", this.variant);
    }
    
    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    @Override
    public void func_70037_a(NBTTagCompound compound)
    {
        super.func_70037_a(compound);
        this.speed = compound.func_74767_n("SpeedSHD");
        // Goes through setVariant so the synced VARIANT parameter follows the loaded value.
        this.setVariant(compound.func_74762_e("VariantSHD"));
    }
    
    @SideOnly(Side.CLIENT)
    public int getVariant()
    {
    	// Reads the synced parameter rather than the variant field; present only on the side named
    	// by @SideOnly.
    	return this.field_70180_af.func_187225_a(VARIANT).intValue();
    }
    
    private void setVariant(int value)
    {
    	this.variant = value;
    	this.field_70180_af.func_187227_b(VARIANT, this.variant);
    }
    
    @Override
    protected void func_70088_a()
    {
    	super.func_70088_a();
    	// Registers the parameter with the field's value at that moment; setVariant keeps the two
    	// in step afterwards.
    	this.field_70180_af.func_187214_a(VARIANT, this.variant);
    }
    
    @Override
    @SuppressWarnings("deprecation")
    public boolean func_70652_k(Entity entityIn)
    {
    	boolean flag = super.func_70652_k(entityIn);
        
        // The extra effects below follow only when the base attack reports success.
        if (flag)
        {
        	// First landed hit: sets speed and raises field_111263_d from 0.30 to 0.41, the same
        	// value func_110147_ax uses when speed is set.
        	if (!this.speed)
        	{
        		this.speed = true;
        		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.41D);
        	}
        	
        	// On one hit in ten against a living target, the shadow applies POTION_SHADOW_LOW for
        	// 100 instead of bonus damage. Because && stops early, nextInt is drawn only for
        	// living targets.
        	if (entityIn instanceof EntityLivingBase && this.field_70146_Z.nextInt(10) == 0)
            {
        		// The effect is added only while field_72995_K is false; when it is true, that hit
        		// gets neither the effect nor the bonus damage.
        		if (!this.field_70170_p.field_72995_K)
        		{
                    ((EntityLivingBase)entityIn).func_70690_d(new PotionEffect(ModPotions.POTION_SHADOW_LOW, 100));
        		}
            }
            else
            {
                // The other nine hits in ten, and every landed hit on a non-living entity, deal a
                // further 1.5 of ModDamage.causeShadowDamage on top of the base attack.
                entityIn.func_70097_a(ModDamage.causeShadowDamage(this), 1.5f);
            }
        }
        return flag;
    }

    @Override
    protected void onEntitySpawn()
    {
    	// Clears speed so that the next landed hit raises field_111263_d again.
    	this.speed = false;

    	Item weapon = null;
    	
        if (this.field_70170_p.field_73011_w.getDimension() == ConfigSHD.dimensions.dimensionIdShadowlands)
        {
        	this.setVariant(0);
        	
        	// One Shadowlands spawn in six gets a weapon, against one in two elsewhere.
        	if (this.field_70146_Z.nextInt(6) == 0)
        	{
        		int totalWeight = WeightedRandom.func_76272_a(weaponsSHD);
        		// Draws a number below the total weight and takes the entry whose weight span
        		// covers it.
        		weapon = WeightedRandom.func_180166_a(weaponsSHD, this.field_70146_Z.nextInt(totalWeight)).getWeapon();
                
                // Every entry of field_82174_bp is set to 0.0015, but only in this armed
                // Shadowlands case.
                Arrays.fill(this.field_82174_bp, 0.0015f);
        	}
        }
        else
        {
        	this.setVariant(1);
        	
        	if (this.field_70146_Z.nextInt(2) == 0)
        	{
        		int totalWeight = WeightedRandom.func_76272_a(weaponsNether);
        		weapon = WeightedRandom.func_180166_a(weaponsNether, this.field_70146_Z.nextInt(totalWeight)).getWeapon();
        	}
        }
        
        // Needed because the attributes applied during construction used whatever variant was set
        // at that time.
        this.setVariantAttributes();
        
        if (weapon != null)
        {
            // When no weapon was drawn, the main hand is left unchanged.
            this.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(weapon));
        }
    }
    
	@Override
	protected SoundEvent[] getEntitySounds()
	{
		return new SoundEvent[] {SoundEvents.field_187594_A, ModSounds.SHADOW_HURT_DOUBLE, ModSounds.SHADOW_HURT_DOUBLE};
	}
    
    @Override
    public boolean isUseable()
	{
		return true;
	}
    
    @Override
	public void whenUsing(BlockPos altarPos)
    {
		// Skips the call when field_76437_t is already active, so repeated calls during use do not
		// restart its 100 duration; it is applied again once it ends.
		if (!this.field_70170_p.field_72995_K && !this.func_70644_a(MobEffects.field_76437_t))
		{
			this.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 100));
		}
    }

	@Override
	public int getShadowEnergy()
	{
		return 5;
	}
}
