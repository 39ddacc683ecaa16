/*
 * On right-click the held star plays a throw sound for everyone nearby and spawns its projectile
 * only where field_72995_K is false. It then uses up one star unless func_184812_l_ is true. The
 * EnumThrowingStar stored at construction picks the projectile class on each throw.
 */
package valneza.shadowlands.items.ranged;

import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.entity.eprojectile.EntityConstantReflection;
import valneza.shadowlands.entity.eprojectile.EntityUnrealCharged;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

/**
 * Thrown by hand; the kind decides the projectile.
 */
public class ItemThrowingStar extends Item {
	public enum EnumThrowingStar {
		/**
		 * Any value other than REFLECTIVE yields EntityUnrealCharged, so a new constant would fall
		 * into that branch.
		 */
		CHARGEDUNREAL, REFLECTIVE
	}
	
	private final EnumThrowingStar type;
	
	public ItemThrowingStar(EnumThrowingStar typeIn) {
		this.type = typeIn;
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		// A null excluded player plays the sound to all nearby players, the thrower included.
		// nextFloat lies in [0, 1), so the pitch ranges from 0.4 / 1.2, about 0.33, up to 0.4 /
		// 0.8 = 0.5.
		worldIn.func_184148_a((EntityPlayer)null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v,
				SoundEvents.field_187534_aX, SoundCategory.NEUTRAL, 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
		// Only the entity spawn is guarded; the sound and the stack shrink run on both sides.
		if (!worldIn.field_72995_K) {
			EntityBaseProjectile projectile = type == EnumThrowingStar.REFLECTIVE
					? new EntityConstantReflection(worldIn, playerIn) : new EntityUnrealCharged(worldIn, playerIn);
			projectile.shoot(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 1.0F);
			worldIn.func_72838_d(projectile);
		}
		if (!playerIn.func_184812_l_()) itemstack.func_190918_g(1);
		// Always SUCCESS, even on the side where no projectile was spawned.
		return new ActionResult<>(EnumActionResult.SUCCESS, itemstack);
	}
}
