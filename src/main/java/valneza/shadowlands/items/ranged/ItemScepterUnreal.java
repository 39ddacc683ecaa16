/*
 * Scepter built on ItemBaseScepter with the constructor values 1600 and 8.0. Each shot is a new
 * EntityStarUnreal owned by the shooter, with projectile damage 3.5. It reports 25 as required
 * energy and 2000 as the energy cap, and unreal metal repairs it.
 */
package valneza.shadowlands.items.ranged;

import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.entity.eprojectile.EntityStarUnreal;
import valneza.shadowlands.init.ModItems;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemScepterUnreal extends ItemBaseScepter {
	public ItemScepterUnreal() {
		super(1600, 8.0F);
	}
	
	@Override
	protected float getProjectileDamage() {
		return 3.5F;
	}
	
	@Override
	protected int getRequiredEnergy() {
		return 25;
	}
	
	@Override
	public int getMaxEnergy() {
		return 2000;
	}
	
	@Nonnull
	@Override
	protected EntityBaseProjectile getArrow(World worldIn, EntityPlayer shooter) {
		return new EntityStarUnreal(worldIn, shooter);
	}
	
	@Nonnull
	@Override
	protected ItemStack getRepairItem() {
		// A fresh stack is built on each call, so callers can't change a shared instance.
		return new ItemStack(ModItems.UNREAL_METAL);
	}
}
