/*
 * Makes one living entity attack another over two left-clicks. On the server, the first click
 * records the struck entity as that player's attacker, and a later click on a different entity
 * passes it to the attacker through func_70604_c and clears the record. Every server-side click on
 * a living entity costs one point of damage to the stack. Returning true stops the click from
 * going on as a normal Forge attack.
 */
package valneza.shadowlands.items;

import valneza.shadowlands.util.LangFile;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class ItemEntityController extends Item {

    /**
     * Kept on the item object per player rather than in the stack, and held until a second target is chosen.
     */
    private final Map<EntityPlayer, EntityLivingBase> attackers = new WeakHashMap<>();

    public ItemEntityController() {
        func_77656_e(3);
        func_77625_d(1);
    }

    @Override
    public boolean func_77616_k(ItemStack stack) {
        return false;
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        tooltip.add(LangFile.translate("desc.entity_controller.0"));
        tooltip.add(LangFile.translate("desc.entity_controller.1"));
    }

    @Override
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
        // Only the server runs the pairing, so the client never touches the map; non-living
        // entities skip everything and still return true.
        if (!player.field_70170_p.field_72995_K && entity instanceof EntityLivingBase) {
            EntityLivingBase attacker = this.attackers.get(player);
            // With no stored attacker, this click picks one, and the choice stays until a
            // different entity is clicked.
            if (attacker == null) {
                attacker = (EntityLivingBase) entity;
                this.attackers.put(player, attacker);
                player.func_146105_b(new TextComponentString(TextFormatting.WHITE + LangFile.translate("entity_msg.e_controller.attacker") + " " + attacker.func_70005_c_()), true);
            } else if (entity != attacker) {
                attacker.func_70604_c((EntityLivingBase) entity);
                player.func_146105_b(new TextComponentString(TextFormatting.WHITE + LangFile.translate("entity_msg.e_controller.target") + " " + entity.func_70005_c_()), true);
                // Clearing the entry makes the next click start a new pair.
                this.attackers.remove(player);
            }
            // Charged for selection and assignment alike, so one full pairing costs two points.
            stack.func_77972_a(1, player);
        }
        return true;
    }
}
