/*
 * Scepter built on ItemBaseScepter with the constructor values 384 and 2.0. Each shot is a new
 * EntityStarPunch owned by the shooter, with projectile damage 2.0. It reports 10 as required
 * energy and 1000 as the energy cap, and a gold energy gem repairs it.
 */
package valneza.shadowlands.items.ranged;

import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.entity.eprojectile.EntityStarPunch;
import valneza.shadowlands.init.ModItems;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemBowEnergy extends ItemBaseScepter {
	public ItemBowEnergy() {
		super(384, 2.0F);
	}
	
	@Override
	protected float getProjectileDamage() {
		return 2.0F;
	}
	
	@Override
	protected int getRequiredEnergy() {
		return 10;
	}
	
	@Override
	public int getMaxEnergy() {
		return 1000;
	}
	
	@Nonnull
	@Override
	protected EntityBaseProjectile getArrow(World worldIn, EntityPlayer shooter) {
		return new EntityStarPunch(worldIn, shooter);
	}
	
	@Nonnull
	@Override
	protected ItemStack getRepairItem() {
		// A fresh stack is built on each call, so callers can't change a shared instance.
		return new ItemStack(ModItems.ENERGY_GEM_GOLD);
	}
}
