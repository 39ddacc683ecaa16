/*
 * Configures a heavy scepter with 5000 uses and 11.0 melee damage that fires
 * EntityScepterShotOvercharged projectiles with 10.0 base damage. Each shot costs 100 energy from
 * a 16000-energy store, and the scepter is repaired with ENERGY_SHARD_OVERCHARGED. It slows every
 * shot and lets its hits disable shields.
 */
package valneza.shadowlands.items.ranged;

import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.entity.eprojectile.EntityScepterShotOvercharged;
import valneza.shadowlands.init.ModItems;

import javax.annotation.Nonnull;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemScepterOvercharged extends ItemBaseScepter {
	public ItemScepterOvercharged() {
		super(5000, 11.0F);
	}
	
	@Override
	protected float getProjectileDamage() {
		return 10.0F;
	}
	
	@Override
	protected int getRequiredEnergy() {
		return 100;
	}
	
	@Nonnull
	@Override
	protected EntityBaseProjectile getArrow(World worldIn, EntityPlayer shooter) {
		return new EntityScepterShotOvercharged(worldIn, shooter);
	}
	
	@Nonnull
	@Override
	protected ItemStack getRepairItem() {
		return new ItemStack(ModItems.ENERGY_SHARD_OVERCHARGED);
	}
	
	@Override
	protected float getArrowSpeed(int charge) {
		// Scaling by 0.8 caps the factor at 0.8, so launch speed tops out at 2.4 and the exact 1.0
		// needed for a critical shot is never reached. A 3-tick charge gives 0.086, below the 0.1
		// cutoff, so at least 4 ticks are needed.
		return super.getArrowSpeed(charge) * 0.8F;
	}
	
	@Override
	public int getMaxEnergy() {
		// 16000 energy at 100 per shot gives 160 shots from a full item store.
		return 16000;
	}
	
	@Override
    public boolean canDisableShield(ItemStack stack, ItemStack shield,
    		EntityLivingBase entity, EntityLivingBase attacker) {
        return true;
    }
}
