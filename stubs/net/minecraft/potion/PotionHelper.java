// Stand-in for Minecraft 1.12.2's PotionHelper: only what the mod uses.
package net.minecraft.potion;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
public class PotionHelper {
	public static final List<MixPredicate<PotionType>> field_185213_a = new ArrayList<>();
	public static void func_193357_a(PotionType input, Item reagent, PotionType output) {
		field_185213_a.add(new MixPredicate<>(input, reagent, output));
	}
	public static ItemStack func_185212_d(ItemStack reagent, ItemStack potionIn) {
		PotionType in = PotionUtils.func_185191_c(potionIn);
		// The result copies potionIn with its tag, while Minecraft builds a fresh stack holding
		// only the new potion.
		for (MixPredicate<PotionType> m : field_185213_a)
			if (m.field_185198_a == in && m.field_185199_b == reagent.func_77973_b())
				return PotionUtils.func_185188_a(potionIn.func_77946_l(), m.field_185200_c);
		return potionIn;
	}
	public static class MixPredicate<T> {
		public final T field_185198_a;
		public final Item field_185199_b;
		public final T field_185200_c;
		public MixPredicate(T input, Item reagent, T output) {
			field_185198_a = input;
			field_185199_b = reagent;
			field_185200_c = output;
		}
	}
}
