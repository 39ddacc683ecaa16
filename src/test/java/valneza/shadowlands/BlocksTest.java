/*
 * Runs block behaviour tests inside a live server started once per class, sharing one world and
 * one player across all tests. Each test places blocks with set at its own coordinates, moves the
 * player with at, and advances time with host.tick or calls block methods directly. It then checks
 * block states, potion effects and spawned entities. Before every test the player is sent home,
 * far from the test area, so blocks that react to a nearby player stay idle until a test moves the
 * player close.
 */
package valneza.shadowlands;

import static org.junit.Assert.*;

import host.Launcher;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.BlockFenceGate;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import valneza.shadowlands.entity.eblock.EntityUnrealTNT;
import valneza.shadowlands.entity.entities.EntityBragadonth;
import valneza.shadowlands.entity.entities.EntityFakeShadow;
import valneza.shadowlands.entity.entities.EntityRealShadow;
import valneza.shadowlands.entity.tileentity.TileEntityMageSpawner;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModPotions;

public class BlocksTest {
	/**
	 * Shared by every test and filled once in boot, never reset, so world changes persist from one
	 * test to the next.
	 */
	static Launcher host;
	static WorldServer w;
	static EntityPlayerMP p;

	@BeforeClass
	public static void boot() {
		host = Launcher.start(false);
		p = host.player;
		w = host.server.func_71218_a(0);
	}

	@Before
	public void reset() {
		// Runs before each test so the player never starts where an earlier test left it.
		home();
	}

	/** The player stands far from this class's blocks (x 20 to 200, z 20 to 350). */
	static void home() {
		HostTest.home(0, -2915);
	}

	/**
	 * Places the block's default state and returns the position so the test can keep it.
	 */
	static BlockPos set(int x, int y, int z, Block b) {
		BlockPos pos = new BlockPos(x, y, z);
		w.func_175656_a(pos, b.func_176223_P());
		return pos;
	}

	static Block get(BlockPos pos) {
		return w.func_180495_p(pos).func_177230_c();
	}

	static void at(double x, double y, double z) {
		// Centres the player on the block and clears its velocity, so it does not drift off the
		// spot while ticks run.
		p.func_70634_a(x + 0.5, y, z + 0.5);
		p.field_70159_w = p.field_70181_x = p.field_70179_y = 0;
	}

	static <T extends Entity> T find(Class<T> cls) {
		// Returns the first live instance among the world's loaded entities, skipping dead ones.
		// It returns null when there is none, which makes a later dereference fail the test.
		for (Entity e : w.field_72996_f)
			if (cls.isInstance(e) && !e.field_70128_L)
				return cls.cast(e);
		return null;
	}

