package valneza.shadowlands.entity.entities;

import valneza.shadowlands.entity.ai.EntityAiMeleeReach;
import valneza.shadowlands.entity.base.EntityShadowBase;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.items.charm.ICharmProtection;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/*
 * A shadow that copies the attributes, equipment and size of the entities it fights
 */
public class EntityShadowReflection extends EntityShadowBase {
	// How long this entity will be locked into it's current form; this is set when the shadow encounters an ice charm which locks its form
	private int frozenTime;
	// Cooldown between being able to change forms - to prevent rapid change to forms
	private int changeCooldown;
	
	// Used in modifying the attributes, provides changes to the entity based on the level
	private int reflectionLevel;
	// Multipliers applied to copied attributes and size, indexed by the reflection level
	private static final double[] levelMultipliers = new double[]{0.8D, 1D, 1.5D};
	/**
	 * Indexed by reflection level like levelMultipliers, so both arrays must keep the same length.
	 */
	private static final String[] levelNames = new String[]{"Gamma", "Beta", "Alpha"};
	
	// ID of the entity being reflected
	private int reflectedID;
	
	// Size values, kept so they can be saved to and restored from NBT
	private float modelScale, nbtWidth, nbtHeight;
	
	// Data manager parameters
	private static final DataParameter<Float> REFLECTION_SCALE = EntityDataManager.<Float>func_187226_a(EntityShadowReflection.class, DataSerializers.field_187193_c);
	/**
	 * Width and height are synced so the client can resize the bounding box in func_70636_d.
	 */
	private static final DataParameter<Float> SHD_WIDTH = EntityDataManager.<Float>func_187226_a(EntityShadowReflection.class, DataSerializers.field_187193_c);
	private static final DataParameter<Float> SHD_HEIGHT = EntityDataManager.<Float>func_187226_a(EntityShadowReflection.class, DataSerializers.field_187193_c);
	private static final DataParameter<Integer> REFLECTION_LEVEL = EntityDataManager.<Integer>func_187226_a(EntityShadowReflection.class, DataSerializers.field_187192_b);
	private static final DataParameter<Integer> REFLECTION_FROZEN = EntityDataManager.<Integer>func_187226_a(EntityShadowReflection.class, DataSerializers.field_187192_b);
	
	// Used to control the maximum values for these attributes during reflection
	private static final Map<IAttribute, Double> ATTRIBUTE_LIMITS = new HashMap<IAttribute, Double>() {
		{
			// Only attributes listed here are copied from a reflected entity. Every key also needs
			// a value, because getValueForAttribute unboxes the looked-up limit.
			put(SharedMonsterAttributes.field_188791_g, 40D);				// Armor
			put(SharedMonsterAttributes.field_189429_h, 10D);				// Armor toughness
			put(SharedMonsterAttributes.field_111264_e, 40D);				// Attack damage
			put(SharedMonsterAttributes.field_111267_a, 200D);				// Max health
			put(SharedMonsterAttributes.field_111263_d, 0.500D);			// Movement speed
		}
	};
	
	public EntityShadowReflection(World worldIn) {
		super(worldIn);
		
		// Set xp gained on killing the entity
		field_70728_aV = 10;
	}
	
	/*
	 * CHANGE FORM MECHANICS
	 */
	/**
	 * Sets the level of the reflection, which changes its power and difficulty
	 */
	public void setReflectionLevel(int level) {
		// The level is used as an index into levelMultipliers, levelNames and the loot tables, so
		// it must stay within 0 to 2.
		reflectionLevel = level;
		
		this.field_70180_af.func_187227_b(REFLECTION_LEVEL, this.reflectionLevel);
	}
	
	public int getReflectionLevel() {
		return reflectionLevel;
	}
	
	/** Returns the current frozen timer of the entity */
	public int getFrozenTime() {return frozenTime;}
	/** Whether or not the entity is frozen (as synced through the data manager), used by client models to stay frozen */
	@SideOnly(Side.CLIENT)
	public boolean isFrozenClient() {return (this.field_70180_af.func_187225_a(REFLECTION_FROZEN) > 0);}
	
	/** Whether or not the entity is currently frozen */
	public boolean isFrozen() {return frozenTime > 0;}
	
	/* 
	 * Gets the scale of the model itself, or more accurately the scale that the model has been multiplied by
	 */
	@SideOnly(Side.CLIENT)
	public float getModelScale() {return this.field_70180_af.func_187225_a(REFLECTION_SCALE);}
	
