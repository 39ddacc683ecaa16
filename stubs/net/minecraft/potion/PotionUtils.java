// Stand-in for Minecraft 1.12.2's PotionUtils: only what the mod uses.
package net.minecraft.potion;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
public class PotionUtils {
	public static ItemStack func_185188_a(ItemStack stack, PotionType type) {
		NBTTagCompound nbt = stack.func_77942_o() ? stack.func_77978_p() : new NBTTagCompound();
		nbt.func_74778_a("Potion", String.valueOf(ForgeRegistries.POTION_TYPES.getKey(type)));
		stack.func_77982_d(nbt);
		return stack;
	}
	public static PotionType func_185191_c(ItemStack stack) {
		NBTTagCompound nbt = stack.func_77978_p();
		// A stack with no tag gives null here, while Minecraft gives the empty potion type.
		return nbt == null ? null : ForgeRegistries.POTION_TYPES.getValue(new ResourceLocation(nbt.func_74779_i("Potion")));
	}
	public static List<PotionEffect> func_185189_a(ItemStack stack) {
		List<PotionEffect> list = new ArrayList<>();
		PotionType type = func_185191_c(stack);
		if (type != null) for (PotionEffect e : type.func_185170_a()) list.add(new PotionEffect(e));
		return list;
	}
}
