/*
 * Spawns each mob family of the mod in a running host and checks where it may spawn, which variant
 * it takes in each dimension, and how it reacts to damage, targets and a player's use. Mobs come
 * from egg, which uses the mod's spawn egg at an offset from the player and returns the entity
 * that was not in the world before; reset sends the player back through HostTest.home before each
 * test. count and tickUntil read the world and advance the host, tickUntil giving up after 200
 * ticks, and lootTable reads a mob's loot table reflectively.
 */
package valneza.shadowlands;

import static org.junit.Assert.*;

import host.Launcher;
import java.lang.reflect.Method;
import java.util.*;
import java.util.function.BooleanSupplier;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.*;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.DimensionManager;
import org.junit.*;
import valneza.shadowlands.entity.entities.*;
import valneza.shadowlands.entity.eprojectile.*;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.*;
import valneza.shadowlands.util.StructureUtil;

/** each mob family spawns as the host spawns it (biome lists, spawners, eggs) and acts as its code says. */
public class MobsTest {
	static EntityPlayer player;
	static World overworld;

	@BeforeClass
	public static void boot() {
		player = Launcher.start(false).player;
		overworld = DimensionManager.getWorld(0);
	}

	@Before
	public void reset() {
		// Its own spot at z 2004, with only the player loaded.
		HostTest.home(0, 2004);
	}

	/** The player uses a spawn egg of the mod on the ground x, z from where it stands; gives the mob it made. */
	@SuppressWarnings("unchecked")
	static <T extends Entity> T egg(World w, String name, int x, int z) {
		// The player comes from the launcher rather than this class's static field, which only
		// this class's boot fills, because other test classes call egg too.
		EntityPlayer p = Launcher.start(false).player;
		ItemStack egg = new ItemStack(ModItems.SPAWNEGG_DP);
		ItemMonsterPlacer.func_185078_a(egg, new ResourceLocation("shadowlands", name));
		p.func_184611_a(EnumHand.MAIN_HAND, egg);
		List<Entity> before = new ArrayList<>(w.field_72996_f);
		// The egg is used on the ground block of the column x, z blocks from the player, on its
		// upper face.
		egg.func_77973_b().func_180614_a(p, w, w.func_175672_r(new BlockPos(p).func_177982_a(x, 0, z)).func_177977_b(), EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0);
		List<Entity> made = new ArrayList<>(w.field_72996_f);
		// The entities present after the use, minus those present before, are the ones the egg
		// made; the first is returned, and an empty list throws IndexOutOfBoundsException.
		made.removeAll(before);
		return (T) made.get(0);
	}

	static String lootTable(Entity e) throws Exception {
		// Walks from the mob's class up through its superclasses until one declares the method; if
		// none does, getSuperclass ends at null and the loop throws NullPointerException.
		for (Class<?> c = e.getClass();; c = c.getSuperclass())
			for (Method m : c.getDeclaredMethods())
				if (m.getName().equals("func_184647_J")) {
					m.setAccessible(true);
					return m.invoke(e).toString();
				}
	}

	static int count(World w, Class<? extends Entity> c) {
		return w.func_175644_a(c, e -> true).size();
	}

	static boolean tickUntil(BooleanSupplier done) {
		// The condition is checked before each single tick, so a true condition returns at once
		// and at most 200 ticks run.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++)
			Launcher.start(false).tick(1);
		return done.getAsBoolean();
	}

	static boolean spawnsIn(Biome biome, Class<?> mob) {
		// Only an exact class match counts; a subclass in the list does not.
		for (Biome.SpawnListEntry s : biome.func_76747_a(EnumCreatureType.MONSTER))
			if (s.field_76300_b == mob)
				return true;
		return false;
	}