	/* Gets the synced reflection level of the entity */
	@SideOnly(Side.CLIENT)
	public int getShadowLevel() {return this.field_70180_af.func_187225_a(REFLECTION_LEVEL);}
	
	/* Returns whether or not the shadow is currently reflecting something */
	private boolean isReflectingAnything() {
		// An ID of 0 means nothing is being reflected; onEntitySpawn resets it to 0.
		return (reflectedID != 0);
	}
	
	/**
	 * Sets up the AI tasks
	 */
	@Override
	protected void func_184651_r() {
		// Lower numbers take priority, so swimming is checked before the reach attack.
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, new EntityAiMeleeReach(this, 1.0D, false, 3F));
		this.field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 1.0D));
		this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
		this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
		// Any living entity can become a target, since fighting other mobs is how this shadow
		// gains new forms.
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<EntityLivingBase>(this, EntityLivingBase.class, true, true));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<EntityPlayer>(this, EntityPlayer.class, true));
		
	}
	
	/**
	 * Attempts to copy equipment from the specified entity
	 */
	private void copyEquipment(EntityLivingBase source) {
		// A frozen shadow keeps its current equipment as well as its attributes.
		if (getFrozenTime() > 0) return;
		for (EntityEquipmentSlot e : EntityEquipmentSlot.values()) {
			func_184201_a(e, source.func_184582_a(e));
		}
		// The held items are set again by hand after the slot loop.
		func_184611_a(EnumHand.MAIN_HAND, source.func_184614_ca());
		func_184611_a(EnumHand.OFF_HAND, source.func_184592_cb());
	}
	
	/**
	 * The value is the source value times the level multiplier, times 0.25 for a boss source,
	 * capped by ATTRIBUTE_LIMITS. For example, attack 10 at Alpha (1.5) gives 15, and 3.75 from a
	 * boss. Max health 300 at Alpha gives 450, capped to 200.
	 */
	private double getValueForAttribute(IAttributeInstance attributeInstance, boolean sourceIsBoss, boolean sourceIsPlayer) {
		double value = Math.min(attributeInstance.func_111125_b()
			* levelMultipliers[getReflectionLevel()]  
			* (sourceIsBoss ? 0.25D : 1D), ATTRIBUTE_LIMITS.get(attributeInstance.func_111123_a()));
		
		// Attack damage never drops below 1. A player source always gives a speed of 0.27,
		// whatever the level.
		if (attributeInstance.func_111123_a() == SharedMonsterAttributes.field_111264_e && value < 1D) {
			return 1D;
		} else if (attributeInstance.func_111123_a() == SharedMonsterAttributes.field_111263_d && sourceIsPlayer) {
			return 0.27D;
		}
		return value;
	}
	
	/*
	 * Attempts to copy attributes from any kind of entity source
	 * @return whether or not this function changed the state of the entity / could attempt a change of state
	 */
	public boolean setAttributesFromEntity(EntityLivingBase sourceEntity) {
		// Same entity being reflected
		if (reflectedID == sourceEntity.func_145782_y()) {
			this.copyEquipment(sourceEntity);
			return false;
		}
		// Can't change - either frozen or recently refreshed
		if (getFrozenTime() > 0 || changeCooldown > 0) return false;
		// Always return true on the client, just for rendering purposes
		if (field_70170_p.field_72995_K) return true;
		// Freezing
		if (ICharmProtection.hasCharm(sourceEntity, ModItems.CHARM_ICE)) {
			// 100 ticks of being locked in form. Returning false means this hit is not given the
			// form-change damage reduction.
			setFrozenTime(100);
			return false;
		}
		// Saves the current health % of the shadow to restore later
		float healthPercentage = this.func_110143_aJ() / this.func_110138_aP();
		// Current attributes are kept; only the limited ones are overwritten below
		// Run through all the attributes of the source
		for (IAttributeInstance attributeInstance : sourceEntity.func_110140_aT().func_111146_a()) {
			// Only attributes with a limit are copied
			if (!ATTRIBUTE_LIMITS.containsKey(attributeInstance.func_111123_a())) continue;
			
			IAttributeInstance newAttribute = null;
			// An attribute this entity does not have yet has to be registered before it can be set.
			if (func_110148_a(attributeInstance.func_111123_a()) == null) this.func_110140_aT().func_111150_b(attributeInstance.func_111123_a());
			
			newAttribute = func_110148_a(attributeInstance.func_111123_a());
			// The negated flag is passed as sourceIsBoss, so a true result there scales the value
			// by 0.25.
			newAttribute.func_111128_a(getValueForAttribute(attributeInstance, !sourceEntity.func_184222_aU(), (sourceEntity instanceof EntityPlayer)));
		}
		// Restore the current % of the changed health
		this.func_70606_j(this.func_110138_aP() * healthPercentage);
		
		// Copy the entity's equipment, including armor and held items
		copyEquipment(sourceEntity);
		
		// The name uses the level name, for example "Alpha Reflection of " followed by the
		// source's name.
		if (ConfigSHD.output.showReflectionNameTag) {
			// Names the reflection after its level and the reflected mob's name
			String nameTag = levelNames[reflectionLevel] + " Reflection of ";
			this.func_96094_a(nameTag + sourceEntity.func_70005_c_());
			this.func_174805_g(true);
		}
		
		// Remember which entity is being reflected
		reflectedID = sourceEntity.func_145782_y();
		
		// Modify model scale
		modelScale = (sourceEntity.field_70131_O / 1.8F);
		modelScale *= levelMultipliers[reflectionLevel];
		this.field_70180_af.func_187227_b(REFLECTION_SCALE, this.modelScale);
		// This is the 0.6 by 1.8 base box times the scale. A scale of 0.5 gives 0.3 wide and 0.9
		// tall.
		nbtWidth = 0.6F * modelScale; nbtHeight = 1.8F * modelScale;
		this.field_70180_af.func_187227_b(SHD_WIDTH, this.nbtWidth);
		this.field_70180_af.func_187227_b(SHD_HEIGHT, this.nbtHeight);
		
		// 200 ticks must pass before another form change. A hit from the entity already being
		// reflected skips this check.
		changeCooldown = 200;
		return true;
	}
	
	/**
	 * Damaging an entity causes the damaged entity to have its form be copied
	 */
	@Override
	public boolean func_70652_k(Entity entityIn) {
		boolean hit = super.func_70652_k(entityIn);
		
		// Landing a hit only copies the target while no form has been taken yet. Later changes
		// come from being damaged.
		if (hit && !isReflectingAnything() && entityIn instanceof EntityLivingBase) {
			setAttributesFromEntity((EntityLivingBase) entityIn);
		}
		
		return hit;
	}
	
    protected void func_82160_b(boolean killedByPlayer, int level) {}		// Drops no equipment
	
	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.28D);
		// The base attack of 7 is scaled by whatever level is set when attributes are applied.
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7D * levelMultipliers[reflectionLevel]);
	}
	
	@Override
	protected ResourceLocation func_184647_J() {
		// The loot table array needs an entry for each of the three levels.
		return LootTablesSHD.SHADOW_REFLECTIONS[reflectionLevel];
	}
	
	/* This entity never despawns */
	@Override
	protected boolean func_70692_ba() {
		return false;
	}
	
	@Override
	protected SoundEvent[] getEntitySounds() {
		// The first entry is null, unlike the skeleton, which supplies three sounds.
		return new SoundEvent[]{null, SoundEvents.field_187800_eb, SoundEvents.field_187798_ea};
	}
	
	/**
	 * Resets the reflection state on spawn, picking a random level and updating the data manager
	 */
	@Override
	protected void onEntitySpawn() {
		reflectedID = 0; frozenTime = 0;
		modelScale = 1.0F; nbtWidth = 0.6F; nbtHeight = 1.8F;
		// nextInt over the array length picks a level from 0 to 2.
		setReflectionLevel(this.field_70146_Z.nextInt(levelMultipliers.length));
		
		this.field_70180_af.func_187227_b(REFLECTION_SCALE, this.modelScale);
		this.field_70180_af.func_187227_b(SHD_WIDTH, this.nbtWidth);
		this.field_70180_af.func_187227_b(SHD_HEIGHT, this.nbtHeight);
		this.field_70180_af.func_187227_b(REFLECTION_FROZEN, this.frozenTime);
	}
	
	/**
	 * Registers the data manager parameters
	 */
	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		
		this.field_70180_af.func_187214_a(REFLECTION_SCALE, modelScale);
		this.field_70180_af.func_187214_a(REFLECTION_LEVEL, this.reflectionLevel);
		this.field_70180_af.func_187214_a(SHD_WIDTH, this.nbtWidth);
		this.field_70180_af.func_187214_a(SHD_HEIGHT, this.nbtHeight);
		this.field_70180_af.func_187214_a(REFLECTION_FROZEN, this.frozenTime);
	}
	
	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		
		compound.func_74768_a("ReflectedIDDP", this.reflectedID);
		compound.func_74776_a("ModelScaleDP", this.modelScale);
		compound.func_74776_a("NbtWidthDP", this.nbtWidth);
		compound.func_74776_a("NbtHeightDP", this.nbtHeight);
		compound.func_74768_a("ReflectionLevelDP", this.reflectionLevel);
		compound.func_74768_a("FrozenTimeDP", this.frozenTime);
		compound.func_74768_a("ChangeCooldownDP", this.changeCooldown);
	}
	
	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		
		this.reflectedID = compound.func_74762_e("ReflectedIDDP");
		this.modelScale = compound.func_74760_g("ModelScaleDP");
		this.nbtWidth = compound.func_74760_g("NbtWidthDP");
		this.nbtHeight = compound.func_74760_g("NbtHeightDP");
		// Goes through the setter so the loaded level is also pushed to the data manager.
		this.setReflectionLevel(compound.func_74762_e("ReflectionLevelDP"));
		this.frozenTime = compound.func_74762_e("FrozenTimeDP");
		this.changeCooldown = compound.func_74762_e("ChangeCooldownDP");
		
		// These synced values must be refreshed from the loaded fields, or clients keep the spawn
		// defaults.
		this.field_70180_af.func_187227_b(REFLECTION_FROZEN, this.frozenTime);
		this.field_70180_af.func_187227_b(REFLECTION_SCALE, this.modelScale);
		this.field_70180_af.func_187227_b(SHD_WIDTH, this.nbtWidth);
		this.field_70180_af.func_187227_b(SHD_HEIGHT, this.nbtHeight);
	}
	
	@Override
	public boolean func_70097_a(DamageSource source, float damageAmount) {
		boolean damaged;
		// Damage from a living entity tries to copy that entity's form
		if (source.func_76346_g() instanceof EntityLivingBase) {
			// A successful form change counts as "not damaged". On the client,
			// setAttributesFromEntity returns true whenever it passes the checks, so the reduction
			// applies there too.
			damaged = !setAttributesFromEntity((EntityLivingBase) source.func_76346_g());
		} else {
			// Other sources always deal reduced damage
			damaged = true;
			// Non-living sources deal 10% and skip the reduction below. For example, 20 damage
			// becomes 2.
			damageAmount *= 0.1F;
		}
		// Changing form greatly reduces the damage taken
		if (!damaged) {
			// A hit that triggers a change is cut to 7.5%, so 20 damage becomes 1.5.
			damageAmount *= 0.075F;
		}
		
		return super.func_70097_a(source, damageAmount);
	}
	
	@Override
	public void func_70636_d() {
		super.func_70636_d();
		
		// Count down the frozen time
		if (this.getFrozenTime() > 0) {
			// Counts down one per tick through the setter, so clients see the thaw.
			this.setFrozenTime(getFrozenTime() - 1);
		}
		
		if (this.changeCooldown > 0) changeCooldown--;
		
		// Allow data manager to update the entity's bounding box and dimensions properly
		if (this.field_70170_p.field_72995_K) {
			// Exact float comparison. setSize only runs when the synced size differs from the
			// current size.
			if (this.field_70130_N != (this.field_70180_af.<Float>func_187225_a(SHD_WIDTH)).floatValue() || this.field_70131_O != (this.field_70180_af.<Float>func_187225_a(SHD_HEIGHT)).floatValue()) {
				this.func_70105_a(this.field_70180_af.<Float>func_187225_a(SHD_WIDTH), this.field_70180_af.<Float>func_187225_a(SHD_HEIGHT));
			}
		}
	}
	
	/**
	 * Sets the frozen time and syncs it through the data manager
	 */
	public void setFrozenTime(int frozenTime) {
		this.frozenTime = frozenTime;
		this.field_70180_af.func_187227_b(REFLECTION_FROZEN, this.frozenTime);
	}
	
	@Override
	public int getShadowEnergy() {
		// Gamma (0) falls through to 6, Beta gives 10 and Alpha gives 16.
		switch (reflectionLevel) {
			case 1:
				return 10;
			case 2:
				return 16;
		}
		return 6;
	}
}
