/*
 * Boots one client-side game through Launcher.start(true) and checks the mod's client wiring
 * against it. It covers a renderer for every registered entity, what non-living renderers draw,
 * item models and state mappers, creative tab contents and order, and what JEI was given. Every
 * test shares the one static launcher, and entities are built in its player's world. The
 * assertions read recorded fields such as drawnVertices, rendered and bound on the client's
 * tessellator, renderers and texture manager, so a test snapshots or clears them before drawing.
 */
package valneza.shadowlands;

import static org.junit.Assert.*;

import java.lang.reflect.*;
import java.util.*;

import org.junit.BeforeClass;
import org.junit.Test;

import host.Launcher;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.item.*;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fluids.FluidUtil;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import valneza.shadowlands.capability.living_energy.CapabilityLivingEnergy;
import valneza.shadowlands.entity.render.*;
import valneza.shadowlands.init.*;
import valneza.shadowlands.items.ItemSpawnEggCustom;
import valneza.shadowlands.proxy.ClientProxy;

public class ClientStartTest {
	/**
	 * Shared by every test and set once before any of them, so the registries, proxy and client
	 * read below are already populated.
	 */
	static Launcher mc;

	@BeforeClass
	public static void boot() {
		mc = Launcher.start(true);
	}

	/**
	 * Lets the tab fill a fresh list in its own display order, so callers can check that order as
	 * shown.
	 */
	static NonNullList<ItemStack> list(CreativeTabs tab) {
		NonNullList<ItemStack> items = NonNullList.func_191196_a();
		tab.func_78018_a(items);
		return items;
	}

	/**
	 * True when each adjacent pair of display names is non-decreasing by String.compareTo; an
	 * empty or one-element list counts as sorted. The comparison is case-sensitive, so "Zeta"
	 * sorts before "alpha".
	 */
	static boolean sortedByName(List<ItemStack> items) {
		for (int i = 1; i < items.size(); i++)
			if (items.get(i - 1).func_82833_r().compareTo(items.get(i).func_82833_r()) > 0)
				return false;
		return true;
	}

	// the client proxy gives every entity its renderer, with model, layers and texture
	@Test
	public void everyEntityHasItsRenderer() throws Exception {
		// Confirms the client side started, which the render registry lookups below depend on.
		assertTrue(ShadowLandsMod.getProxy() instanceof ClientProxy);
		Map<Class<? extends Entity>, IRenderFactory<?>> factories = RenderingRegistry.getRenderFactories();
		Set<Class<?>> layers = new HashSet<>();
		for (EntityEntry e : ForgeRegistries.ENTITIES.getValuesCollection()) {
			// A missing factory fails with the entity's registry name as the message.
			IRenderFactory<?> factory = factories.get(e.getEntityClass());
			assertNotNull(e.getRegistryName().toString(), factory);
			Render<?> render = factory.createRenderFor(new RenderManager());
			if (render instanceof RenderLivingBase) {
				// Living renderers must have a main model; their layer classes are gathered across
				// all entities and checked together after the loop.
				assertNotNull(e.getRegistryName().toString(), ((RenderLivingBase<?>) render).func_177087_b());
				for (Object layer : ((RenderLivingBase<?>) render).field_177097_h)
					layers.add(layer.getClass());
			}
			// Walks up the renderer's class chain until some class declares a non-bridge method
			// named func_110775_a. Bridge methods are skipped because a generic override also
			// produces one taking the erased type. The loop needs some class in the chain to
			// declare it, otherwise c becomes null and the loop throws.
			Method texture = null;
			for (Class<?> c = render.getClass(); texture == null; c = c.getSuperclass())
				for (Method m : c.getDeclaredMethods())
					if (m.getName().equals("func_110775_a") && !m.isBridge())
						texture = m;
			// Makes a protected declaration callable from this package.
			texture.setAccessible(true);
			// A new entity in the client player's world is passed in; a null texture fails with
			// the entity's name.
			assertNotNull(e.getRegistryName().toString(), texture.invoke(render, e.newInstance(mc.player.field_70170_p)));
		}
		// Each of the six mod layer classes must sit on at least one living renderer; containsAll
		// ignores any other layers.
		assertTrue(layers.containsAll(Arrays.asList(LayerEnergyTitanOverlay.class, LayerLastShadowShield.class, LayerMageShield.class,
				LayerSaddlePig.class, LayerTitanShield.class, LayerShadowSkeletonClothes.class)));
	}

