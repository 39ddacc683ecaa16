package valneza.shadowlands;

import host.Launcher;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import org.junit.BeforeClass;

/** Starts the host once for a test class; its player and the player's world. */
public abstract class HostTest {
	static Launcher host;
	static EntityPlayerMP player;
	static World world;

	@BeforeClass
	public static void boot() {
		host = Launcher.start(false);
		player = host.player;
		world = player.field_70170_p;
	}
}
