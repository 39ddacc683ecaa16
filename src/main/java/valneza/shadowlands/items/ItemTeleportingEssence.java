/*
 * Right-click hands the teleport decision to BlockStructurePortal.teleportIfClose, and its boolean
 * result picks the outcome. On true, one item is taken (unless func_184812_l_ is true) and SUCCESS
 * is returned; on false the stack is left as it was and PASS is returned. The tooltip adds one
 * translated line after the inherited ones.
 */
package valneza.shadowlands.items;

import valneza.shadowlands.blocks.BlockStructurePortal;
import valneza.shadowlands.util.LangFile;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/**
 * Used up when it carries the player to a nearby portal magnet, as the mage eye does.
 */
public class ItemTeleportingEssence extends Item {

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        if (BlockStructurePortal.teleportIfClose(worldIn, playerIn)) {
            // The stack shrinks only after a successful teleport, so a use that moves nobody costs
            // nothing.
            if (!playerIn.func_184812_l_()) itemstack.func_190918_g(1);
            return new ActionResult<>(EnumActionResult.SUCCESS, itemstack);
        }
        // PASS rather than SUCCESS signals that nothing happened with this hand.
        return new ActionResult<>(EnumActionResult.PASS, itemstack);
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        tooltip.add(LangFile.translate("desc.teleporting_essence.0"));
    }
}
