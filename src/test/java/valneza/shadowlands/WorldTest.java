/*
 * Generates chunks in the mod's two dimensions, the nether and the overworld, then checks what
 * lands in them: surface blocks against biome top blocks, expected ores and plants, big structures
 * found by name and placed from templates, the limit of one mage tower per region, and the nether
 * altar with its chest. Before any test, each template the generators load is saved with the mod's
 * command as a single known marker block, so a placed structure shows up as that block at a known
 * spot. generate loads a square of chunks and counts each block in its inner part, and the tests
 * compare those counts with what they expect.
 */
package valneza.shadowlands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import host.Launcher;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import org.junit.BeforeClass;
import org.junit.Test;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModWorld;

public class WorldTest {
	private static final String TOWER = "shadowlands:MageTowerStart";
	/**
	 * Launcher.start gives the one server booted per JVM, so this is the same server and player as
	 * StartTest uses.
	 */
	private static Launcher host;
	private static WorldServer shadow;

	@BeforeClass
	public static void start() {
		host = Launcher.start(false);
		HostTest.home(0, 6924);
		// Templates saved beforehand with the mod's command, under the names the generators load.
		save("mage_tower", Blocks.field_150359_w);
		save("real_shadow_castle", Blocks.field_150425_aM);
		save("shadow_fortress/full_chunk", Blocks.field_150360_v);
		save("towers/shadow_tower_small", Blocks.field_150426_aN);
		save("towers/shadow_tower_big", Blocks.field_150426_aN);
		save("towers/infested_pipe", Blocks.field_150371_ca);
		// Only the altar template gets a DATA marker, carrying chest, which the last test expects
		// to become a chest one block south of the altar block.
		save("nether/broken_altar", Blocks.field_150360_v, "chest");
		shadow = host.server.func_71218_a(ConfigSHD.dimensions.dimensionIdShadowlands);
	}

	private static void save(String name, Block block) {
		save(name, block, null);
	}

	/** With a marker, the template also holds a structure block in DATA mode just south of the block. */
	private static void save(String name, Block block, String marker) {
		World w = host.player.field_70170_p;
		// at is one block up, east and south of the player, and south is one block further along
		// z, where the marker goes.
		BlockPos at = host.player.func_180425_c().func_177982_a(1, 1, 1), south = at.func_177982_a(0, 0, 1);
		w.func_175656_a(at, block.func_176223_P());
		if (marker != null) {
			w.func_175656_a(south, Blocks.field_185779_df.func_176223_P());
			// The structure block's tile entity is written to NBT, given mode DATA and the marker
			// text, then read back in, which is how its fields are set here.
			NBTTagCompound nbt = w.func_175625_s(south).func_189515_b(new NBTTagCompound());
			nbt.func_74778_a("mode", "DATA");
			nbt.func_74778_a("metadata", marker);
			w.func_175625_s(south).func_145839_a(nbt);
		}
		// With a marker the saved size is 1 by 1 by 2 so the region reaches the south block; the
		// reply must start with saved and the name.
		assertTrue(host.run("structure_save_shd 1 1 " + (marker == null ? 1 : 2) + " " + name).get(0).startsWith("saved " + name));
		// Both spots are cleared even without a marker, so no template block or marker is left
		// standing and the next save starts from empty ground.
		w.func_175698_g(at);
		w.func_175698_g(south);
	}

	/**
	 * Loads chunks -chunks to chunks on both axes but counts only -chunks to chunks - 1, so each
	 * counted chunk has the chunks east, south and south-east of it loaded, which vanilla needs
	 * before it decorates a chunk. For chunks 2 that loads 25 chunks and counts 16.
	 */
	private static Map<Block, Integer> generate(World w, int chunks) {
		Map<Block, Integer> found = new HashMap<>();
		for (int cx = -chunks; cx <= chunks; cx++)
			for (int cz = -chunks; cz <= chunks; cz++)
				w.func_72964_e(cx, cz);
		for (int cx = -chunks; cx < chunks; cx++)
			for (int cz = -chunks; cz < chunks; cz++) {
				Chunk c = w.func_72964_e(cx, cz);
				// i walks all 16 by 16 by 256 positions: i & 15 gives x, i >> 4 & 15 gives z, and
				// i >> 8 gives y from 0 to 255; air is counted too.
				for (int i = 0; i < 65536; i++)
					found.merge(c.func_186032_a(i & 15, i >> 8, i >> 4 & 15).func_177230_c(), 1, Integer::sum);
			}
		return found;
	}

