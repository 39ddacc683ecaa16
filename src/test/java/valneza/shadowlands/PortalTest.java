/*
 * Tests portal keys on the overworld. Used on flat ground, a key fills a 4 wide, 5 high slab with
 * 14 frame blocks around 6 portal blocks, running along x or z by the player's yaw. Jumping into
 * the portal sends the player to the Shadowlands onto solid ground facing it, and a cooldown holds
 * them there before they can return. Blocked ground or a broken key makes the use fail. flat picks
 * the ground, use fires the key at it and count tallies blocks in the slab, with each test on its
 * own z row so builds never overlap.
 */
package valneza.shadowlands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import host.Launcher;
import net.minecraft.block.Block;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import valneza.shadowlands.blocks.portal.BlockPortalBase;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;

public class PortalTest {
	private static Launcher host;
	/**
	 * The host player, moved between dimensions by the tests and sent back to the overworld by the
	 * per-test reset.
	 */
	private static EntityPlayerMP player;
	private static World overworld;

	@BeforeClass
	public static void start() {
		host = Launcher.start(false);
		player = host.player;
		overworld = host.server.func_71218_a(0);
	}

	@Before
	public void reset() {
		HostTest.home(0, -911);
	}

	/** Ground block at the corner of the first flat 4 by 4 patch from x along z. */
	private static BlockPos flat(int x, int z) {
		// Steps x upward with no bound, so the loop ends only when a flat patch is found.
		for (;; x++) {
			int y = overworld.func_175672_r(new BlockPos(x, 0, z)).func_177956_o();
			boolean flat = true;
			// Checks the 16 columns at offsets -1 to 2 on both axes against the height at x, z.
			for (int i = -1; i < 3; i++)
				for (int j = -1; j < 3; j++)
					flat &= overworld.func_175672_r(new BlockPos(x + i, 0, z + j)).func_177956_o() == y;
			// Returns the block under the height position: if all 16 columns give 64, the ground
			// is x, 63, z.
			if (flat) return new BlockPos(x, y - 1, z);
		}
	}