	@Test
	public void shadowFamily() throws Exception {
		assertTrue(spawnsIn(Biomes.field_76778_j, EntityFakeShadow.class));
		// the variant follows the dimension
		assertEquals("shadowlands:entities/fake_shadow/shadow", lootTable(egg(DimensionManager.getWorld(20), "fake_shadow", 0, 0)));
		assertEquals("shadowlands:entities/fake_shadow/nether", lootTable(egg(overworld, "fake_shadow", 90, 0)));

		EntityDepthsGolem golem = egg(overworld, "depths_golem", 72, 0);
		EntityFadingShadow fading = egg(overworld, "fading_shadow", 64, 0);
		BlockPos was = fading.func_180425_c();
		// An indirect hit from the golem both lands and moves the fading shadow off its block.
		assertTrue(fading.func_70097_a(new EntityDamageSourceIndirect("arrow", golem, golem), 10));
		assertEquals(60, fading.func_110143_aJ(), 0);
		assertNotEquals(was, fading.func_180425_c());

		EntityShadowExecutor executor = egg(overworld, "shadow_executor", 64, 10);
		executor.func_70097_a(DamageSource.field_76370_b, 4);
		// 4 fire damage takes 6 health, so the executor loses 2 more than the hit dealt.
		assertEquals(executor.func_110138_aP() - 6, executor.func_110143_aJ(), 0.001);

		EntityShadowReflection reflection = egg(overworld, "shadow_reflection", 70, 0);
		reflection.func_70097_a(DamageSource.func_76358_a(golem), 20);
		// The reflection takes the attacker's name and has a maximum health of at least 40.
		assertTrue(reflection.func_70005_c_().endsWith("Reflection of " + golem.func_70005_c_()));
		assertTrue(reflection.func_110138_aP() >= 40);

		EntityShadowSkeleton skeleton = egg(overworld, "shadow_skeleton", 64, 5);
		skeleton.func_70624_b(golem);
		StructureUtil.placeMobSpawner(overworld, overworld.func_175672_r(new BlockPos(player)).func_177979_c(6), EntityShadowSkeleton.class);
		int skeletons = count(overworld, EntityShadowSkeleton.class);
		// The skeleton targeting the golem must fire a shot, and the spawner under the player must
		// add a skeleton, each within 200 ticks.
		assertTrue(tickUntil(() -> count(overworld, EntityScepterShotShd1.class) > 0));
		assertTrue(tickUntil(() -> count(overworld, EntityShadowSkeleton.class) > skeletons));
	}

	/** A fake shadow 6 blocks off on flat ground reaches and hits the player within 200 ticks, from each side and whatever it rolls. */
	@Test
	public void fakeShadowReachesAndHitsThePlayer() {
		for (int i = 0; i < 64; i++) {
			HostTest.home(0, 2004);
			overworld.field_73012_v.setSeed(i);
			// i % 2 picks the x or z axis and i / 2 % 2 picks +6 or -6, so tries 0, 1, 2, 3 go to
			// +6 x, +6 z, -6 x, -6 z, repeating 16 times.
			int side = i / 2 % 2 == 0 ? 6 : -6;
			EntityFakeShadow shadow = egg(overworld, "fake_shadow", i % 2 == 0 ? side : 0, i % 2 == 0 ? 0 : side);
			shadow.func_70681_au().setSeed(i);
			// home set health to 20, so any drop below 20 means the shadow hit.
			assertTrue("try " + i, tickUntil(() -> player.func_110143_aJ() < 20));
		}
	}

	@Test
	public void unrealFamily() {
		assertTrue(spawnsIn(ModWorld.SHADOW_HIGHLANDS, EntityUnrealGolem.class));
		EntityUnrealGolem golem = egg(overworld, "unreal_golem", -64, 0);
		golem.func_70097_a(DamageSource.func_76365_a(player), 10);
		assertEquals(39.2, golem.func_110143_aJ(), 0.001);

		// the shield takes the hit and calls an unreal shadow when it breaks
		EntityUnrealTitan titan = egg(overworld, "unreal_titan", -64, 20);
		int shadows = count(overworld, EntityUnrealShadow.class);
		titan.func_70097_a(DamageSource.func_76365_a(player), 500);
		// 500 damage leaves the titan at 120 and adds exactly one unreal shadow.
		assertEquals(120, titan.func_110143_aJ(), 0);
		assertEquals(shadows + 1, count(overworld, EntityUnrealShadow.class));

		EntityUnrealShadow shadow = egg(overworld, "unreal_shadow", -70, 0);
		shadow.func_70624_b(player);
		assertTrue(tickUntil(() -> count(overworld, EntityStarUnreal.class) > 0));
		shadow.func_70106_y();
	}