	// every non-living renderer draws: a sprite quad with its texture, its item, or the unreal TNT block
	@SuppressWarnings({"unchecked", "rawtypes"})
	@Test
	public void nonLivingRenderersDraw() {
		Minecraft client = Minecraft.func_71410_x();
		Tessellator tessellator = Tessellator.func_178181_a();
		for (EntityEntry e : ForgeRegistries.ENTITIES.getValuesCollection()) {
			// Relies on the previous test's check that every entity has a factory; a missing one
			// fails here with a NullPointerException.
			Render render = RenderingRegistry.getRenderFactories().get(e.getEntityClass()).createRenderFor(new RenderManager());
			if (render instanceof RenderLivingBase)
				continue;
			String name = e.getRegistryName().toString();
			// Snapshots the vertex count and clears both renderers' last-rendered fields, so the
			// checks see only what this one draw adds.
			int vertices = tessellator.drawnVertices;
			client.func_175599_af().rendered = null;
			client.func_175602_ab().rendered = null;
			// Draws a new entity at the origin with zero yaw and partial ticks.
			render.func_76986_a(e.newInstance(mc.player.field_70170_p), 0, 0, 0, 0F, 0F);
			if (render instanceof RenderSnowballNoItem) {
				// A sprite quad adds exactly 4 vertices, and the bound texture's path must lie
				// under textures/entities/projectiles/.
				assertEquals(name, vertices + 4, tessellator.drawnVertices);
				assertTrue(name, client.func_110434_K().bound.func_110623_a().startsWith("textures/entities/projectiles/"));
			} else if (render instanceof RenderUnrealTNT)
				assertSame(ModBlocks.UNREAL_TNT.func_176223_P(), client.func_175602_ab().rendered);
			else
				assertFalse(name, client.func_175599_af().rendered.func_190926_b());
		}
	}

	// the energy the server sets reaches the client's player
	@Test
	public void energyReachesTheClientPlayer() {
		// The command runs on the server and no ticks follow, so the value must reach the client
		// player by the time run returns; -1 is what the handler reports once infinite energy is
		// on.
		mc.run("infiniteLivingEnergy true");
		assertEquals(-1, CapabilityLivingEnergy.getHandler(Minecraft.func_71410_x().field_71439_g).getEnergy());
	}

	// item models, fluid and door state mappers, fancy leaves, shield renderer, egg colours
	@Test
	public void modelsMappersAndColours() throws Exception {
		// Each registered mod item's first model is its own registry name with the inventory
		// variant.
		for (Item item : ModItems.REGISTRY_ITEMS)
			assertEquals(new ModelResourceLocation(item.getRegistryName(), "inventory"), ModelLoader.ITEM_MODELS.get(item).get(0));
		// The shadow brick's item form also needs a model entry; only its presence is checked.
		assertTrue(ModelLoader.ITEM_MODELS.containsKey(Item.func_150898_a(ModBlocks.SHADOW_BRICK)));

		ModelResourceLocation lava = new ModelResourceLocation("shadowlands:shadow_lava", "fluid");
		// Every state of the lava block must map to the one fluid variant; collecting the values
		// into a set collapses the per-state entries to a single element.
		assertEquals(Collections.singleton(lava), new HashSet<>(ModelLoader.STATE_MAPPERS.get(ModBlocks.SHD_LAVA_BLOCK).func_178130_a(ModBlocks.SHD_LAVA_BLOCK).values()));
		// The lava block's item uses a mesh definition that returns the same location, checked
		// with the empty stack.
		assertEquals(lava, ModelLoader.MESH_DEFINITIONS.get(Item.func_150898_a(ModBlocks.SHD_LAVA_BLOCK)).func_178113_a(ItemStack.field_190927_a));
		// The door's mapper must leave out the powered property, checked on the string form of all
		// mapped locations.
		assertFalse(ModelLoader.STATE_MAPPERS.get(ModBlocks.PLANKS_SHADOW_DOOR).func_178130_a(ModBlocks.PLANKS_SHADOW_DOOR).values().toString().contains("powered"));

		// The leaves' default state must report false here.
		assertFalse(ModBlocks.LEAVE_SHADOW.func_149662_c(ModBlocks.LEAVE_SHADOW.func_176223_P()));

		// The teisr field is read by reflection; the shield item must hold the shared
		// TileItemRendererDP instance itself.
		Field teisr = Item.class.getDeclaredField("teisr");
		teisr.setAccessible(true);
		assertSame(TileItemRendererDP.INSTANCE, teisr.get(ModItems.UNREAL_SHIELD));
		// Rendering a shield stack must leave the unreal shield texture as the texture manager's
		// last bound location.
		TileItemRendererDP.INSTANCE.func_192838_a(new ItemStack(ModItems.UNREAL_SHIELD), 0F);
		assertEquals(new ResourceLocation("shadowlands", "textures/entities/shield/shield_unreal.png"), Minecraft.func_71410_x().func_110434_K().bound);

		// The entity id is written onto the egg stack, then colour layers 0 and 1 are read for it.
		ItemStack egg = new ItemStack(ModItems.SPAWNEGG_DP);
		ItemMonsterPlacer.func_185078_a(egg, new ResourceLocation("shadowlands", "last_shadow"));
		assertEquals(0x444444, Minecraft.func_71410_x().itemColors.func_186728_a(egg, 0));
		assertEquals(0x1E1E1E, Minecraft.func_71410_x().itemColors.func_186728_a(egg, 1));
		// Retargeting the same stack to unreal_tnt gives -1 on layer 0.
		ItemMonsterPlacer.func_185078_a(egg, new ResourceLocation("shadowlands", "unreal_tnt"));
		assertEquals(-1, Minecraft.func_71410_x().itemColors.func_186728_a(egg, 0));
	}

