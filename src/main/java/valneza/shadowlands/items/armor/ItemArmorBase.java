package valneza.shadowlands.items.armor;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;

public class ItemArmorBase extends ItemArmor {
    public ItemArmorBase(ItemArmor.ArmorMaterial materialIn, int renderIndexIn) {
        super(materialIn, renderIndexIn, new EntityEquipmentSlot[] {EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET}[renderIndexIn]);
    }
}
