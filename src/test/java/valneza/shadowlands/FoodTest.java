/*
 * Drives eating, drinking, planting and crop growth in the server world around home(0, 4009) with
 * the host's shared player. reset() sets the food level to 10 before each test, so food gains are
 * measured from there. Item uses go through use(), which first puts the stack in the main hand;
 * eating then needs host ticks to finish. Crop tests lay soil at y 120 with ground(), grow plants
 * by calling random ticks with a fixed seed, and count the item entities around a block.
 */
package valneza.shadowlands;

import static org.junit.Assert.*;

import java.util.List;
import java.util.Random;
import net.minecraft.block.BlockCocoa;
import net.minecraft.block.BlockCrops;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import org.junit.Before;
import org.junit.Test;
import valneza.shadowlands.capability.living_energy.CapabilityLivingEnergy;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.items.food.IEnergyItemMutable;

public class FoodTest extends HostTest {
	@Before
	public void reset() {
		home(0, 4009);
		// Food level 10 is the base; eating the night flower raises it to 12.
		player.func_71024_bL().func_75114_a(10);
	}

	private static EnumActionResult use(ItemStack stack) {
		player.func_184611_a(EnumHand.MAIN_HAND, stack);
		// Returns only the action result of the right-click; the returned stack is dropped, so
		// callers read the hand afterwards.
		return stack.func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND).func_188397_a();
	}

	/** Eats through the item use cycle; returns what the hand holds afterwards. */
	private static ItemStack eat(Item item) {
		// Use must start with SUCCESS, and 40 ticks are given for it to finish.
		assertEquals(EnumActionResult.SUCCESS, use(new ItemStack(item)));
		host.tick(40);
		return player.func_184614_ca();
	}

	@Test
	public void eatingGivesFoodEnergyAndEffects() {
		assertTrue(eat(ModItems.NIGHT_FLOWER).func_190926_b());
		// Energy builds through the test: 10 after the flower, then 30 after the soup.
		assertEquals(12, player.func_71024_bL().func_75116_c());
		assertEquals(10, CapabilityLivingEnergy.getEnergy(player));
		assertTrue(player.func_70644_a(MobEffects.field_76440_q));
		// soups give energy and effects and leave the bowl
		assertEquals(Items.field_151054_z, eat(ModItems.SOUP_ENERGY).func_77973_b());
		assertEquals(30, CapabilityLivingEnergy.getEnergy(player));
		assertTrue(player.func_70644_a(MobEffects.field_76444_x));
		eat(ModItems.UNREAL_COOKIE);
		assertTrue(player.func_70644_a(ModPotions.POTION_UNREALITY));
	}

	@Test
	public void essenceBottleDrinksOnlyWhenFilled() {
		ItemStack bottle = new ItemStack(ModItems.ENERGY_ESSENCE);
		// An empty essence bottle refuses use. After 150 energy is set on the same stack, use
		// succeeds and the player's energy ends at 100.
		assertEquals(EnumActionResult.FAIL, use(bottle));
		((IEnergyItemMutable) ModItems.ENERGY_ESSENCE).setEnergy(bottle, 150);
		assertEquals(EnumActionResult.SUCCESS, use(bottle));
		host.tick(40);
		assertEquals(100, CapabilityLivingEnergy.getEnergy(player));
		// The drunk bottle becomes the empty essence bottle item in hand.
		assertEquals(ModItems.BOTTLE_ESSENCE, player.func_184614_ca().func_77973_b());
	}

	private static BlockPos ground(int x, int z, IBlockState soil) {
		// z is offset by 4009 so callers give positions relative to the home row; the soil block
		// at y 120 is overwritten and its position returned.
		BlockPos pos = new BlockPos(x, 120, z + 4009);
		world.func_175656_a(pos, soil);
		return pos;
	}

	private static EnumActionResult plant(Item seed, BlockPos pos, EnumFacing face) {
		// Four seeds go in the hand so a successful planting shows as a drop to 3; the hit point
		// is the face centre at height 1.
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(seed, 4));
		return seed.func_180614_a(player, world, pos, EnumHand.MAIN_HAND, face, 0.5F, 1F, 0.5F);
	}

	@Test
	public void seedsPlantOnTheirSoil() {
		BlockPos sand = ground(40, 40, ModBlocks.SHADOW_SAND.func_176223_P());
		assertEquals(EnumActionResult.SUCCESS, plant(ModItems.SHADOW_FRUIT_SEED, sand, EnumFacing.UP));
		// The plant appears in the block above the soil.
		assertSame(ModBlocks.SHADOW_FRUIT_PLANT, world.func_180495_p(sand.func_177984_a()).func_177230_c());
		assertEquals(3, player.func_184614_ca().func_190916_E());
		assertEquals(EnumActionResult.SUCCESS, plant(ModItems.ENERGYFLOWER_SEED, ground(42, 40, ModBlocks.SHADOW_SAND.func_176223_P()), EnumFacing.UP));
		// farmland holds the night flower but not the shadow fruit
		BlockPos farm = ground(44, 40, Blocks.field_150458_ak.func_176223_P());
		assertEquals(EnumActionResult.FAIL, plant(ModItems.SHADOW_FRUIT_SEED, farm, EnumFacing.UP));
		assertEquals(EnumActionResult.SUCCESS, plant(ModItems.NIGHT_FLOWER_SEEDS, farm, EnumFacing.UP));
		assertSame(ModBlocks.NIGHT_FLOWER_PLANT, world.func_180495_p(farm.func_177984_a()).func_177230_c());
		// cocoa goes on the side of a shadow log only
		BlockPos log = ground(46, 40, ModBlocks.LOG_SHADOW.func_176223_P());
		// Cocoa fails on top of the log and succeeds on its east side, where the pod block is
		// placed.
		assertEquals(EnumActionResult.FAIL, plant(ModItems.SHADOW_COCOA, log, EnumFacing.UP));
		assertEquals(EnumActionResult.SUCCESS, plant(ModItems.SHADOW_COCOA, log, EnumFacing.EAST));
		assertSame(ModBlocks.SHADOW_COCOA_PLANT, world.func_180495_p(log.func_177972_a(EnumFacing.EAST)).func_177230_c());
	}

	private static void randomTicks(BlockPos pos, int n) {
		// Seed 1 makes every run draw the same numbers, so growth results repeat. The state is
		// re-read each tick because a tick may replace it.
		Random rand = new Random(1);
		for (int i = 0; i < n; i++) {
			IBlockState s = world.func_180495_p(pos);
			s.func_177230_c().func_180645_a(world, pos, s, rand);
		}
	}

	private static List<EntityItem> drops(BlockPos pos) {
		// Item entities inside the block's box grown by 1 in every direction.
		return world.func_72872_a(EntityItem.class, new AxisAlignedBB(pos).func_186662_g(1));
	}

	@Test
	public void cropsGrowByLightAndDrop() {
		// open has sky above it; roofed gets stone two blocks over the plant, so the two differ in
		// light.
		BlockPos open = ground(60, 60, ModBlocks.SHADOW_SAND.func_176223_P()).func_177984_a();
		BlockPos roofed = ground(64, 60, ModBlocks.SHADOW_SAND.func_176223_P()).func_177984_a();
		world.func_175656_a(roofed.func_177981_b(2), Blocks.field_150348_b.func_176223_P());
		world.func_175656_a(open, ModBlocks.NIGHT_FLOWER_PLANT.func_176223_P());
		world.func_175656_a(roofed, ModBlocks.NIGHT_FLOWER_PLANT.func_176223_P());
		randomTicks(open, 200);
		randomTicks(roofed, 200);
		// After 200 random ticks the night flower stays at age 0 in the open and reaches age 7
		// under the roof; the energy flower below does the reverse.
		assertEquals(0, (int) world.func_180495_p(open).func_177229_b(BlockCrops.field_176488_a));
		assertEquals(7, (int) world.func_180495_p(roofed).func_177229_b(BlockCrops.field_176488_a));
		// Breaking with drops enabled spawns the flower item beside the block.
		world.func_175655_b(roofed, true);
		assertEquals(ModItems.NIGHT_FLOWER, drops(roofed).get(0).func_92059_d().func_77973_b());
		// the energy flower wants the light the night flower shuns
		world.func_175656_a(roofed, ModBlocks.ENERGYFLOWER_PLANT.func_176223_P());
		world.func_175656_a(open, ModBlocks.ENERGYFLOWER_PLANT.func_176223_P());
		randomTicks(open, 200);
		randomTicks(roofed, 200);
		assertEquals(7, (int) world.func_180495_p(open).func_177229_b(BlockCrops.field_176488_a));
		assertEquals(0, (int) world.func_180495_p(roofed).func_177229_b(BlockCrops.field_176488_a));
		// cocoa ripens on its log and drops three pods when the log goes
		BlockPos log = ground(70, 60, ModBlocks.LOG_SHADOW.func_176223_P());
		plant(ModItems.SHADOW_COCOA, log, EnumFacing.EAST);
		BlockPos pod = log.func_177972_a(EnumFacing.EAST);
		// 50 random ticks take the pod to age 2; removing the log must then clear the pod and
		// leave three drops.
		randomTicks(pod, 50);
		assertEquals(2, (int) world.func_180495_p(pod).func_177229_b(BlockCocoa.field_176501_a));
		world.func_175698_g(log);
		assertTrue(world.func_175623_d(pod));
		assertEquals(3, drops(pod).size());
	}
}