	@Test
	public void shadowlandsChunksFollowTheirBiomesAndAreDecorated() {
		// 12 chunks counts blocks from -192 to 191 on both axes; the surface sample stays inside
		// that, from -144 to 141 every 3 blocks, 96 by 96 columns.
		Map<Block, Integer> found = generate(shadow, 12);
		Map<Biome, int[]> tops = new HashMap<>();
		for (int x = -144; x < 144; x += 3)
			for (int z = -144; z < 144; z += 3) {
				// The block just under the top solid or liquid position is compared with its
				// biome's top block state, with columns and matches tallied per biome.
				BlockPos top = shadow.func_175672_r(new BlockPos(x, 0, z)).func_177977_b();
				Biome biome = shadow.func_180494_b(top);
				int[] n = tops.computeIfAbsent(biome, b -> new int[2]);
				n[0]++;
				if (shadow.func_180495_p(top) == biome.field_76752_A) n[1]++;
				// Every sampled column must hold the same vanilla block at y 0.
				assertSame(Blocks.field_150357_h, shadow.func_180495_p(new BlockPos(x, 0, z)).func_177230_c());
			}
		// All five biomes must appear in the sample, and each must match in more than three
		// quarters of its columns, tested as matches * 4 > columns * 3: 76 of 100 passes, 75
		// fails.
		assertEquals(5, tops.size());
		for (Map.Entry<Biome, int[]> e : tops.entrySet())
			assertTrue(e.getKey().func_185359_l(), e.getValue()[1] * 4 > e.getValue()[0] * 3);
		Block[] expected = {Blocks.field_150348_b, ModBlocks.UNREAL_STONE, ModBlocks.SHADOW_STONE, ModBlocks.ROBUST_ICE,
				ModBlocks.LOG_SHADOW, ModBlocks.LEAVE_SHADOW, Blocks.field_150341_Y, Blocks.field_150343_Z, ModBlocks.UNREAL_BRICK,
				Blocks.field_150403_cj, ModBlocks.INFESTED_SAND, ModBlocks.NIGHT_FLOWER_PLANT, ModBlocks.FLOWER_METAL_PLANT, ModBlocks.ENERGYFLOWER_PLANT,
				ModBlocks.FROZEN_BUSH, ModBlocks.SHADOW_FRAGMENT_ORE, ModBlocks.SHD_ENERGY_ORE, ModBlocks.ICE_ORE,
				ModBlocks.UNREAL_SHARD_ORE, Blocks.field_150426_aN, ModBlocks.SHADOW_BRICK, Blocks.field_150371_ca,
				Blocks.field_150432_aD, Blocks.field_150486_ae};
		// Each expected block must occur at least once in the counted chunks, with its registry
		// name as the failure message; the list includes the blocks saved into the tower and pipe
		// templates.
		for (Block b : expected)
			assertTrue(b.getRegistryName().toString(), found.containsKey(b));
	}

	@Test
	public void bigStructuresAreFoundAndPlacedFromTheirTemplates() {
		shadow.func_72964_e(0, 0);
		String[] names = {TOWER, "shadowlands:RealShadowStart", "shadowlands:ShadowFortressStart"};
		Block[] marks = {Blocks.field_150359_w, Blocks.field_150425_aM, Blocks.field_150360_v};
		for (int i = 0; i < 3; i++) {
			// Finds the nearest start of each named structure from the origin, not limited to
			// unexplored ones; null fails the next assertion.
			BlockPos at = shadow.func_190528_a(names[i], BlockPos.field_177992_a, false);
			assertNotNull(names[i], at);
			// Loads the start's chunk and the chunks 16 blocks east, south and south-east of it,
			// so the start's chunk has the neighbours vanilla needs before decorating it.
			for (int dx = 0; dx <= 16; dx += 16)
				for (int dz = 0; dz <= 16; dz += 16)
					shadow.func_175726_f(at.func_177982_a(dx, 0, dz));
			// The fortress marker is looked for around y 122 and the others around the surface
			// height at the start; each template is one marker block, so exactly one must lie
			// within 4 blocks above or below.
			int y = i == 2 ? 122 : shadow.func_175672_r(at).func_177956_o();
			int placed = 0;
			for (int dy = -4; dy <= 4; dy++)
				if (shadow.func_180495_p(new BlockPos(at.func_177958_n(), y + dy, at.func_177952_p())).func_177230_c() == marks[i])
					placed++;
			assertEquals(names[i], 1, placed);
		}
		// An unknown structure name gives null rather than an error.
		assertNull(shadow.func_190528_a("shadowlands:NoSuchStart", BlockPos.field_177992_a, false));
	}

