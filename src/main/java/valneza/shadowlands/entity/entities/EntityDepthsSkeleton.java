/*
 * Defines a melee mob whose variant drives its weapon pool, one attribute base and which entities
 * it counts as kin. The variant is chosen from the world's dimension at spawn. onEntitySpawn sets
 * the variant first and then calls addEquipment, which draws a main-hand item from weaponHigh or
 * weaponsLow and rolls for DPM armor pieces. setVariant keeps three things in step: the private
 * field used by server logic, the synced VARIANT entry read by the client-only getVariant, and the
 * field_188791_g attribute. The variant is saved in NBT under VariantDP and restored through
 * setVariant on load.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.entity.base.EntityDepthsBase;
import valneza.shadowlands.entity.base.EntityShadowBase;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.util.WeightedRandomWeapon;

import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIFleeSun;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIRestrictSun;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.WeightedRandom;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityDepthsSkeleton extends EntityDepthsBase {

	/**
	 * Holds 0 for ordinary dimensions, 1 for dimension -1 and 2 for the configured Shadowlands
	 * dimension. Change it only through setVariant so the synced entry and the attribute follow.
	 */
	private int variant;
	
	public EntityDepthsSkeleton(World worldIn) {
		super(worldIn);
		this.field_70728_aV = 3;
		
	}

	@Override
	protected void func_184651_r() {

		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1D, false));
		this.field_70714_bg.func_75776_a(4, new EntityAIMoveTowardsRestriction(this, 1D));
		this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
		this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
		// Unlike the golem, only EntityPlayer instances are picked as nearest targets.
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<>(this, EntityPlayer.class, true));
			
		this.field_70714_bg.func_75776_a(2, new EntityAIRestrictSun(this));
	    this.field_70714_bg.func_75776_a(3, new EntityAIFleeSun(this, 1D));
	}
	
	/**
	 * Pool for variants 0 and 1. The listed weights add to 37, so ORMETAL_SWORD at 5 is drawn
	 * about 5 times in 37 and each weight-1 entry about once in 37.
	 */
	private static final List<WeightedRandomWeapon> weaponsLow = Arrays.asList(
			new WeightedRandomWeapon(ModItems.ORMETAL_SWORD, 5),
			new WeightedRandomWeapon(ModItems.ORMETAL_AXE, 1),
			new WeightedRandomWeapon(ModItems.ORMETAL_PICKAXE, 4),
			new WeightedRandomWeapon(ModItems.ORMETAL_SHOVEL, 4),
			new WeightedRandomWeapon(Items.field_151052_q, 4),
			new WeightedRandomWeapon(Items.field_151049_t, 1),
			new WeightedRandomWeapon(Items.field_151050_s, 3),
			new WeightedRandomWeapon(Items.field_151051_r, 3),
			new WeightedRandomWeapon(Items.field_151041_m, 4),
			new WeightedRandomWeapon(Items.field_151053_p, 1),
			new WeightedRandomWeapon(Items.field_151039_o, 3),
			new WeightedRandomWeapon(Items.field_151038_n, 3),
			new WeightedRandomWeapon(Items.field_151112_aM, 1)
			);

	
	/**
	 * Pool for variant 2 only. The weights add to 16, so DD_SWORD and the vanilla entry at 4 each
	 * come up a quarter of the time, and ICE_SPIDER_TOOTH comes up 1 time in 16.
	 */
	private static final List<WeightedRandomWeapon> weaponHigh = Arrays.asList(
			new WeightedRandomWeapon(ModItems.DD_SWORD, 4),
			new WeightedRandomWeapon(ModItems.DD_AXE, 3),
			new WeightedRandomWeapon(ModItems.DD_PICKAXE, 2),
			new WeightedRandomWeapon(ModItems.DD_SHOVEL, 2),
			new WeightedRandomWeapon(ModItems.ICE_SPIDER_TOOTH, 1),
			new WeightedRandomWeapon(Items.field_151040_l, 4)
	);
	
	
	@Override
	protected void onEntitySpawn() {
		
		if (this.field_70170_p.field_73011_w.getDimension() == -1) {
			// nether
			setVariant(1);
		} else if (this.field_70170_p.field_73011_w.getDimension() == ConfigSHD.dimensions.dimensionIdShadowlands) {
			// SL
			setVariant(2);
		} else {
			// any other dimension
			setVariant(0);
		}
		
		// Equipment comes after the variant is set because addEquipment chooses its weapon pool
		// from variant.
		addEquipment();
	}
	
	private void addEquipment() {

		
		// Both branches draw the same way. nextInt(totalWeight) yields 0 to totalWeight - 1,
		// func_180166_a maps that number onto one entry, and the item goes to the main hand as a
		// single-item stack.
		if (variant == 2) {
			// cursed depths
			int totalWeight = WeightedRandom.func_76272_a(weaponHigh);
			Item weapon = WeightedRandom.func_180166_a(weaponHigh, field_70146_Z.nextInt(totalWeight)).getWeapon();
			func_184611_a(EnumHand.MAIN_HAND, new ItemStack(weapon));
		} else {
			// normal depths
			int totalWeight = WeightedRandom.func_76272_a(weaponsLow);
			Item weapon = WeightedRandom.func_180166_a(weaponsLow, field_70146_Z.nextInt(totalWeight)).getWeapon();
			func_184611_a(EnumHand.MAIN_HAND, new ItemStack(weapon));
		}
		
		// random armor
		double armorChance = field_70146_Z.nextDouble()*100.0D;
		// armorChance lies in [0, 100). A value up to 10 gives all four DPM pieces, about 10% of
		// spawns. A value above 10 and up to 15 gives the per-slot coin flips below, about 5%.
		// Anything higher leaves the armor slots empty; e.g. 12.3 takes the second branch.
		if (armorChance <= 10D) {
			// full armor
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ModItems.DPM_HELMET));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ModItems.DPM_CHESTPLATE));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ModItems.DPM_LEGGINGS));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ModItems.DPM_BOOTS));
			
		} else if (armorChance <= 15D) {
			
			// Each slot is an independent 50% draw, so this band can still yield no armor at all,
			// 1 time in 16.
			if (field_70146_Z.nextBoolean()) {
				this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ModItems.DPM_HELMET));
			}
			if (field_70146_Z.nextBoolean()) {
				this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ModItems.DPM_CHESTPLATE));
			}
			if (field_70146_Z.nextBoolean()) {
				this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ModItems.DPM_LEGGINGS));
			}
			if (field_70146_Z.nextBoolean()) {
				this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ModItems.DPM_BOOTS));
			}
		}
	}
	
	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.265D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1D);
		// Makes the same choice as setVariant: 6 for variant 2, else 2. setVariant sets the value
		// again, so it tracks variant changes made after this method runs.
		this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(variant == 2 ? 6D : 2D);
	}


	@Override
	protected ResourceLocation func_184647_J() {

		return LootTablesSHD.DEPTHS_SKELETON;
	}
	
	@Override
	protected SoundEvent[] getEntitySounds() {
		
		return new SoundEvent[] {SoundEvents.field_187852_fb, SoundEvents.field_187864_fh, SoundEvents.field_187856_fd};
	}
	
	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);

		// Stored under VariantDP so that func_70037_a can restore it on load.
		compound.func_74768_a("VariantDP", this.variant);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		
		// Goes through setVariant rather than the field, so the synced entry and the
		// field_188791_g base match the loaded variant.
		this.setVariant(compound.func_74762_e("VariantDP"));
	}
	
	@Override
	public boolean hasSameBaseClass(EntityLivingBase entityLivingBase) {
		// && binds tighter than ||. Besides whatever the base class accepts, a variant 2 skeleton
		// also counts any EntityShadowBase as the same kind, while variants 0 and 1 add nothing.
		return super.hasSameBaseClass(entityLivingBase) || variant == 2 && entityLivingBase instanceof EntityShadowBase;
	}
	
	@SideOnly(Side.CLIENT)
	public int getVariant() {
		
		// Reads the synced VARIANT entry that setVariant writes, not the variant field.
		return this.field_70180_af.func_187225_a(VARIANT).intValue();
	}
	
	private void setVariant(int v) {
		
		// These three writes belong together. Skipping one leaves the field, the synced entry and
		// the attribute out of agreement.
		this.variant = v;
		this.field_70180_af.func_187227_b(VARIANT, Integer.valueOf(this.variant));
		this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(this.variant == 2 ? 6D : 2D);
	}
	
	/**
	 * Registered against EntityDepthsSkeleton.class and given its starting value in func_70088_a.
	 * setVariant writes it and getVariant reads it.
	 */
	private static final DataParameter<Integer> VARIANT = EntityDataManager.<Integer>func_187226_a(EntityDepthsSkeleton.class,
			DataSerializers.field_187192_b);
	
	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		
		// Registers VARIANT with the current variant value. setVariant can only update an entry
		// registered here.
		this.field_70180_af.func_187214_a(VARIANT, Integer.valueOf(this.variant));
	}
	
	@Override
	public int getShadowEnergy() {
		// Lower than the golem's value of 5.
		return 3;
	}

}