	// the three creative tabs, their icons and sorted lists
	@Test
	public void creativeTabs() {
		// Each tab's icon is compared by item identity.
		assertSame(ModItems.SHADOW_GREATSWORD, ModTabs.tools.func_151244_d().func_77973_b());
		assertSame(Item.func_150898_a(ModBlocks.SHADOW_BRICK), ModTabs.blocks.func_151244_d().func_77973_b());
		assertSame(ModItems.SHADOW_GEM, ModTabs.resources.func_151244_d().func_77973_b());

		List<ItemStack> blocks = list(ModTabs.blocks);
		// Blocks: more than 50 entries, all in name order.
		assertTrue(blocks.size() > 50 && sortedByName(blocks));

		// tools: named items sorted, then four potion stacks a mod type, in order
		List<ItemStack> tools = list(ModTabs.tools);
		// Each potion type in CREATIVE_TAB_TYPES adds four stacks at the tail; with 3 types and 40
		// stacks, named is 28 and the potion stacks fill 28 to 39.
		int named = tools.size() - 4 * ModPotions.CREATIVE_TAB_TYPES.size();
		assertTrue(sortedByName(tools.subList(0, named)));
		// Only the last stack of each group of four, at named + 4*i + 3, is checked for its type;
		// with named 28, the second type is read at 35.
		for (int i = 0; i < ModPotions.CREATIVE_TAB_TYPES.size(); i++)
			assertSame(ModPotions.CREATIVE_TAB_TYPES.get(i), PotionUtils.func_185191_c(tools.get(named + 4 * i + 3)));

		// resources: sorted, spawn eggs after all other items, the two buckets last
		List<ItemStack> res = list(ModTabs.resources);
		// Counts custom spawn eggs anywhere in the list; exactly 22 are required.
		int eggs = 0;
		for (ItemStack s : res)
			if (s.func_77973_b() instanceof ItemSpawnEggCustom)
				eggs++;
		assertEquals(22, eggs);
		int n = res.size();
		// Laid out from the end: two buckets, the eggs before them, and the sorted rest first.
		// With 60 stacks the sorted part is 0 to 35, the eggs 36 to 57 and the buckets 58 and 59.
		assertTrue(sortedByName(res.subList(0, n - eggs - 2)));
		for (ItemStack s : res.subList(n - eggs - 2, n - 2))
			assertTrue(s.func_77973_b() instanceof ItemSpawnEggCustom);
		// The two last stacks are told apart by the fluid they hold: lava first, then infested
		// water.
		assertSame(ModBlocks.DPFluids.SHD_LAVA, FluidUtil.getFluidContained(res.get(n - 2)).getFluid());
		assertSame(ModBlocks.DPFluids.INFESTED_WATER, FluidUtil.getFluidContained(res.get(n - 1)).getFluid());
	}

	// JEI gets the three categories, their recipes (each lays out with an output) and catalysts
	@SuppressWarnings({"unchecked", "rawtypes"})
	@Test
	public void jeiCategoriesRecipesCatalysts() {
		// Reads the categories recorded on the launcher; exactly three are required.
		assertEquals(3, mc.jeiCategories.categories.size());
		for (IRecipeCategory category : mc.jeiCategories.categories) {
			String uid = category.getUid();
			// Each category needs exactly one catalyst and at least one recipe, both looked up by
			// its uid.
			assertEquals(uid, 1, mc.jeiRegistry.catalysts.get(uid).size());
			List<Object> recipes = mc.jeiRegistry.recipes.get(uid);
			assertFalse(uid, recipes.isEmpty());
			for (Object recipe : recipes) {
				// Each recipe's wrapper fills fresh ingredients and the category lays them out.
				// The layout must place at least one item stack, and the first stack of the first
				// output must be non-empty.
				IIngredients ingredients = new IIngredients();
				((IRecipeWrapper) recipe).getIngredients(ingredients);
				IRecipeLayout layout = new IRecipeLayout();
				category.setRecipe(layout, (IRecipeWrapper) recipe, ingredients);
				assertFalse(uid, layout.getItemStacks().contents.isEmpty());
				assertFalse(uid, ((ItemStack) ingredients.getOutputs(ItemStack.class).get(0).get(0)).func_190926_b());
			}
		}
	}
}
