/*
 * Configures a scepter with 340 uses and 6.0 melee damage that fires EntityScepterShotFire
 * projectiles with 1.7 base damage. Each shot costs 18 energy from a 1000-energy store, and the
 * scepter is repaired with Items.field_151065_br. All firing, energy and durability logic comes
 * from ItemBaseScepter.
 */
package valneza.shadowlands.items.ranged;

import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.entity.eprojectile.EntityScepterShotFire;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemScepterFire extends ItemBaseScepter {
	public ItemScepterFire() {
		super(340, 6.0F);
	}
	
	@Override
	protected float getProjectileDamage() {
		return 1.7F;
	}
	
	@Override
	protected int getRequiredEnergy() {
		// A full item store covers 55 shots at 18 each, leaving 10 energy unused.
		return 18;
	}
	
	@Override
	public int getMaxEnergy() {
		return 1000;
	}
	
	@Nonnull
	@Override
	protected EntityBaseProjectile getArrow(World worldIn, EntityPlayer shooter) {
		return new EntityScepterShotFire(worldIn, shooter);
	}
	
	@Nonnull
	@Override
	protected ItemStack getRepairItem() {
		return new ItemStack(Items.field_151065_br);
	}
}
