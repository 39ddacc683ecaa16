/*
 * Unbreakable upgrade of shadow armor that reuses the parent's tick and modifier flow. It swaps
 * the set items, raises the low-health threshold to 0.33 and adds a third effect. Each piece
 * reports a fixed reduction of 0.05 through IPercentReductionArmor, and reducesSource accepts any
 * source for which func_76363_c() is false. The stack-aware attribute method exposes that value as
 * an operation-2 modifier. Two shared static models are used for rendering, with the 0.5f one for
 * legs.
 */
package valneza.shadowlands.items.armor;

import valneza.shadowlands.entity.model.ModelPlatedArmor;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.util.LangFile;

import com.google.common.collect.Multimap;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class ItemArmorShadowUnreal extends ItemArmorShadow implements IPercentReductionArmor
{

    private static final ModelPlatedArmor armor1 = new ModelPlatedArmor(1.0f);
    private static final ModelPlatedArmor armorLegs = new ModelPlatedArmor(0.5f);

    public ItemArmorShadowUnreal(ItemArmor.ArmorMaterial materialIn, int renderIndexIn)
    {
        super(materialIn, renderIndexIn);
        // Replaces the array after the parent's field initializer has run, so the inherited
        // func_111205_h uses 4,4,8,4 instead of 2,2,4,2.
        extraHearts = new int[] {4,4,8,4};
    }



    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment)
    {
        // Only this enchantment is refused here; field_77329_d, which the unreal scale armor
        // refuses, is left to the inherited rule.
        if (enchantment == Enchantments.field_185307_s)
            return false;
        return super.canApplyAtEnchantingTable(stack, enchantment);
    }

    @Override
    public void setDamage(ItemStack stack, int damage) {
    }

    @Nullable
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped defaultModel) {
        return armorSlot == EntityEquipmentSlot.LEGS ? armorLegs : armor1;
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {

        // Added before the inherited lines, so it appears first in the tooltip.
        tooltip.add(LangFile.translate("desc.unbreakable.0"));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }


    @Override
    public boolean hasFullArmor(EntityPlayer player){
        return player != null && player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == ModItems.UNREAL_SHADOW_HELMET && player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == ModItems.UNREAL_SHADOW_CHESTPLATE && player.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == ModItems.UNREAL_SHADOW_LEGGINGS && player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == ModItems.UNREAL_SHADOW_BOOTS;
    }

    @Override
    public Item getItemForTick(){
        return ModItems.UNREAL_SHADOW_HELMET;
    }

    @Override
    protected boolean isLowHP(EntityPlayer player) {
        // Threshold of 0.33: with func_110138_aP() at 20 it is 6.6, so 6.5 triggers, where the
        // parent's quarter would need a value below 5.
        return player.func_110143_aJ() < player.func_110138_aP() * 0.33;
    }

    @Override
    protected void lowHpEffects(World world, EntityPlayer player) {

        if (!world.field_72995_K)
        {
            if (!player.func_70644_a(MobEffects.field_76429_m))
                player.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 40, 1));

            if (!player.func_70644_a(MobEffects.field_76424_c))
                player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 40, 1));

            if (!player.func_70644_a(MobEffects.field_76420_g))
                player.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 40, 1));
        }
    }

    @Override
    public float getDamageReduction(ItemStack stack) {
        // Fixed value; the stack argument is ignored.
        return 0.05f;
    }

    @Override
    public boolean reducesSource(DamageSource source) {
        return !source.func_76363_c();
    }
    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack stack)
    {
        // Starts from ItemArmorShadow's slot-only map, so the health and knockback entries are
        // included, then adds the reduction for the worn slot with operation 2.
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
        if (equipmentSlot == field_77881_a)
            multimap.put("dpArmorPercentDmgReduction", new AttributeModifier("Armor modifier", getDamageReduction(stack), 2));
        return multimap;
    }
}
