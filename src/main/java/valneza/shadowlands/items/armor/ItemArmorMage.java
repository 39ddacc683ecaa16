/*
 * High-tier armor set with a custom body model. Every piece grants a flat percent reduction
 * against magic, fire and blockable damage, plus extra health. Each piece also gets one extra tied
 * to its slot: boots add a fall modifier, leggings a speed multiplier, and the chestplate
 * knockback resistance. The chestplate also has the largest damage reduction. These values feed
 * both the sums in the reduction interfaces and the attribute modifiers.
 */
package valneza.shadowlands.items.armor;

import valneza.shadowlands.entity.model.ModelMageArmor;

import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.init.Enchantments;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class ItemArmorMage extends ItemArmorBase implements IPercentReductionArmor, IAntiKnockbackArmor, IAntiFallDamageArmor{

    /**
     * The models are built once and shared by every wearer. The head uses the larger scale.
     */
    private static final ModelMageArmor armorHead = new ModelMageArmor(1.0F);
    private static final ModelMageArmor armorSlim = new ModelMageArmor(0.5F);
    private static final UUID speedID = modifierID("ItemArmorMage.speed");
    /**
     * Indexed by slot index. The chest gives 8 and each other piece 4, for 20 extra health across
     * a full set.
     */
    private final static int[] extraHearts = new int[]{4,4,8,4};
    private static final UUID[] extraHealthID = slotModifierIDs("ItemArmorMage.extraHealth");
    public ItemArmorMage(ItemArmor.ArmorMaterial materialIn, int renderIndexIn) {
        super(materialIn, renderIndexIn);
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment)
    {
        // This one enchantment is refused at the enchanting table. All others follow the default
        // rules.
        if (enchantment == Enchantments.field_185307_s) return false;
        return super.canApplyAtEnchantingTable(stack, enchantment);
    }

    @Nullable
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped _default) {
        if (armorSlot == EntityEquipmentSlot.HEAD) {
            return armorHead;
        }
        return armorSlim;
    }

    @Override
    public EnumRarity func_77613_e(ItemStack stack)
    {
        return EnumRarity.EPIC;
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public float getDamageReduction(ItemStack stack) {
        // The chest gives 0.2 and the others 0.15, for a total of 0.65 across a full set.
        return field_77881_a == EntityEquipmentSlot.CHEST ? 0.2f : 0.15f;
    }

    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack stack)
    {
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);

        if (equipmentSlot == this.field_77881_a)
        {
            // Both keys get the same value with operation 2, for example 0.15 on a helmet.
            multimap.put("dpArmorPercentDmgReduction", new AttributeModifier("Armor modifier", getDamageReduction(stack), 2));
            multimap.put("dpArmorPercentMagicReduction", new AttributeModifier("Armor modifier", getDamageReduction(stack), 2));
            multimap.put(SharedMonsterAttributes.field_111267_a.func_111108_a(), new AttributeModifier(
                        extraHealthID[equipmentSlot.func_188454_b()],
                        "Armor modifier", extraHearts[equipmentSlot.func_188454_b()], 0));

            // Each piece applies only one slot-specific extra, chosen by the piece's own slot.
            if (field_77881_a == EntityEquipmentSlot.FEET) {
                multimap.put("dpArmorFallDmgReduction", new AttributeModifier("Armor modifier", getFallDmgMultiplier(), 0));
            } else if (field_77881_a == EntityEquipmentSlot.LEGS) {
                // Operation 2 with 0.20 multiplies the wearer's speed by 1.2.
                multimap.put(SharedMonsterAttributes.field_111263_d.func_111108_a(), new AttributeModifier(speedID, "Armor modifier", 0.20d, 2));
            } else if (field_77881_a == EntityEquipmentSlot.CHEST) {
                multimap.put("dpArmorKnockbackReduction", new AttributeModifier("Armor modifier", getKnockbackReduction(), 0));
            }
        }

        return multimap;
    }

    @Override
    public float getKnockbackReduction() {
        // Only the chestplate resists knockback.
        if (field_77881_a == EntityEquipmentSlot.CHEST) {
            return 0.5f;
        }
        return 0;
    }

    @Override
    public boolean reducesSource(DamageSource source) {
        // Magic and fire damage count even when unblockable. Any other damage counts only if it is
        // blockable.
        return (source.func_82725_o() || source.func_76347_k() || !source.func_76363_c());
    }

    @Override
    public float getFallDmgMultiplier() {
        // Only the boots return 3, so a full set's fall total is 3.
        return this.field_77881_a == EntityEquipmentSlot.FEET ? 3f : 0f;
    }
}
