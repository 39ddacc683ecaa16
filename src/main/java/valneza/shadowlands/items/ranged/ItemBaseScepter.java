/*
 * Abstract bow-based scepter that fires energy-powered projectiles instead of arrows. Right-click
 * only starts the draw. On release, func_77615_a checks, in order, the broken state, the
 * preShootingEvent hook, the Forge loose event and the charge factor. Then, on the server, it
 * spends energy from the item or else from the player, spawns the projectile from getArrow and
 * takes one durability. Subclasses supply damage, energy cost, projectile and repair item, and may
 * override getArrowSpeed and preShootingEvent. The broken state (damage equal to max) is shared by
 * firing, melee hits, attribute modifiers and the tooltip.
 */
package valneza.shadowlands.items.ranged;

import valneza.shadowlands.capability.living_energy.CapabilityLivingEnergy;
import valneza.shadowlands.capability.living_energy.IEnergyDisplayItem;
import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.util.LangFile;

import com.google.common.collect.Multimap;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

public abstract class ItemBaseScepter extends ItemBow implements IEnergyDisplayItem, IEnergyItemMutable  {
	/** only for damage calculation from the item, not from shot */
	private final float meleeDamage;
	
	public ItemBaseScepter(int uses, float meleeDmg) {
		// A charge speed of 20 matches the fixed 20-tick divisor used in getArrowSpeed.
		this(uses, 20, meleeDmg);
	}
	
	public ItemBaseScepter(int uses, float chargeSpeed, float meleeDmg) {
		super();
		func_77625_d(1);
		// The uses count becomes the max damage that isScepterBroken compares against.
		func_77656_e(uses);
		// chargeSpeed only reaches BowProperties; getArrowSpeed keeps its own fixed 20-tick scale.
		BowProperties.setPropertiesForBow(this, chargeSpeed);
		meleeDamage = meleeDmg;
	}
	
	@Override
	public boolean isAltarConsumable() {
		return false;
	}

	/** Base projectile damage */
	protected abstract float getProjectileDamage();
	
	/** Required energy for every projectile */
	protected abstract int getRequiredEnergy();
	
	/** Get shot projectile */
	@Nonnull
	protected abstract EntityBaseProjectile getArrow(World worldIn, EntityPlayer shooter);
	
	/** Item used to repair the scepter */
	@Nonnull
	protected abstract ItemStack getRepairItem();
	
	/** Shooting sound */
	protected SoundEvent getShootingSound() {
		return ModSounds.SCEPTER_SHOT_BASE;
	}
	
	/** Shooting sound if fired without energy */
	protected SoundEvent getFailSound() {
		return ModSounds.SCEPTER_FAIL;
	}
	
	/** press rmb to start charging projectile */
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		
		// Sneaking only adds the energy readout. Use still starts either way, and the broken and
		// energy checks wait until release.
		if (playerIn.func_70093_af() == true) {
			IEnergyDisplayItem.displayEnergy(playerIn);
		}
		