	private static EnumActionResult use(Item key, ItemStack stack, float yaw, BlockPos ground) {
		player.func_184611_a(EnumHand.MAIN_HAND, stack);
		// Yaw is set before the use because it picks the axis: 0 builds along x, 90 along z.
		player.field_70177_z = yaw;
		// Clicks the top face of the ground block, at the middle of that face.
		return key.func_180614_a(player, overworld, ground, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
	}

	private static int count(World w, BlockPos from, int dx, int dz, Block block) {
		// Counts over 4 offsets from -1 to 2 along dx, dz and heights 1 to 5 above from, 20 cells
		// in all; 14 frame plus 6 portal fill every one of them.
		int n = 0;
		for (int i = -1; i < 3; i++)
			for (int y = 1; y < 6; y++)
				if (w.func_180495_p(from.func_177982_a(i * dx, y, i * dz)).func_177230_c() == block) n++;
		return n;
	}

	/** Jumps from where the player stands one block forward along z. */
	private static void jumpForward(double dz) {
		// The lift of one block clears the ground so the move along z is not stopped by it.
		player.func_70634_a(player.field_70165_t, player.field_70163_u + 1.0D, player.field_70161_v);
		// Moving under the player's own motion, instead of setting the position, is what runs
		// collision with the portal blocks.
		player.func_70091_d(MoverType.SELF, 0.0D, 0.0D, dz);
	}

	/** The player stands on solid ground facing the opening's lowest block, one up and behind. */
	private static BlockPos assertAtPortal(World w, Block inner) {
		BlockPos feet = player.func_180425_c();
		assertTrue(w.func_180495_p(feet.func_177977_b()).func_185904_a().func_76220_a());
		assertSame(inner, w.func_180495_p(feet.func_177982_a(0, 1, -1)).func_177230_c());
		return feet;
	}

	@Test
	public void keyLightsAPortalThatTakesThePlayerToTheShadowlandsAndBack() {
		ItemStack key = new ItemStack(ModItems.KEY_SHD);
		BlockPos ground = flat(0, -911);
		assertSame(EnumActionResult.SUCCESS, use(ModItems.KEY_SHD, key, 0.0F, ground));
		// Each successful use costs the key 1 damage.
		assertEquals(1, key.func_77952_i());
		assertEquals(14, count(overworld, ground, 1, 0, ModBlocks.PORTALFRAME_SHD));
		assertEquals(6, count(overworld, ground, 1, 0, ModBlocks.PORTAL_SHD));

		// Starts at x + 1, on top of the ground, half a block on the -z side of the portal plane,
		// so the jump of +1 carries the player through it.
		player.func_70634_a(ground.func_177958_n() + 1.0D, ground.func_177956_o() + 1.0D, ground.func_177952_p() - 0.5D);
		jumpForward(1.0D);
		// The target dimension id comes from config rather than a fixed number.
		int shadowlands = ConfigSHD.dimensions.dimensionIdShadowlands;
		assertEquals(shadowlands, player.field_71093_bK);
		World there = player.field_70170_p;
		assertEquals(shadowlands, there.field_73011_w.getDimension());
		// The player has left the overworld's entity list and joined the Shadowlands one.
		assertTrue(there.field_72996_f.contains(player) && !overworld.field_72996_f.contains(player));
		BlockPos feet = assertAtPortal(there, ModBlocks.PORTAL_SHD);

		// Still cooling down: jumping straight back in keeps the player there.
		jumpForward(-1.0D);
		assertSame(there, player.field_70170_p);
		// Re-centred on the block at the feet, then 25 ticks pass so the cooldown runs out before
		// the return jump.
		player.func_70634_a(feet.func_177958_n() + 0.5D, feet.func_177956_o(), feet.func_177952_p() + 0.5D);
		host.tick(25);
		jumpForward(-1.0D);
		assertEquals(0, player.field_71093_bK);
		assertSame(overworld, player.field_70170_p);
		// The player comes back standing on the original ground, and the overworld portal still
		// has all 6 blocks.
		assertEquals(ground.func_177956_o() + 1, assertAtPortal(overworld, ModBlocks.PORTAL_SHD).func_177956_o());
		assertEquals(6, count(overworld, ground, 1, 0, ModBlocks.PORTAL_SHD));
	}

	@Test
	public void keyTurnedEastBuildsAlongZ() {
		ItemStack key = new ItemStack(ModItems.KEY_UNREAL);
		BlockPos ground = flat(0, -871);
		// Yaw 90 builds the frame along z, so it is counted with dx 0, dz 1.
		assertSame(EnumActionResult.SUCCESS, use(ModItems.KEY_UNREAL, key, 90.0F, ground));
		assertEquals(14, count(overworld, ground, 0, 1, ModBlocks.PORTALFRAME_UNREAL));
		assertEquals(6, count(overworld, ground, 0, 1, ModBlocks.PORTAL_UNREAL));
	}

	@Test
	public void keyFailsOnBlockedGroundAndWhenBroken() {
		BlockPos ground = flat(0, -831);
		// Stone at offset 2 along x and 3 up lies inside the 20-cell slab, which blocks the build.
		overworld.func_175656_a(ground.func_177982_a(2, 3, 0), Blocks.field_150348_b.func_176223_P());
		ItemStack key = new ItemStack(ModItems.KEY_SHD);
		assertSame(EnumActionResult.FAIL, use(ModItems.KEY_SHD, key, 0.0F, ground));
		// A failed use leaves the key's damage at 0 and places no frame.
		assertEquals(0, key.func_77952_i());
		assertEquals(0, count(overworld, ground, 1, 0, ModBlocks.PORTALFRAME_SHD));

		BlockPos open = flat(0, -791);
		// Damage set to the maximum leaves the key broken, and it fails even on open ground.
		key.func_77964_b(key.func_77958_k());
		assertSame(EnumActionResult.FAIL, use(ModItems.KEY_SHD, key, 0.0F, open));
		assertEquals(0, count(overworld, open, 1, 0, ModBlocks.PORTALFRAME_SHD));

		// An opening that no frame closes is not filled.
		assertFalse(BlockPortalBase.trySpawnPortal(overworld, open.func_177982_a(0, 2, 0), ModBlocks.PORTAL_SHD, ModBlocks.PORTALFRAME_SHD));
		// The spot checked stays air.
		assertTrue(overworld.func_175623_d(open.func_177982_a(0, 2, 0)));
	}
}
