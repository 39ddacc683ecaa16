/*
 * Configures a scepter with 9200 uses and 9.0 melee damage that fires EntityScepterShotShd4Infest
 * projectiles with 3.0 base damage. Each shot costs 35 energy from a 5000-energy store, and the
 * scepter is repaired with SHADOW_GEM. All firing and durability logic comes from ItemBaseScepter.
 */
package valneza.shadowlands.items.ranged;

import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.entity.eprojectile.EntityScepterShotShd4Infest;
import valneza.shadowlands.init.ModItems;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemScepterShd4Infest extends ItemBaseScepter {
	public ItemScepterShd4Infest() {
		super(9200, 9.0F);
	}
	
	@Override
	protected float getProjectileDamage() {
		return 3.0F;
	}
	
	@Override
	protected int getRequiredEnergy() {
		// A full item store covers 142 shots at 35 each, leaving 30 energy.
		return 35;
	}
	
	@Override
	public int getMaxEnergy() {
		return 5000;
	}
	
	@Nonnull
	@Override
	protected EntityBaseProjectile getArrow(World worldIn, EntityPlayer shooter) {
		return new EntityScepterShotShd4Infest(worldIn, shooter);
	}
	
	@Nonnull
	@Override
	protected ItemStack getRepairItem() {
		return new ItemStack(ModItems.SHADOW_GEM);
	}
}