	@Test
	public void aRegionHoldsOneMageTowerAtMost() {
		shadow.func_72964_e(0, 0);
		int towers = 0;
		// Region -12, 1 of this seed, where rolls seeded by chunk put two towers two chunks apart. A
		// tower's chunk lies 4 to 11 chunks into its region on each axis.
		for (int cx = -192 + 4; cx < -192 + 12; cx++)
			for (int cz = 16 + 4; cz < 16 + 12; cz++) {
				BlockPos centre = new BlockPos(cx * 16 + 8, 64, cz * 16 + 8);
				// Chunks -188 to -181 by 20 to 27 are the 8 by 8 band 4 to 11 chunks into the
				// region. A chunk counts when the search from its centre returns that centre,
				// which means a tower starts there.
				if (centre.equals(shadow.func_190528_a(TOWER, centre, false))) towers++;
			}
		assertTrue(towers <= 1);
	}

	@Test
	public void unrealDimensionIsUnrealStoneWithoutStructures() {
		WorldServer unreal = host.server.func_71218_a(ConfigSHD.dimensions.dimensionIdUnrealShadow);
		Map<Block, Integer> found = generate(unreal, 2);
		// A point far outside the generated square must still be in the unreal biome, and the top
		// block at 3, 3 must be unreal stone.
		assertSame(ModWorld.UNREAL_BIOME, unreal.func_180494_b(new BlockPos(500, 64, -700)));
		assertSame(ModBlocks.UNREAL_STONE, unreal.func_180495_p(unreal.func_175645_m(new BlockPos(3, 0, 3)).func_177977_b()).func_177230_c());
		// The counted chunks must hold no block of the vanilla field_150348_b but some unreal
		// shard ore, and no mage tower start is found in this dimension.
		assertFalse(found.containsKey(Blocks.field_150348_b));
		assertTrue(found.containsKey(ModBlocks.UNREAL_SHARD_ORE));
		assertNull(unreal.func_190528_a(TOWER, BlockPos.field_177992_a, false));
	}

	@Test
	public void netherGetsBrokenAltarsOnItsNetherrackGround() {
		// 6 chunks counts blocks -96 to 95 on both axes, the same square the loop below scans at y
		// 30, so the altar total can be compared with the loop's count.
		Map<Block, Integer> found = generate(host.server.func_71218_a(-1), 6);
		World nether = host.server.func_71218_a(-1);
		int altars = 0;
		for (int x = -96; x < 96; x++)
			for (int z = -96; z < 96; z++) {
				BlockPos p = new BlockPos(x, 30, z);
				// Each altar block found at y 30 must stand on field_150424_aL and have air two
				// blocks above it.
				if (nether.func_180495_p(p).func_177230_c() == Blocks.field_150360_v) {
					altars++;
					assertSame(Blocks.field_150424_aL, nether.func_180495_p(p.func_177977_b()).func_177230_c());
					assertTrue(nether.func_175623_d(p.func_177981_b(2)));
				}
			}
		assertTrue(altars > 0);
		// The total in the counted chunks must equal the y 30 count, so the altar block appears
		// nowhere else in them.
		assertEquals(altars, (int) found.get(Blocks.field_150360_v));
		// The overworld, counted 3 chunks out, must hold none of that block.
		assertFalse(generate(host.server.func_71218_a(0), 3).containsKey(Blocks.field_150360_v));
	}

	@Test
	public void brokenAltarsDataMarkerBecomesItsChest() {
		// generate is called again so the nether chunks exist even when this test runs on its own
		// or before the previous one.
		generate(host.server.func_71218_a(-1), 6);
		World nether = host.server.func_71218_a(-1);
		int chests = 0;
		for (int x = -96; x < 96; x++)
			for (int z = -96; z < 96; z++)
				if (nether.func_180495_p(new BlockPos(x, 30, z)).func_177230_c() == Blocks.field_150360_v) {
					// The marker was saved one block south of the altar block, so the chest must
					// be at z + 1 with a chest tile entity, and at least one must be found.
					BlockPos marker = new BlockPos(x, 30, z + 1);
					assertSame(Blocks.field_150486_ae, nether.func_180495_p(marker).func_177230_c());
					assertTrue(nether.func_175625_s(marker) instanceof TileEntityChest);
					chests++;
				}
		assertTrue(chests > 0);
	}
}
