/*
 * Energy-charged armor whose percent damage reduction grows with its stored energy, and whose
 * durability loss also drains that energy. Each piece adds fixed extra health and a reduction
 * modifier read from its current energy. It also adds a fall modifier, which only the boots make
 * non-zero.
 */
package valneza.shadowlands.items.armor;

import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.util.LangFile;

import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class ItemArmorEnergy extends ItemArmorBase implements IAntiFallDamageArmor, IEnergyItemMutable, IPercentReductionArmor {

    /**
     * Indexed by slot index. The chest entry is 4 health and each other piece gets 2.
     */
    private final static int[] extraHearts = new int[]{2,2,4,2};    //total 10
    private static final UUID[] extraHealthID = slotModifierIDs("ItemArmorEnergy.extraHealth");
    public ItemArmorEnergy(ItemArmor.ArmorMaterial materialIn, int renderIndexIn) {
        super(materialIn, renderIndexIn);
    }

    /**
     * The energy drain equals the change in damage and happens before the new value is stored.
     * Going from 10 to 13 damage drains 3.
     */
    @Override
    public void setDamage(ItemStack stack, int damage) {
        //damage taken is also consumed as energy
        IEnergyItemMutable.consumeEnergyFromItem(stack, damage - this.getDamage(stack));
        super.setDamage(stack, damage);
    }

    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack stack)
    {
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);

        if (equipmentSlot == this.field_77881_a)
        {
            // Operation 2 multiplies. The value is read from the stack's energy at the moment the
            // map is built.
            multimap.put("dpArmorPercentDmgReduction", new AttributeModifier("Armor modifier", getDamageReduction(stack), 2));
            //max total extra hearts should be 5
            multimap.put(SharedMonsterAttributes.field_111267_a.func_111108_a(), new AttributeModifier(
                    extraHealthID[equipmentSlot.func_188454_b()],
                    "Armor modifier", extraHearts[equipmentSlot.func_188454_b()], 0));
            multimap.put("dpArmorFallDmgReduction", new AttributeModifier("Armor modifier", getFallDmgMultiplier(), 0));
        }

        return multimap;
    }

    @Override
    public float getFallDmgMultiplier() {
        return this.field_77881_a == EntityEquipmentSlot.FEET ? 1.4f : 0f;
    }

    @Override
    public int getMaxEnergy() {
        return 1000;
    }

    @Override
    public boolean isAltarConsumable() {
        return false;
    }

    /**
     * Replaces the default tooltip instead of appending to it.
     */
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        tooltip.add(LangFile.format("desc.living_energy.1", getEnergy(stack), getMaxEnergy()));
        tooltip.add(LangFile.translate("desc.energy_armor.0"));
    }

    @Override
    public float getDamageReduction(ItemStack stack) {
        // 1000 energy gives 0.1 and 500 gives 0.05, so a fully charged set reaches a total
        // reduction of 0.4.
        return getEnergy(stack) / 10000f;
    }

    @Override
    public boolean reducesSource(DamageSource source) {
        // Only damage that is not marked unblockable is reduced.
        return !source.func_76363_c();
    }
}
