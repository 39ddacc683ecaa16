/*
 * Shadow armor that adds a per-slot health modifier and a knockback-reduction modifier on top of
 * what ItemArmorBase provides. After the inherited armor tick, the helmet stack of a complete set
 * checks isLowHP. If that holds, lowHpEffects keeps two effects up. ItemArmorShadowUnreal
 * overrides isLowHP, lowHpEffects, hasFullArmor and getItemForTick to change the set, the
 * threshold and the effects.
 */
package valneza.shadowlands.items.armor;

import valneza.shadowlands.init.ModItems;

import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class ItemArmorShadow extends ItemArmorBase implements IExtendableArmor, IAntiKnockbackArmor
{
    /**
     * Not final, because subclasses replace the array in their constructor and func_111205_h reads
     * it on each call.
     */
    protected int[] extraHearts = {2,2,4,2};

    private static final UUID[] extraHealthID = slotModifierIDs("ItemArmorShadow.extraHealth");

    public ItemArmorShadow(ItemArmor.ArmorMaterial materialIn, int renderIndexIn) {

        super(materialIn, renderIndexIn);
    }

    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack)
    {
        super.onArmorTick(world, player, itemStack);
        // The inherited tick always runs first; the helmet check keeps the low-health effects to
        // once per tick for a full set.
        if (itemStack.func_77973_b() == this.getItemForTick() && hasFullArmor(player) && isLowHP(player))
            lowHpEffects(world, player);

    }

    protected boolean isLowHP(EntityPlayer player) {
        // Strict comparison against a quarter: with func_110138_aP() at 20 the threshold is 5, so
        // 4.9 triggers and 5 does not.
        return (player.func_110143_aJ() < player.func_110138_aP() * 0.25);
    }

    protected void lowHpEffects(World world, EntityPlayer player)
    {
        // Both 40-tick effects are added only when absent and when world.field_72995_K is false,
        // so they persist while health stays low and lapse within 40 ticks after it recovers.
        if (!world.field_72995_K)
        {
            if (!player.func_70644_a(MobEffects.field_76429_m))
                player.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 40, 1));

            if (!player.func_70644_a(MobEffects.field_76424_c))
                player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 40, 0));
        }
    }

    @Override
    public float getKnockbackReduction() {
        // Chosen by the slot this piece was built for; across the four pieces the values add up to
        // 0.7.
        switch (field_77881_a)
        {
            case LEGS:
                return 0.2f;
            case CHEST:
                return 0.3f;
            case HEAD:
            case FEET:
                return 0.1f;
            default:
                return 0f;
        }
    }

    @Override
    public boolean hasFullArmor(EntityPlayer player){
        return player != null && player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == ModItems.SHADOW_HELMET && player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == ModItems.SHADOW_CHESTPLATE && player.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == ModItems.SHADOW_LEGGINGS && player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == ModItems.SHADOW_BOOTS;
    }

    @Override
    public Item getItemForTick(){
        return ModItems.SHADOW_HELMET;
    }

    @Override
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot) {
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
        if (equipmentSlot == this.field_77881_a) {

            multimap.put(SharedMonsterAttributes.field_111267_a.func_111108_a(), new AttributeModifier(extraHealthID[equipmentSlot.func_188454_b()], "Armor modifier", (double)this.extraHearts[equipmentSlot.func_188454_b()], 0));
            // Puts getKnockbackReduction under a custom key with operation 0, and only for the
            // piece's own slot, like the health entry above.
            multimap.put("dpArmorKnockbackReduction", new AttributeModifier("Armor modifier", getKnockbackReduction(), 0));
        }
        return multimap;
    }

}
