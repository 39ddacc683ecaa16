/*
 * Turns the item's clicks into golem commands while the player rides an IControllableGolem.
 * Otherwise, right click falls back to the sword's own use and left click to a normal attack.
 */
package valneza.shadowlands.items;

import valneza.shadowlands.entity.base.IControllableGolem;
import valneza.shadowlands.init.ModMaterials;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/**
 * Tames the shadow executor and steers it; while riding a controllable golem, right click makes it
 * shoot and left click on an entity makes it attack that entity.
 */
public class ItemPushingRod extends ItemSword {

    public ItemPushingRod() {
        super(ModMaterials.TOOL_PUSHING_ROD);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        if (playerIn.func_184187_bx() instanceof IControllableGolem) {
            // The command runs only on the server, but SUCCESS is returned on both sides so the
            // sword's own use is skipped.
            if (!worldIn.field_72995_K) ((IControllableGolem) playerIn.func_184187_bx()).controllerRightclick(playerIn, handIn);
            return new ActionResult<>(EnumActionResult.SUCCESS, playerIn.func_184586_b(handIn));
        }
        return super.func_77659_a(worldIn, playerIn, handIn);
    }

    @Override
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
        // Hitting the ridden golem itself is left to a normal attack.
        if (player.func_184187_bx() instanceof IControllableGolem && entity != player.func_184187_bx()) {
            if (!player.field_70170_p.field_72995_K) ((IControllableGolem) player.func_184187_bx()).controllerLeftclick(stack, player, entity);
            // Returning true stops the player's normal attack on that entity.
            return true;
        }
        return false;
    }
}
