/*
 * Configures a scepter with 110 uses and 6.0 melee damage that fires EntityScepterShotIce1
 * projectiles with 3.0 base damage. Each shot costs 20 energy from a 1000-energy store, and the
 * scepter is repaired with ICE_INGOT. All firing and durability logic comes from ItemBaseScepter.
 */
package valneza.shadowlands.items.ranged;

import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.entity.eprojectile.EntityScepterShotIce1;
import valneza.shadowlands.init.ModItems;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemScepterIce1 extends ItemBaseScepter {
	public ItemScepterIce1() {
		// With 110 uses, the scepter reaches its broken state after 110 durability losses from
		// shots or hits.
		super(110, 6.0F);
	}
	
	@Override
	protected float getProjectileDamage() {
		return 3.0F;
	}
	
	@Override
	protected int getRequiredEnergy() {
		return 20;
	}
	
	@Override
	public int getMaxEnergy() {
		return 1000;
	}
	
	@Nonnull
	@Override
	protected EntityBaseProjectile getArrow(World worldIn, EntityPlayer shooter) {
		return new EntityScepterShotIce1(worldIn, shooter);
	}
	
	@Nonnull
	@Override
	protected ItemStack getRepairItem() {
		return new ItemStack(ModItems.ICE_INGOT);
	}
}
