// Stand-in for Minecraft 1.12.2's ItemArmor: only what the mod uses.
package net.minecraft.item;

import com.google.common.collect.Multimap;
import java.util.UUID;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemArmor extends Item {
	private static final int[] DURABILITY = {13, 15, 16, 11};
	private static final UUID[] MODIFIERS = {UUID.fromString("42E569FB-5BA6-41DD-AED0-86635B7104AB"), UUID.fromString("DAA1F556-C4DE-447C-977A-01C3FE22090A"), UUID.fromString("A5C7C144-A47A-45B0-811A-FC45C0FBBF5F"), UUID.fromString("09AAED4E-F84B-4246-8CDE-06C43168BCF2")};
	public final EntityEquipmentSlot field_77881_a;
	public final int field_77879_b;
	public final float field_189415_e;
	public final int field_77880_c;
	private final ArmorMaterial material;

	public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot) {
		this.material = material;
		this.field_77881_a = slot;
		this.field_77880_c = renderIndex;
		this.field_77879_b = material.func_78044_b(slot);
		this.field_189415_e = material.func_189416_e();
		func_77656_e(material.func_78046_a(slot));
		func_77625_d(1);
	}

	public EntityEquipmentSlot func_185083_B_() {
		return field_77881_a;
	}

	/**
	 * Compares only the item; Forge's version also needs equal metadata unless the material's
	 * repair stack carries the wildcard value.
	 */
	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		ItemStack mat = material.getRepairItemStack();
		return !mat.func_190926_b() && mat.func_77973_b() == repair.func_77973_b() || super.func_82789_a(toRepair, repair);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		ItemStack stack = player.func_184586_b(hand);
		if (!player.func_184582_a(field_77881_a).func_190926_b()) return new ActionResult<ItemStack>(EnumActionResult.FAIL, stack);
		player.func_184201_a(field_77881_a, stack.func_77946_l());
		stack.func_190920_e(0);
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
	}

	@Override
	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
		Multimap<String, AttributeModifier> map = super.func_111205_h(slot);
		if (slot == field_77881_a) {
			map.put(SharedMonsterAttributes.field_188791_g.func_111108_a(), new AttributeModifier(MODIFIERS[slot.func_188454_b()], "Armor modifier", field_77879_b, 0));
			map.put(SharedMonsterAttributes.field_189429_h.func_111108_a(), new AttributeModifier(MODIFIERS[slot.func_188454_b()], "Armor toughness", field_189415_e, 0));
		}
		return map;
	}

	public static class ArmorMaterial {
		private final int durabilityFactor;
		private final int[] reduction;
		private final float toughness;
		private ItemStack repairItem = ItemStack.field_190927_a;

		public ArmorMaterial(int durabilityFactor, int[] reduction, float toughness) {
			this.durabilityFactor = durabilityFactor;
			this.reduction = reduction;
			this.toughness = toughness;
		}

		public int func_78046_a(EntityEquipmentSlot slot) {
			return DURABILITY[slot.func_188454_b()] * durabilityFactor;
		}

		public int func_78044_b(EntityEquipmentSlot slot) {
			return reduction[slot.func_188454_b()];
		}

		public float func_189416_e() {
			return toughness;
		}

		public ArmorMaterial setRepairItem(ItemStack stack) {
			repairItem = stack;
			return this;
		}

		public ItemStack getRepairItemStack() {
			return repairItem;
		}
	}
}
