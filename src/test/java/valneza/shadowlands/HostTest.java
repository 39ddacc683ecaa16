package valneza.shadowlands;

import baubles.api.BaublesApi;
import baubles.api.cap.IBaublesItemHandler;
import host.Launcher;
import java.util.ArrayList;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.WorldServer;
import org.junit.BeforeClass;
import valneza.shadowlands.capability.living_energy.CapabilityLivingEnergy;
import valneza.shadowlands.capability.player_data.CapabilityPlayerData;

/** Starts the host once for a test class; its player, the overworld, and the reset each test starts with. */
public abstract class HostTest {
	static Launcher host;
	static EntityPlayerMP player;
	static WorldServer world;

	@BeforeClass
	public static void boot() {
		host = Launcher.start(false);
		player = host.player;
		world = host.server.func_71218_a(0);
	}

	/** Morning, the same chances, no entity but the player in any world, and the player on the overworld's ground at x, z (each class its
	 * own place): survival, full health, no effects, fire, energy, flags, advancements, items or charms, still. */
	static void home(int x, int z) {
		boot();
		if (player.field_71093_bK != 0) player.changeDimension(0, (w, e, yaw) -> {});
		player.func_184210_p();
		for (WorldServer w : host.server.getWorlds()) {
			w.field_73012_v.setSeed(w.field_73011_w.getDimension()); // the same chances, whatever ran before
			for (Entity e : new ArrayList<>(w.field_72996_f))
				if (e != player) w.func_72900_e(e);
		}
		world.func_72912_H().func_76068_b(0);
		world.func_175692_b(0);
		player.func_71033_a(GameType.SURVIVAL);
		player.func_70606_j(20);
		player.func_70066_B();
		player.func_70095_a(false);
		for (PotionEffect e : new ArrayList<>(player.func_70651_bq())) player.func_184589_d(e.func_188419_a());
		player.field_71071_by.func_174888_l();
		IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
		for (int i = 0; i < baubles.getSlots(); i++) baubles.setStackInSlot(i, ItemStack.field_190927_a);
		CapabilityLivingEnergy.getHandler(player).setEnergy(0, player);
		for (int i = 0; i < CapabilityPlayerData.getHandler(player).getValueCount(); i++)
			CapabilityPlayerData.getHandler(player).setBooleanValue(i, false, player);
		player.advancements.clear();
		player.func_70634_a(x + 0.5, world.func_175672_r(new BlockPos(x, 0, z)).func_177956_o(), z + 0.5);
		player.field_70159_w = player.field_70181_x = player.field_70179_y = player.field_70143_R = 0;
		player.field_70177_z = player.field_70125_A = 0;
	}
}
