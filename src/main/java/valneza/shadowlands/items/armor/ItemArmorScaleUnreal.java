/*
 * Defines the unbreakable scale armor tier. Each piece ignores setDamage, refuses two table
 * enchantments, shows fixed tooltip lines and adds a per-slot health modifier taken from
 * extraHearts. When a player wears all four pieces, only the helmet stack's armor tick does the
 * set work. It grants two effects under certain player conditions and picks a multiplier from the
 * first matching condition. It then scales field_70159_w and field_70179_y within a 0.5 cap and
 * keeps two more effects active.
 */
package valneza.shadowlands.items.armor;

import valneza.shadowlands.entity.model.ModelPlatedArmor;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.util.LangFile;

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
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class ItemArmorScaleUnreal extends ItemArmorScale
{

    /**
     * Static, so every instance shares these two models: legs get the 0.5f one and every other
     * slot the 1.0f one.
     */
    private static ModelPlatedArmor armor1 = new ModelPlatedArmor(1.0f);
    private static ModelPlatedArmor armorLegs = new ModelPlatedArmor(0.5f);
    /**
     * Indexed by the slot's func_188454_b(); index 2 holds 8 and the rest hold 4.
     */
    protected int extraHearts[] = {4,4,8,4};
    /**
     * Looked up with the same index as extraHearts, so each slot's health modifier keeps one id
     * for the whole run.
     */
    private static final UUID[] extraHealthID = slotModifierIDs("ItemArmorScaleUnreal.extraHealth");


    public ItemArmorScaleUnreal(ItemArmor.ArmorMaterial materialIn, int renderIndexIn) {
        super(materialIn, renderIndexIn);
    }

    @Override
    public void setDamage(ItemStack stack, int damage) {
        //no damaging our unreal gear!
    }

    @Override
    public boolean hasFullArmor(EntityPlayer player){
        // True only when all four slots hold the exact unreal scale items, compared by identity; a
        // null player gives false instead of throwing.
        return player != null && player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == ModItems.UNREAL_SCALE_HELMET && player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == ModItems.UNREAL_SCALE_CHESTPLATE && player.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == ModItems.UNREAL_SCALE_LEGGINGS && player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == ModItems.UNREAL_SCALE_BOOTS;
    }

    @Override
    public Item getItemForTick()
    {
        return ModItems.UNREAL_SCALE_HELMET;
    }

    @Override
    public float getKnockbackReduction() {
        // Raises the inherited value by a quarter, e.g. 0.2 becomes 0.25.
        return super.getKnockbackReduction() * 1.25f;
    }


    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment)
    {
        if (enchantment == Enchantments.field_185307_s || enchantment == Enchantments.field_77329_d)
            return false;
        return super.canApplyAtEnchantingTable(stack, enchantment);
    }

    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack)
    {
        // Returns early for the three non-helmet pieces and for any partial set, so the set work
        // runs once per tick and not once per worn piece.
        if (itemStack.func_77973_b() != this.getItemForTick() || !hasFullArmor(player))
            return;

        // Added only when world.field_72995_K is false and the effect is absent, so the 40-tick
        // effect is renewed after it runs out instead of being reset every tick.
        if (player.func_70027_ad() && !world.field_72995_K && !player.func_70644_a(MobEffects.field_76426_n))
            player.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 40));

        if (player.func_70090_H() && !world.field_72995_K && !player.func_70644_a(MobEffects.field_76427_o))
            player.func_70690_d(new PotionEffect(MobEffects.field_76427_o, 40));

        // Stays 0 when none of the checks below hold, which skips all scaling and both effects.
        float multiplier = 0f;

        // The order sets priority: the first true check wins, so a player for whom both
        // func_180799_ab() and func_70090_H() hold gets 1.3, not 1.14.
        if (player.func_180799_ab())
            multiplier = 1.3f;
        else if (player.func_70090_H())
            multiplier = 1.14f;
        else if (player.func_70026_G() || player.func_70027_ad())
            multiplier = 1.03f;

        if (multiplier > 0)
        {
            // A field is scaled only if the result stays under 0.5 in magnitude: 0.3 * 1.3 = 0.39
            // is applied, while 0.4 * 1.3 = 0.52 leaves 0.4 unchanged.
            if (Math.abs(player.field_70159_w * multiplier) < 0.5)
                player.field_70159_w *= multiplier;

            if (Math.abs(player.field_70179_y * multiplier) < 0.5)
                player.field_70179_y *= multiplier;

            if (!world.field_72995_K)
            {
                if (!player.func_70644_a(MobEffects.field_76420_g))
                    player.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 40, 1));

                if (!player.func_70644_a(MobEffects.field_76429_m))
                    player.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 40, 1));
            }
        }
    }


    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        // The inherited tooltip is not called, so only these two lines appear.
        tooltip.add(LangFile.translate("desc.unreal_scale_armor.0"));
        tooltip.add(LangFile.translate("desc.unbreakable.0"));
    }

    @Nullable
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped defaultModel) {
        return armorSlot == EntityEquipmentSlot.LEGS ? armorLegs : armor1;
    }

    @Override
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot) {
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
        // Adds the health modifier only for the slot this piece is built for, and with operation 0
        // it adds the extraHearts entry as a flat amount.
        if (equipmentSlot == this.field_77881_a) {
            multimap.put(SharedMonsterAttributes.field_111267_a.func_111108_a(), new AttributeModifier(extraHealthID[equipmentSlot.func_188454_b()], "Armor modifier", (double)this.extraHearts[equipmentSlot.func_188454_b()], 0));
        }
        return multimap;
    }

}
