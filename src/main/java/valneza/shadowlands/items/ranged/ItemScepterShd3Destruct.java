/*
 * Configures a scepter with 2600 uses and 11.0 melee damage that fires EntityScepterShotShd3Dmg
 * projectiles with 4.2 base damage. Each shot costs 30 energy from a 5000-energy store, and the
 * scepter is repaired with ENERGY_GEM_GOLD. All firing and durability logic comes from
 * ItemBaseScepter.
 */
package valneza.shadowlands.items.ranged;

import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.entity.eprojectile.EntityScepterShotShd3Dmg;
import valneza.shadowlands.init.ModItems;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemScepterShd3Destruct extends ItemBaseScepter {
	public ItemScepterShd3Destruct() {
		super(2600, 11.0F);
	}
	
	@Override
	protected float getProjectileDamage() {
		return 4.2F;
	}
	
	@Override
	protected int getRequiredEnergy() {
		// A full item store covers 166 shots at 30 each, leaving 20 energy.
		return 30;
	}
	
	@Override
	public int getMaxEnergy() {
		return 5000;
	}
	
	@Nonnull
	@Override
	protected EntityBaseProjectile getArrow(World worldIn, EntityPlayer shooter) {
		return new EntityScepterShotShd3Dmg(worldIn, shooter);
	}
	
	@Nonnull
	@Override
	protected ItemStack getRepairItem() {
		return new ItemStack(ModItems.ENERGY_GEM_GOLD);
	}
}
