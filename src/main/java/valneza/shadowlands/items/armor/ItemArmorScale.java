/*
 * Armor set that, once all four pieces are worn, boosts horizontal movement in water and wet
 * conditions and grants a timed potion effect. In lava it pushes the wearer upward instead. Each
 * piece also adds its own knockback reduction. The per-tick work is gated to the helmet stack, so
 * it runs once per tick rather than once per piece.
 */
package valneza.shadowlands.items.armor;

import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.util.LangFile;

import com.google.common.collect.Multimap;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class ItemArmorScale extends ItemArmorBase implements IAntiKnockbackArmor, IExtendableArmor{
    public ItemArmorScale(ItemArmor.ArmorMaterial materialIn, int renderIndexIn) {
        super(materialIn, renderIndexIn);
    }

    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack)
    {
        super.onArmorTick(world, player, itemStack);

        // onArmorTick fires for each worn piece. Only the helmet stack passes this check, so the
        // boost is not applied four times.
        if (itemStack.func_77973_b() == this.getItemForTick()) {
            if (this.hasFullArmor(player)) {
                if (player.func_180799_ab())
                {
                    // In lava the set adds an upward push of 0.8 each tick instead of the
                    // horizontal boost.
                    player.func_70024_g(0.0, 0.8, 0.0);
                } else {
                    // The first matching condition wins: water gives 1.14, then the wetness check
                    // 1.03, then the last check 1.02. If none matches, the multiplier stays 0 and
                    // everything is skipped.
                    float multiplier = 0f;
                    if (player.func_70090_H()) {
                        multiplier = 1.14f;
                    } else if (player.func_70026_G()) {
                        multiplier = 1.03f;
                    } else if (player.func_191953_am()) {
                        multiplier = 1.02f;
                    }

                    if (multiplier > 0) {
                        // Each axis is scaled only if the result stays under 0.42. For example,
                        // 0.3 becomes 0.342, while 0.4 would give 0.456 and is left unchanged.
                        if (Math.abs(player.field_70159_w * multiplier) < 0.42D) {
                            player.field_70159_w *= multiplier;
                        }
                        if (Math.abs(player.field_70179_y * multiplier) < 0.42D) {
                            player.field_70179_y *= multiplier;
                        }
                        // Applied only when the effect is absent, so the 40-tick effect is renewed
                        // after it ends rather than reset every tick.
                        if (!world.field_72995_K && !player.func_70644_a(MobEffects.field_76427_o)) {
                            player.func_70690_d(new PotionEffect(MobEffects.field_76427_o, 40));
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean hasFullArmor(EntityPlayer player) {
        // A null player, or any slot holding something else or nothing, fails the check.
        return player != null && player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == ModItems.SCALE_HELMET
                && player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == ModItems.SCALE_CHESTPLATE
                    && player.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == ModItems.SCALE_LEGGINGS
                    && player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == ModItems.SCALE_BOOTS;
    }

    @Override
    public Item getItemForTick() {
        return ModItems.SCALE_HELMET;
    }

    @Override
    public float getKnockbackReduction() {
        // The chestplate gives 0.4, leggings 0.3, and helmet and boots 0.2 each.
        switch (field_77881_a) {
            case HEAD:
            case FEET:
                return 0.2f;
            case LEGS:
                return 0.3f;
            case CHEST:
                return 0.4f;
        }
        return 0;
    }

    /**
     * Overrides the slot-only overload, so the knockback modifier is added only under this piece's
     * own slot.
     */
    @Override
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot)
    {
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);

        if (equipmentSlot == this.field_77881_a)
        {
            multimap.put("dpArmorKnockbackReduction", new AttributeModifier("Armor modifier", getKnockbackReduction(), 0));
        }

        return multimap;
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        // The set's lines come before the default tooltip lines.
        tooltip.add( LangFile.translate("desc.scale_armor.0"));
        tooltip.add( LangFile.translate("desc.scale_armor.1"));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
