/*
 * Configures a scepter with 740 uses and 7.0 melee damage that fires EntityScepterShotFalldown
 * projectiles with 2.6 base damage. Each shot costs 20 energy from a 1000-energy store, and the
 * scepter is repaired with ROBUST_SCALE. All firing, energy and durability logic comes from
 * ItemBaseScepter.
 */
package valneza.shadowlands.items.ranged;

import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.entity.eprojectile.EntityScepterShotFalldown;
import valneza.shadowlands.init.ModItems;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemScepterFall extends ItemBaseScepter {
	public ItemScepterFall() {
		super(740, 7.0F);
	}
	
	@Override
	protected float getProjectileDamage() {
		return 2.6F;
	}
	
	@Override
	protected int getRequiredEnergy() {
		// A full item store covers 50 shots at 20 each before the player's own energy is drawn.
		return 20;
	}
	
	@Override
	public int getMaxEnergy() {
		return 1000;
	}
	
	@Nonnull
	@Override
	protected EntityBaseProjectile getArrow(World worldIn, EntityPlayer shooter) {
		return new EntityScepterShotFalldown(worldIn, shooter);
	}
	
	@Nonnull
	@Override
	protected ItemStack getRepairItem() {
		return new ItemStack(ModItems.ROBUST_SCALE);
	}
}
