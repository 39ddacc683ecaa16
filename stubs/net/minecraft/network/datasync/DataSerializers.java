// Stand-in for Minecraft 1.12.2's DataSerializers: only what the mod uses.
package net.minecraft.network.datasync;
import com.google.common.base.Optional;
import java.util.UUID;
import net.minecraft.item.ItemStack;
public class DataSerializers {
	public static final DataSerializer<Byte> field_187191_a = v -> v;
	public static final DataSerializer<Integer> field_187192_b = v -> v;
	public static final DataSerializer<Float> field_187193_c = v -> v;
	public static final DataSerializer<ItemStack> field_187196_f = ItemStack::func_77946_l;
	public static final DataSerializer<Boolean> field_187198_h = v -> v;
	public static final DataSerializer<Optional<UUID>> field_187203_m = v -> v;
}
