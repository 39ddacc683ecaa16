package valneza.shadowlands;

import static org.junit.Assert.*;
import static valneza.shadowlands.MobsTest.*;

import java.util.Arrays;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import org.junit.*;
import valneza.shadowlands.entity.entities.*;
import valneza.shadowlands.entity.eprojectile.*;

/** the bosses' phases, shields, summons and drops. */
public class BossesTest extends HostTest {
	@Before
	public void reset() {
		home(0, -2004);
	}

	/** The loot table of the chest a boss leaves where it died. */
	static String chestLoot(BlockPos at) {
		return world.func_175625_s(at).func_189515_b(new NBTTagCompound()).func_74779_i("LootTable");
	}

	static void hit(EntityLivingBase mob, DamageSource source, float amount) {
		mob.field_70172_ad = 0;
		mob.func_70097_a(source, amount);
	}

	@Test
	public void realShadow() throws Exception {
		EntityRealShadow boss = egg(world, "real_shadow", 0, -100);
		hit(boss, DamageSource.field_76370_b, 100);
		assertEquals(199, boss.func_110143_aJ(), 0.001);
		// below a fifth of its health it calls reflections on whoever hurts it
		boss.func_70606_j(30);
		EntityDepthsGolem golem = egg(world, "depths_golem", 5, -100);
		int reflections = count(world, EntityShadowReflection.class);
		for (int i = 0; i < 60 && count(world, EntityShadowReflection.class) == reflections; i++)
			hit(boss, DamageSource.func_76358_a(golem), 1);
		assertEquals(reflections + 1, count(world, EntityShadowReflection.class));
		hit(boss, DamageSource.field_76380_i, 1000);
		assertEquals("shadowlands:chests/real_shadow_loot", chestLoot(boss.func_180425_c()));
		assertEquals("shadowlands:entities/real_shadow", lootTable(boss));
	}

	@Test
	public void bragadonthWithMageGuards() {
		EntityBragadonth boss = egg(world, "bragadonth", 100, 0);
		// past 100 lost health the first phase ends: it heals 100 and a guard shields it
		hit(boss, DamageSource.func_76365_a(player), 150);
		assertEquals(386, boss.func_110143_aJ(), 0.001);
		EntityMageGuard guard = world.func_175644_a(EntityMageGuard.class, g -> g.getOwner() == boss).get(0);
		hit(boss, DamageSource.func_76365_a(player), 40);
		assertEquals(385.8, boss.func_110143_aJ(), 0.001);
		hit(guard, DamageSource.field_76380_i, 1000);
		hit(boss, DamageSource.func_76365_a(player), 40);
		assertEquals(361.8, boss.func_110143_aJ(), 0.001);
		BlockPos at = boss.func_180425_c();
		hit(boss, DamageSource.field_76380_i, 1000);
		assertEquals("shadowlands:chests/bragadonth_loot", chestLoot(at));
	}

	@Test
	public void energyTitan() {
		EntityEnergyTitan titan = egg(world, "energy_titan", -100, 0);
		hit(titan, new EntityDamageSourceIndirect("arrow", player, player).func_76349_b(), 100);
		hit(titan, DamageSource.field_76376_m, 100);
		assertEquals(980, titan.func_110143_aJ(), 0.001);
		// the volley skips unreal mobs and shoots the others
		EntityUnrealShadow skipped = egg(world, "unreal_shadow", -90, 0);
		EntityDepthsGolem target = egg(world, "depths_golem", -90, 5);
		int shots = count(world, EntityScepterShotOvercharged.class);
		titan.attackSurrounding(Arrays.asList(skipped, target));
		assertEquals(shots + 1, count(world, EntityScepterShotOvercharged.class));
		// lightning arms the blast, which goes off 200 updates later
		titan.func_70077_a(new EntityLightningBolt(world, titan.field_70165_t, titan.field_70163_u, titan.field_70161_v, true));
		assertEquals(200, titan.getDestructionCountdown());
		host.tick(200);
		assertEquals(-1, titan.getDestructionCountdown());
		// one read from a tag without the countdown, as a summon with a tag makes it, stays idle
		EntityEnergyTitan summoned = new EntityEnergyTitan(world);
		summoned.func_70020_e(new NBTTagCompound());
		assertEquals(-1, summoned.getDestructionCountdown());
	}

	@Test
	public void lastShadow() throws Exception {
		EntityLastShadow boss = egg(world, "last_shadow", 0, 100);
		// no damage while the first shield charges, then the shield takes the hits, then 5% gets through
		hit(boss, DamageSource.func_76365_a(player), 100);
		assertEquals(200, boss.func_110143_aJ(), 0);
		host.tick(200);
		assertTrue(boss.shouldAttackSurrounding());
		hit(boss, DamageSource.func_76365_a(player), 2000);
		assertEquals(200, boss.func_110143_aJ(), 0);
		assertFalse(boss.shouldAttackSurrounding());
		hit(boss, DamageSource.func_76365_a(player), 20);
		assertEquals(199, boss.func_110143_aJ(), 0.001);
		// unshielded, some of its shots summon unreal mobs
		int summons = count(world, EntitySummoningProjectile.class);
		for (int i = 0; i < 40; i++)
			boss.func_82196_d(player, 1);
		assertTrue(count(world, EntitySummoningProjectile.class) > summons);
		assertEquals("shadowlands:entities/last_shadow", lootTable(boss));
	}
}
