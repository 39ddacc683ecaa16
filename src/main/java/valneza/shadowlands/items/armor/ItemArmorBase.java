package valneza.shadowlands.items.armor;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;

public class ItemArmorBase extends ItemArmor {
    public ItemArmorBase(ItemArmor.ArmorMaterial materialIn, int renderIndexIn) {
        super(materialIn, renderIndexIn, new EntityEquipmentSlot[] {EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET}[renderIndexIn]);
    }

    /**
     * The same name gives the same id in every session, so a modifier saved with the player is
     * found and removed again.
     */
    protected static UUID modifierID(String name) {
        return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
    }

    /** One such id per slot index, the index appended to the name. */
    protected static UUID[] slotModifierIDs(String name) {
        UUID[] ids = new UUID[4];
        for (int i = 0; i < ids.length; i++) ids[i] = modifierID(name + i);
        return ids;
    }
}