	@Test
	public void iceFamily() {
		assertTrue(spawnsIn(ModWorld.SHADOW_PEAKS, EntityIceSoul.class));
		EntityIceGhost ghost = egg(overworld, "ice_ghost", 0, 64);
		ghost.func_70097_a(DamageSource.field_76370_b, 5);
		assertEquals(10, ghost.func_110143_aJ(), 0.001);

		EntityIceSoul soul = egg(overworld, "ice_soul", 5, 64);
		int souls = count(overworld, EntityIceSoul.class);
		soul.func_70097_a(DamageSource.func_76365_a(player), 1);
		// One hit on a soul adds exactly one soul.
		assertEquals(souls + 1, count(overworld, EntityIceSoul.class));

		EntityIceTitan titan = egg(overworld, "ice_titan", 14, 60);
		soul.field_70172_ad = 0;
		// Both fields on the soul are zeroed before the titan's attack, so the negative value
		// checked next comes from that hit.
		soul.field_70181_x = 0;
		titan.func_70652_k(soul);
		assertTrue(soul.field_70181_x < 0);
		titan.func_70106_y();

		EntityIcePig pig = egg(overworld, "ice_pig", 10, 70);
		EntityIceSpider spider = egg(overworld, "ice_spider", 12, 70);
		// Without any set-up the spider picks the pig as its target within 200 ticks.
		assertTrue(tickUntil(() -> spider.func_70638_az() == pig));

		// a glass bottle turns a spider without a target: a potion for the player, and it fights back
		spider.func_70624_b(null);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151069_bo));
		assertTrue(player.func_190775_a(spider, EnumHand.MAIN_HAND));
		assertEquals(Items.field_151068_bn, player.func_184614_ca().func_77973_b());
		assertTrue(player.func_70644_a(ModPotions.POTION_MIND_CONFUSION));
		assertSame(player, spider.func_70643_av());
		spider.func_70106_y();
	}

	@Test
	public void depthsFamily() {
		World nether = DimensionManager.getWorld(-1);
		assertTrue(spawnsIn(Biomes.field_76778_j, EntityDepthsSkeleton.class));
		// the Nether, also tagged dry, keeps its own weight
		for (Biome.SpawnListEntry s : Biomes.field_76778_j.func_76747_a(EnumCreatureType.MONSTER))
			if (s.field_76300_b == EntityDepthsSkeleton.class) assertEquals(ConfigSHD.spawning.depthsSkeletonWeightNether, s.field_76292_a);
		EntityDepthsSkeleton skeleton = egg(nether, "depths_skeleton", 0, 0);
		assertFalse(skeleton.func_184614_ca().func_190926_b());
		// the cursed ones of the Shadowlands have more armor
		assertEquals(2, skeleton.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111125_b(), 0);
		EntityDepthsSkeleton cursed = egg(DimensionManager.getWorld(20), "depths_skeleton", 0, 0);
		assertEquals(6, cursed.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111125_b(), 0);
		cursed.func_70106_y();
		skeleton.func_70097_a(DamageSource.field_76370_b, 6);
		// 6 fire damage leaves the Nether skeleton at 27.
		assertEquals(27, skeleton.func_110143_aJ(), 0.001);

		EntityDepthsGolem golem = egg(nether, "depths_golem", 3, 0);
		golem.func_70097_a(DamageSource.field_76376_m, 10);
		assertEquals(45, golem.func_110143_aJ(), 0.001);
		skeleton.field_70181_x = 0;
		golem.func_70652_k(skeleton);
		// From zero, the golem's hit must lift the skeleton's vertical motion above 0.3.
		assertTrue(skeleton.field_70181_x > 0.3);
	}
}
