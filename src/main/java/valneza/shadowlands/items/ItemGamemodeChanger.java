/*
 * Switches the user's game mode on right-click, but only for players who pass func_70003_b(2,
 * "gamemode"). The new mode depends on sneaking and on the current value of
 * field_71075_bZ.field_75098_d.
 */
package valneza.shadowlands.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

public class ItemGamemodeChanger extends Item {

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        // Acts only when func_70003_b(2, "gamemode") passes; otherwise the default use applies.
        if (playerIn.func_70003_b(2, "gamemode")) {
            // When field_75098_d is true, sneaking gives SPECTATOR and not sneaking gives
            // SURVIVAL; when it is false, both branches give CREATIVE.
            if (playerIn.func_70093_af())
                playerIn.func_71033_a(playerIn.field_71075_bZ.field_75098_d ? GameType.SPECTATOR : GameType.CREATIVE);
            else
                playerIn.func_71033_a(playerIn.field_71075_bZ.field_75098_d ? GameType.SURVIVAL: GameType.CREATIVE);
            // SUCCESS is returned with the held stack unchanged, so the item is not used up.
            return new ActionResult<>(EnumActionResult.SUCCESS, playerIn.func_184586_b(handIn));
        }
        return super.func_77659_a(worldIn, playerIn, handIn);
    }
}
