// Stand-in for the Baubles API's BaublesApi: only what the mod uses (per-player slots, worn ticks).
package baubles.api;

import baubles.api.cap.IBaublesItemHandler;
import java.util.Map;
import java.util.WeakHashMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class BaublesApi {
	private static final Map<EntityPlayer, IBaublesItemHandler> HANDLERS = new WeakHashMap<>();

	public static IBaublesItemHandler getBaublesHandler(EntityPlayer player) {
		// Slots live in a weak map keyed by player, not in the player capability Baubles attaches.
		return HANDLERS.computeIfAbsent(player, p -> new IBaublesItemHandler(BaubleType.values().length));
	}

	public static void tickWorn(EntityPlayer player) {
		IBaublesItemHandler handler = HANDLERS.get(player);
		for (int i = 0; handler != null && i < handler.getSlots(); i++) {
			ItemStack stack = handler.getStackInSlot(i);
			if (!stack.func_190926_b() && stack.func_77973_b() instanceof IBauble)
				((IBauble) stack.func_77973_b()).onWornTick(stack, player);
		}
	}
}
