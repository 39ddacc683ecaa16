/*
 * Configures a scepter with 240 uses and 5.0 melee damage that fires EntityScepterShotShd1
 * projectiles with 1.9 base damage. Each shot costs 15 energy from a 1000-energy store, and the
 * scepter is repaired with SHADOW_POWDER. All firing and durability logic comes from
 * ItemBaseScepter.
 */
package valneza.shadowlands.items.ranged;

import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.entity.eprojectile.EntityScepterShotShd1;
import valneza.shadowlands.init.ModItems;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemScepterShd1 extends ItemBaseScepter {
	public ItemScepterShd1() {
		super(240, 5.0F);
	}
	
	@Override
	protected float getProjectileDamage() {
		return 1.9F;
	}
	
	@Override
	protected int getRequiredEnergy() {
		// A full item store covers 66 shots at 15 each.
		return 15;
	}
	
	@Override
	public int getMaxEnergy() {
		return 1000;
	}
	
	@Nonnull
	@Override
	protected EntityBaseProjectile getArrow(World worldIn, EntityPlayer shooter) {
		return new EntityScepterShotShd1(worldIn, shooter);
	}
	
	@Nonnull
	@Override
	protected ItemStack getRepairItem() {
		return new ItemStack(ModItems.SHADOW_POWDER);
	}
}
