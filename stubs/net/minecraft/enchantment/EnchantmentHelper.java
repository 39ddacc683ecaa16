// Stand-in for Minecraft 1.12.2's EnchantmentHelper: only what the mod uses.
package net.minecraft.enchantment;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.init.Enchantments;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class EnchantmentHelper {
	public static int func_77506_a(Enchantment ench, ItemStack stack) {
		NBTTagList list = stack.func_77986_q();
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound c = list.func_150305_b(i);
			if (Enchantment.func_185262_c(c.func_74765_d("id")) == ench) return c.func_74765_d("lvl");
		}
		return 0;
	}

	public static float func_152377_a(ItemStack stack, EnumCreatureAttribute type) {
		float f = 0.0F;
		NBTTagList list = stack.func_77986_q();
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound c = list.func_150305_b(i);
			Enchantment e = Enchantment.func_185262_c(c.func_74765_d("id"));
			if (e != null) f += e.func_152376_a(c.func_74765_d("lvl"), type);
		}
		return f;
	}

	/**
	 * These read the main-hand item only; Minecraft takes the highest level over every slot the
	 * enchantment applies to.
	 */
	public static int func_77501_a(EntityLivingBase entity) {
		return func_77506_a(Enchantments.field_180313_o, entity.func_184614_ca());
	}

	public static int func_90036_a(EntityLivingBase entity) {
		return func_77506_a(Enchantments.field_77334_n, entity.func_184614_ca());
	}

	public static int func_185293_e(EntityLivingBase entity) {
		return func_77506_a(Enchantments.field_185305_q, entity.func_184614_ca());
	}
}
