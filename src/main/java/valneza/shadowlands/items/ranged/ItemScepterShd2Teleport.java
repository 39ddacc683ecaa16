/*
 * Configures a scepter with 200 uses and 4.0 melee damage that fires EntityScepterShotShd2Teleport
 * projectiles with 0 base damage. Each shot costs 30 energy, and the scepter is repaired with
 * TELEPORTING_ESSENCE. Before any shot, preShootingEvent tries a portal teleport near the player;
 * if one happens, the shot is replaced by a durability cost. The tooltip adds two lines after the
 * base energy lines.
 */
package valneza.shadowlands.items.ranged;

import valneza.shadowlands.blocks.BlockStructurePortal;
import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.entity.eprojectile.EntityScepterShotShd2Teleport;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.util.LangFile;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemScepterShd2Teleport extends ItemBaseScepter {
	public ItemScepterShd2Teleport() {
		super(200, 4.0F);
	}
	
	@Override
	protected float getProjectileDamage() {
		// Zero base damage still receives the enchantment bonus on release, so level 1 gives 1.0.
		return 0.0F;
	}
	
	@Override
	protected int getRequiredEnergy() {
		return 30;
	}
	
	@Override
	public int getMaxEnergy() {
		return 1000;
	}
	
	@Nonnull
	@Override
	protected EntityBaseProjectile getArrow(World worldIn, EntityPlayer shooter) {
		return new EntityScepterShotShd2Teleport(worldIn, shooter);
	}
	
	@Nonnull
	@Override
	protected ItemStack getRepairItem() {
		return new ItemStack(ModItems.TELEPORTING_ESSENCE);
	}
	
	@Override
	protected boolean preShootingEvent(World world, EntityPlayer player, ItemStack stack) {
		// This runs after the broken check but before the charge and energy checks. Even a very
		// short hold can therefore teleport, and teleporting spends no energy.
		if (BlockStructurePortal.teleportIfClose(world, player)) {
			stack.func_77972_a(1, player);
			// Returning false stops the base release, so no projectile is spawned and the
			// durability loss above is the only cost.
			return false;
		}
		
		return true;
	}
	
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World player, List<String> tooltip, ITooltipFlag advanced) {
		// The base tooltip lines come first, so the scepter-specific lines follow the energy
		// readout and any repair hint.
		super.func_77624_a(stack, player, tooltip, advanced);
		tooltip.add(LangFile.translate("desc.scepter_teleport.0"));
		tooltip.add(LangFile.translate("desc.teleporting_essence.0"));
	}
}