		playerIn.func_184598_c(handIn);
		return new ActionResult(EnumActionResult.SUCCESS, itemstack);
	}
	
	/** perform events on release of shot */
	protected boolean preShootingEvent(World world, EntityPlayer player, ItemStack stack) {
		return true;
	}
	
	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // The field_185312_x enchantment is refused at the table; every other enchantment follows
        // ItemBow's rules.
        if (enchantment == Enchantments.field_185312_x) return false;
		return super.canApplyAtEnchantingTable(stack, enchantment);
	}
	
	@Override
	public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {
		if (entityLiving instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entityLiving;
			
			// A broken scepter only plays the fail sound, on both sides, before preShootingEvent
			// runs or any energy is touched.
			if (isScepterBroken(stack)) {
				worldIn.func_184148_a((EntityPlayer)null,
						player.field_70165_t, player.field_70163_u, player.field_70161_v, getFailSound(),
						SoundCategory.PLAYERS, 1.1F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + 0.5F);
				return;
			}
			// A false return from the hook cancels the release here with no sound, energy cost or
			// durability loss.
			if (!preShootingEvent(worldIn, player, stack)) return;
			
			// Charge ticks are the 72000 use duration minus the ticks left. The Forge event may
			// change the value, and a negative result cancels the shot.
			int i = this.func_77626_a(stack) - timeLeft;
			i = ForgeEventFactory.onArrowLoose(stack, worldIn, player, i, true);
			if (i < 0) return;
			
			// With the base curve, 10 ticks give 0.5, scaled to (0.25+1)/3 ≈ 0.42, and 20 or more
			// ticks give 1.0. Two ticks give 0.07, below the 0.1 cutoff, so 3 ticks is the
			// shortest shot.
			float f = getArrowSpeed(i);
			
			if ((double)f >= 0.1D) {
				if (!worldIn.field_72995_K) {
					// Energy is taken from the item first; the player's living energy is tried
					// only if that fails. If both fail, the fail sound plays and no projectile or
					// durability cost follows.
					if (!IEnergyItemMutable.consumeEnergyFromItem(stack, getRequiredEnergy())
							&& !CapabilityLivingEnergy.consumeEnergy(player, getRequiredEnergy()))
					{
						worldIn.func_184148_a((EntityPlayer)null,
								player.field_70165_t, player.field_70163_u, player.field_70161_v, getFailSound(),
								SoundCategory.PLAYERS, 1F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + 0.5F);
						return;
					}
					
					EntityBaseProjectile entityProj = getArrow(worldIn, player);
					// Base damage is set before the enchantment bonus, because the bonus below
					// adds to getDamage.
					entityProj.setDamage(getProjectileDamage());
					// Velocity is the charge factor times 3, so a full draw launches at 3.0 with
					// inaccuracy 1.0.
					entityProj.shoot(player, player.field_70125_A, player.field_70177_z,
							0.0F, f * 3.0F, 1.0F);
					// Only an exact 1.0 charge factor marks the shot critical.
					if (f == 1.0F) entityProj.setIsCritical(true);
					
					int j = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, stack);
					// Level j adds j*0.5+0.5, so level 2 adds 1.5.
					if (j > 0) entityProj.setDamage(entityProj.getDamage() + (double)j * 0.5D + 0.5D);
					int k = EnchantmentHelper.func_77506_a(Enchantments.field_185310_v, stack);
					if (k > 0) entityProj.setKnockbackStrength(k);
					if (EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, stack) > 0) entityProj.func_70015_d(100);
					
					// One durability is taken per successful shot, before the projectile is
					// spawned.
					stack.func_77972_a(1, player);
					worldIn.func_72838_d(entityProj);
					
					// Pitch rises with charge: 1/(r*0.4+1.2) + f*0.5, with r in [0,1).
					worldIn.func_184148_a((EntityPlayer)null,
							player.field_70165_t, player.field_70163_u, player.field_70161_v, getShootingSound(),
							SoundCategory.PLAYERS, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
				}
			}
		}
	}
	
	/** calculates arrow flying velocity */
	protected float getArrowSpeed(int charge) {
		float f = (float)charge / 20.0F;
		f = (f * f + f * 2.0F) / 3.0F;
		// The factor is capped at 1.0, so holding past 20 ticks adds nothing.
		if (f > 1.0F) f = 1.0F;
		return f;
	}
	
	/** returned value is time that scepter will be charged */
	@Override
	public int func_77626_a(ItemStack stack) {
		return 72000;
	}
	
	/** return enum for bow pull animation */
	@Override
	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.BOW;
	}
	
	/** enchantability of the scepter */
	@Override
	public int func_77619_b() {
		return 1;
	}
	
	/** melee hit damages the scepter unless it is broken */
	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
		// A broken scepter returns false and takes no more damage from hits.
		if (isScepterBroken(stack)) return false;
		stack.func_77972_a(1, attacker);
		return true;
	}
	
	/** render in hand like a tool */
	@SideOnly(Side.CLIENT)
    public boolean func_77662_d() {
        return true;
    }
	/** allow repairing with the scepter's repair item */
	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		ItemStack mat = getRepairItem();
		// An empty repair item falls through to ItemBow's check; otherwise a non-strict ore
		// dictionary match against the repair stack allows repair.
		if (!mat.func_190926_b() && OreDictionary.itemMatches(mat, repair, false)) return true;
        return super.func_82789_a(toRepair, repair);
    }
	
	/** set melee attack damage */
	@Override
	public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack stack) {
		Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
		
		if (equipmentSlot == EntityEquipmentSlot.MAINHAND) {
			// Broken scepters keep the modifier, but with 0 melee damage.
			if (isScepterBroken(stack)) {
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
                    new AttributeModifier(field_111210_e, "Weapon modifier", 0D, 0));
			} else {
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
                    new AttributeModifier(field_111210_e, "Weapon modifier", meleeDamage, 0));
			}
			multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
                    new AttributeModifier(field_185050_h, "Weapon modifier", getAttackSpeed(), 0));
			
			// The projectile damage shown here repeats the bonus formula used on release; for
			// example, 2.6 base with level 2 gives 4.1.
			int j = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, stack);
			double dmg = getProjectileDamage();
			if (j > 0) dmg += (double)j * 0.5D + 0.5D;
			multimap.put("dpScepterProjDamage", new AttributeModifier("Weapon modifier", dmg, 0));
			// Energy cost is stored negated, so a 20-energy scepter lists -20.
			multimap.put("dpScepterEnergyConsume", new AttributeModifier("Weapon modifier",
					-1 * getRequiredEnergy(), 0));
		}
		
		return multimap;
	}
	
	/** arm attack speed */
	protected double getAttackSpeed() {
		// Default arm speed modifier added in the main hand; subclasses may override it.
		return -2.3;
	}
	
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
		tooltip.add(LangFile.format("desc.living_energy.1", getEnergy(stack), getMaxEnergy()));
		// The repair hint is added only while the scepter is broken.
		if (isScepterBroken(stack)) tooltip.add(LangFile.format("desc.repair_item.0",
				getRepairItem().func_82833_r()));
	}
	
	/** Return true if scepter be on the brink of breaking */
	protected boolean isScepterBroken(ItemStack stack) {
		// Broken means damage has reached the max set from uses in the constructor.
		return stack.func_77952_i() == stack.func_77958_k();
	}
}