	/**
	 * Fills the main hand with count items and applies the item to a block face at (0.5, hitY,
	 * 0.5); for slabs, hitY picks the half.
	 */
	static EnumActionResult use(Item item, int count, BlockPos on, EnumFacing face, float hitY) {
		p.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item, count));
		return item.func_180614_a(p, w, on, EnumHand.MAIN_HAND, face, 0.5F, hitY, 0.5F);
	}

	static boolean click(BlockPos pos) {
		// Activates the block as a main-hand click on its north face at the centre.
		return get(pos).func_180639_a(w, pos, w.func_180495_p(pos), p, EnumHand.MAIN_HAND, EnumFacing.NORTH, 0.5F, 0.5F, 0.5F);
	}

	// standing on infested sand or in the two fluids gives the shadow virus; charm, shadow mob and unreality are spared
	@Test
	public void infestedSandAndFluidsInfect() {
		BlockPos sand = set(20, 100, 20, ModBlocks.INFESTED_SAND);
		// The player stands on the sand at y 101.
		at(20, 101, 20);
		host.tick(3);
		assertEquals(ModBlocks.INFESTED_SAND, get(sand));
		assertNotNull(p.func_70660_b(ModPotions.POTION_SHADOW_LOW));

		p.func_184589_d(ModPotions.POTION_SHADOW_LOW);
		// With the ice charm in the off hand, two ticks turn the sand into robust ice and no new
		// virus is applied.
		p.func_184611_a(EnumHand.OFF_HAND, new ItemStack(ModItems.CHARM_ICE));
		host.tick(2);
		assertEquals(ModBlocks.ROBUST_ICE, get(sand));
		assertNull(p.func_70660_b(ModPotions.POTION_SHADOW_LOW));

		set(24, 100, 20, ModBlocks.INFESTED_SAND);
		EntityFakeShadow shadow = new EntityFakeShadow(w);
		shadow.func_70107_b(24.5, 101, 20.5);
		w.func_72838_d(shadow);
		host.tick(3);
		// The fake shadow gets effect field_76420_g instead of the virus.
		assertNotNull(shadow.func_70660_b(MobEffects.field_76420_g));
		assertNull(shadow.func_70660_b(ModPotions.POTION_SHADOW_LOW));
		shadow.func_70106_y();

		// Each row belongs to the matching block. The first column is compared with func_76458_c
		// and the second with func_76459_b, so shadow lava gives 0 and 120 and infested water
		// gives 1 and 100.
		int[][] fluids = {{0, 120}, {1, 100}};
		Block[] blocks = {ModBlocks.SHD_LAVA_BLOCK, ModBlocks.INFESTED_WATER};
		for (int i = 0; i < 2; i++) {
			set(30 + 2 * i, 99, 30, Blocks.field_150348_b);
			set(30 + 2 * i, 100, 30, blocks[i]);
			// Cleared every round so the assertion reads the effect of this fluid only.
			p.func_184589_d(ModPotions.POTION_SHADOW_LOW);
			at(30 + 2 * i, 100, 30);
			host.tick(1);
			PotionEffect effect = p.func_70660_b(ModPotions.POTION_SHADOW_LOW);
			assertEquals(fluids[i][0], effect.func_76458_c());
			assertEquals(fluids[i][1], effect.func_76459_b());
		}
		p.func_184589_d(ModPotions.POTION_SHADOW_LOW);
		// The player still stands in the infested water from the last round, so this checks that
		// unreality alone blocks the virus.
		p.func_70690_d(new PotionEffect(ModPotions.POTION_UNREALITY, 100));
		host.tick(1);
		assertNull(p.func_70660_b(ModPotions.POTION_SHADOW_LOW));
	}

	// the shadow portal block throws a living entity away and vanishes; teleporting essence finds the portal magnet
	@Test
	public void shadowPortalAndPortalMagnetMovePlayer() {
		set(40, 99, 40, Blocks.field_150348_b);
		BlockPos portal = set(40, 100, 40, ModBlocks.SHADOW_PORTAL);
		at(40, 100, 40);
		// One tick is enough for the portal to turn to air and move the player off its block.
		host.tick(1);
		assertEquals(Blocks.field_150350_a, get(portal));
		assertNotEquals(portal, p.func_180425_c());

		set(50, 99, 50, Blocks.field_150348_b);
		at(50, 100, 50);
		// The magnet is 3 blocks east of the player and 10 blocks up.
		BlockPos magnet = set(53, 110, 50, ModBlocks.PORTAL_MAGNET);
		ItemStack essence = new ItemStack(ModItems.TELEPORTING_ESSENCE, 2);
		p.func_184611_a(EnumHand.MAIN_HAND, essence);
		// With func_70095_a set, the essence returns PASS and the stack keeps both items.
		p.func_70095_a(true);
		assertEquals(EnumActionResult.PASS, ModItems.TELEPORTING_ESSENCE.func_77659_a(w, p, EnumHand.MAIN_HAND).func_188397_a());
		assertEquals(2, essence.func_190916_E());
		p.func_70095_a(false);
		assertEquals(EnumActionResult.SUCCESS, ModItems.TELEPORTING_ESSENCE.func_77659_a(w, p, EnumHand.MAIN_HAND).func_188397_a());
		// The player ends within a func_177951_i value of 4 from the magnet, and one essence is
		// used up.
		assertTrue(p.func_180425_c().func_177951_i(magnet) <= 4);
		assertEquals(1, essence.func_190916_E());
	}

	// reach spawners wait for a player in range, the redstone spawner for power, the mage spawner hands on its destination
	@Test
	public void spawnersFireByReachRedstoneAndMageBoss() {
		BlockPos reach = set(150, 100, 150, ModBlocks.SPAWN_FAKE_SHADOW_TICK);
		// The player is still home, so 25 ticks leave the reach spawner in place.
		host.tick(25);
		assertEquals(ModBlocks.SPAWN_FAKE_SHADOW_TICK, get(reach));
		// Five blocks away, 21 ticks are enough for the spawner to fire, turning to air and
		// leaving a fake shadow.
		at(155, 100, 150);
		host.tick(21);
		assertEquals(Blocks.field_150350_a, get(reach));
		assertNotNull(find(EntityFakeShadow.class));

		BlockPos redstone = set(170, 100, 150, ModBlocks.SPAWN_REAL_SHADOW);
		// Unpowered, the redstone spawner neither fires nor spawns anything.
		host.tick(2);
		assertEquals(ModBlocks.SPAWN_REAL_SHADOW, get(redstone));
		assertNull(find(EntityRealShadow.class));
		set(171, 100, 150, Blocks.field_150451_bX);
		// Placing Blocks.field_150451_bX beside it fires it at once, with no tick in between, and
		// the real shadow appears at y 103, three above the spawner.
		assertEquals(Blocks.field_150350_a, get(redstone));
		assertEquals(103.0, find(EntityRealShadow.class).field_70163_u, 0.01);

		// Sent home again so the mage spawner cannot fire before its destination is set.
		home();
		BlockPos mage = set(190, 100, 150, ModBlocks.SPAWN_MAGE_BOSS_TICK);
		((TileEntityMageSpawner) w.func_175625_s(mage)).setMageFirstDestination(1, 2, 3);
		at(200, 100, 150);
		// Ten blocks away, the mage spawner fires within 21 ticks and the boss keeps the
		// destination (1, 2, 3).
		host.tick(21);
		assertEquals(Blocks.field_150350_a, get(mage));
		assertEquals(new BlockPos(1, 2, 3), find(EntityBragadonth.class).getDestinationAfterFirstPhase());
	}

	// unreal TNT lit with flint and steel becomes a primed entity that explodes when its fuse ends
	@Test
	public void unrealTntLitByPlayerExplodesAfterFuse() {
		BlockPos floor = set(60, 99, 60, Blocks.field_150348_b);
		BlockPos tnt = set(60, 100, 60, ModBlocks.UNREAL_TNT);
		p.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151033_d));
		assertTrue(click(tnt));
		// Lighting costs the item one point, taking func_77952_i from 0 to 1.
		assertEquals(1, p.func_184586_b(EnumHand.MAIN_HAND).func_77952_i());
		assertEquals(Blocks.field_150350_a, get(tnt));
		EntityUnrealTNT primed = find(EntityUnrealTNT.class);
		// The fuse lasts 60 ticks. After 59 the primed entity is alive and the stone below is
		// whole; on the 60th it explodes and the floor is gone.
		host.tick(59);
		assertFalse(primed.field_70128_L);
		assertEquals(Blocks.field_150348_b, get(floor));
		host.tick(1);
		assertTrue(primed.field_70128_L);
		assertEquals(Blocks.field_150350_a, get(floor));
	}

	// the anti-fly block drags flying entities near it down; the lava sponge takes up the lava around it
	@Test
	public void antiFlyBlockAndLavaSponge() {
		BlockPos antiFly = set(80, 100, 80, ModBlocks.ANTIFLY_ALL);
		// The player is four blocks east of the block and 20 above it, with func_189654_d set.
		at(84, 120, 80);
		p.func_189654_d(true);
		host.tick(21);
		assertNotNull(p.func_70660_b(ModPotions.POTION_ANTI_FLY));
		assertTrue(p.field_70181_x < 0);
		// The flag is cleared and the block removed so no later test is dragged down.
		p.func_189654_d(false);
		w.func_175698_g(antiFly);

		for (int x = 91; x <= 110; x++)
			set(x, 100, 90, ModBlocks.SHD_LAVA_BLOCK);
		set(90, 100, 91, ModBlocks.SHD_LAVA_BLOCK);
		// The lava row runs 20 blocks east of the sponge, plus one block at z 91. The sponge
		// clears both neighbours but not the block 20 away, so its reach is shorter than that.
		BlockPos far = new BlockPos(110, 100, 90);
		set(90, 100, 90, ModBlocks.LAVA_SPONGE);
		assertEquals(Blocks.field_150350_a, get(new BlockPos(91, 100, 90)));
		assertEquals(Blocks.field_150350_a, get(new BlockPos(90, 100, 91)));
		assertEquals(ModBlocks.SHD_LAVA_BLOCK, get(far));
	}

	// leaves stay beside a shadow log and decay once it is gone
	@Test
	public void leavesDecayWithoutLog() {
		BlockPos log = set(120, 100, 120, ModBlocks.LOG_SHADOW);
		BlockPos leaves = set(121, 100, 120, ModBlocks.LEAVE_SHADOW);
		// A fixed seed keeps the random ticks repeatable.
		Random rand = new Random(1);
		ModBlocks.LEAVE_SHADOW.func_180650_b(w, leaves, w.func_180495_p(leaves), rand);
		assertEquals(ModBlocks.LEAVE_SHADOW, get(leaves));
		// Once the log is removed, one more random tick makes the leaves decay to air.
		w.func_175698_g(log);
		ModBlocks.LEAVE_SHADOW.func_180650_b(w, leaves, w.func_180495_p(leaves), rand);
		assertEquals(Blocks.field_150350_a, get(leaves));
	}

	// slabs place as bottom or top halves and stack to doubles; fence gates open by hand and by power; doors open and break as a pair
	@Test
	public void slabsGatesAndDoors() {
		BlockPos floor = set(130, 99, 130, Blocks.field_150348_b);
		BlockPos slab = floor.func_177984_a();
		Item half = Item.func_150898_a(ModBlocks.SHADOW_BRICK_SLAB_HALF);
		// Clicking the floor's top face at hitY 1.0 places a bottom half.
		assertEquals(EnumActionResult.SUCCESS, use(half, 2, floor, EnumFacing.UP, 1.0F));
		assertEquals(ModBlocks.SHADOW_BRICK_SLAB_HALF, get(slab));
		// A second half on the slab's top face merges into a double slab and uses one of the two
		// items.
		use(half, 2, slab, EnumFacing.UP, 0.5F);
		assertEquals(ModBlocks.SHADOW_BRICK_SLAB_DOUBLE, get(slab));
		assertEquals(1, p.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());
		use(half, 1, slab, EnumFacing.EAST, 0.75F);
		// On the east face at hitY 0.75, the new slab goes beside it with metadata 8.
		assertEquals(8, ModBlocks.SHADOW_BRICK_SLAB_HALF.func_176201_c(w.func_180495_p(slab.func_177972_a(EnumFacing.EAST))));

		BlockPos gate = set(134, 100, 130, ModBlocks.PLANKS_SHADOW_FENCEGATE);
		assertTrue(click(gate));
		assertTrue(w.func_180495_p(gate).func_177229_b(BlockFenceGate.field_176466_a));
		// The gate is closed again by hand, and then placing Blocks.field_150451_bX beside it
		// opens it by power.
		click(gate);
		set(134, 100, 131, Blocks.field_150451_bX);
		assertTrue(w.func_180495_p(gate).func_177229_b(BlockFenceGate.field_176466_a));

		BlockPos door = set(138, 99, 130, Blocks.field_150348_b).func_177984_a();
		// The door item is used on the floor's top face, so the door's lower half sits at the door
		// position.
		assertEquals(EnumActionResult.SUCCESS, use(ModItems.PLANKS_SHADOW_DOOR_ITEM, 1, door.func_177977_b(), EnumFacing.UP, 1.0F));
		// Clicking the upper half opens the door, which is read from the lower half's state.
		assertTrue(click(door.func_177984_a()));
		assertTrue(w.func_180495_p(door).func_177229_b(BlockDoor.field_176519_b));
		// Breaking the lower half with drops also removes the upper half and drops one door item.
		w.func_175655_b(door, true);
		assertEquals(Blocks.field_150350_a, get(door.func_177984_a()));
		assertEquals(ModItems.PLANKS_SHADOW_DOOR_ITEM, find(EntityItem.class).func_92059_d().func_77973_b());
	}

	static void grow(BlockPos sapling, Random rand) {
		// Applies random ticks at most 300 times, stopping as soon as the sapling block is
		// replaced.
		for (int i = 0; i < 300 && get(sapling) == ModBlocks.SAPLING_SHADOW; i++)
			ModBlocks.SAPLING_SHADOW.func_180650_b(w, sapling, w.func_180495_p(sapling), rand);
	}

	// a sapling on shadow sand grows a tree of shadow logs and leaves (four in a square one mega pine, none in the dark); crops stay on shadow sand
	@Test
	public void saplingGrowsShadowTreeAndCropsStayOnShadowSand() {
		Random rand = new Random(3);
		// Four saplings fill a 2 by 2 square at x 140 to 141, z 340 to 341, and growing the corner
		// one turns the square into logs.
		for (int i = 0; i < 4; i++) {
			set(140 + i % 2, 99, 340 + i / 2, ModBlocks.SHADOW_SAND);
			set(140 + i % 2, 100, 340 + i / 2, ModBlocks.SAPLING_SHADOW);
		}
		set(150, 99, 350, ModBlocks.SHADOW_SAND);
		BlockPos single = set(150, 100, 350, ModBlocks.SAPLING_SHADOW);
		grow(new BlockPos(140, 100, 340), rand);
		grow(single, rand);
		for (BlockPos log : new BlockPos[] {single, new BlockPos(141, 100, 341), new BlockPos(140, 100, 341)})
			assertEquals(ModBlocks.LOG_SHADOW, get(log));
		int leaves = 0;
		// Counts leaves in a 9 by 21 by 9 box around the single tree's trunk.
		for (BlockPos q : BlockPos.func_177980_a(single.func_177982_a(-4, 0, -4), single.func_177982_a(4, 20, 4)))
			leaves += get(q) == ModBlocks.LEAVE_SHADOW ? 1 : 0;
		assertTrue(leaves > 0);
		set(160, 99, 350, ModBlocks.SHADOW_SAND);
		set(160, 102, 350, Blocks.field_150348_b);
		BlockPos dark = set(160, 100, 350, ModBlocks.SAPLING_SHADOW);
		grow(dark, rand);
		assertEquals(ModBlocks.SAPLING_SHADOW, get(dark));

		Block[] crops = {ModBlocks.SHADOW_FRUIT_PLANT, ModBlocks.NIGHT_FLOWER_PLANT, ModBlocks.ENERGYFLOWER_PLANT, ModBlocks.FLOWER_METAL_PLANT, ModBlocks.FROZEN_BUSH};
		for (int i = 0; i < crops.length; i++) {
			set(150 + i, 99, 340, ModBlocks.SHADOW_SAND);
			BlockPos crop = set(150 + i, 100, 340, crops[i]);
			// A neighbour update with shadow sand below keeps each crop in place.
			crops[i].func_189540_a(w.func_180495_p(crop), w, crop, Blocks.field_150348_b, crop.func_177977_b());
			assertEquals(crops[i], get(crop));
			set(150 + i, 99, 340, Blocks.field_150348_b);
			// Replacing the sand with stone triggers the update that breaks the crop to air.
			assertEquals(Blocks.field_150350_a, get(crop));
		}
	}
}
