/*
 * Armor set whose helmet, when a config flag is on, keeps a potion effect on the wearer and shows
 * an extra tooltip line. The other pieces behave as plain base armor.
 */
package valneza.shadowlands.items.armor;

import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.util.LangFile;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class ItemArmorOrganicMetal extends ItemArmorBase
{
    public ItemArmorOrganicMetal(ItemArmor.ArmorMaterial materialIn, int renderIndexIn) {
        super(materialIn, renderIndexIn);
    }

    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {
        super.onArmorTick(world, player, itemStack);
        // Runs only on the server and only for the helmet stack. Reapplying a 240-tick effect
        // every tick keeps it from running out while the helmet is worn.
        if (ConfigSHD.output.orMetalHelmetVision && itemStack.func_77973_b() == ModItems.DPM_HELMET && !world.field_72995_K) {
            player.func_70690_d(new PotionEffect(MobEffects.field_76439_r, 240));
        }
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        // Uses the same config and item checks as the tick, so the line appears only when the
        // effect applies. It is placed ahead of the default lines.
        if (ConfigSHD.output.orMetalHelmetVision && stack.func_77973_b() == ModItems.DPM_HELMET) {
            tooltip.add( LangFile.translate("desc.ormetal_helmet.0"));
        }
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

}
