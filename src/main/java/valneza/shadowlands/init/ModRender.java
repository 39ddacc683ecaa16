/*
 * Client-side setup that ties each custom entity class to a render factory and points the fluid
 * and door blocks at custom model locations. Three client-only entry points pass everything to
 * Forge's RenderingRegistry and ModelLoader, and the private helpers just shorten the registration
 * shapes that repeat. Mobs use the factories nested in their own render classes. Projectiles use
 * factories built here that draw either a given item or a named texture. No state is kept: each
 * call only stores a factory or mapper that Forge invokes later, when it has a render manager or
 * is loading models.
 */
package valneza.shadowlands.init;

import valneza.shadowlands.entity.eblock.EntityUnrealTNT;
import valneza.shadowlands.entity.entities.EntityBragadonth;
import valneza.shadowlands.entity.entities.EntityDepthsGolem;
import valneza.shadowlands.entity.entities.EntityDepthsSkeleton;
import valneza.shadowlands.entity.entities.EntityEnergyTitan;
import valneza.shadowlands.entity.entities.EntityFadingShadow;
import valneza.shadowlands.entity.entities.EntityFakeShadow;
import valneza.shadowlands.entity.entities.EntityIceGhost;
import valneza.shadowlands.entity.entities.EntityIcePig;
import valneza.shadowlands.entity.entities.EntityIceSoul;
import valneza.shadowlands.entity.entities.EntityIceSpider;
import valneza.shadowlands.entity.entities.EntityIceTitan;
import valneza.shadowlands.entity.entities.EntityLastShadow;
import valneza.shadowlands.entity.entities.EntityMageGuard;
import valneza.shadowlands.entity.entities.EntityRealShadow;
import valneza.shadowlands.entity.entities.EntityShadowExecutor;
import valneza.shadowlands.entity.entities.EntityShadowExecutorTamed;
import valneza.shadowlands.entity.entities.EntityShadowReflection;
import valneza.shadowlands.entity.entities.EntityShadowSkeleton;
import valneza.shadowlands.entity.entities.EntityUnrealGolem;
import valneza.shadowlands.entity.entities.EntityUnrealPriest;
import valneza.shadowlands.entity.entities.EntityUnrealShadow;
import valneza.shadowlands.entity.entities.EntityUnrealTitan;
import valneza.shadowlands.entity.eprojectile.EntityConstantReflection;
import valneza.shadowlands.entity.eprojectile.EntityIceGhostProjectile;
import valneza.shadowlands.entity.eprojectile.EntityMageProjectile;
import valneza.shadowlands.entity.eprojectile.EntityScepterShotFalldown;
import valneza.shadowlands.entity.eprojectile.EntityScepterShotFire;
import valneza.shadowlands.entity.eprojectile.EntityScepterShotIce1;
import valneza.shadowlands.entity.eprojectile.EntityScepterShotOvercharged;
import valneza.shadowlands.entity.eprojectile.EntityScepterShotShd1;
import valneza.shadowlands.entity.eprojectile.EntityScepterShotShd2Teleport;
import valneza.shadowlands.entity.eprojectile.EntityScepterShotShd3Dmg;
import valneza.shadowlands.entity.eprojectile.EntityScepterShotShd4Infest;
import valneza.shadowlands.entity.eprojectile.EntityStarPunch;
import valneza.shadowlands.entity.eprojectile.EntityStarUnreal;
import valneza.shadowlands.entity.eprojectile.EntitySummoningProjectile;
import valneza.shadowlands.entity.eprojectile.EntityUnrealCharged;
import valneza.shadowlands.entity.render.RenderBragadonth;
import valneza.shadowlands.entity.render.RenderDepthsGolem;
import valneza.shadowlands.entity.render.RenderDepthsSkeleton;
import valneza.shadowlands.entity.render.RenderEnergyTitan;
import valneza.shadowlands.entity.render.RenderFadingShadow;
import valneza.shadowlands.entity.render.RenderFakeShadow;
import valneza.shadowlands.entity.render.RenderIceGhost;
import valneza.shadowlands.entity.render.RenderIcePig;
import valneza.shadowlands.entity.render.RenderIceSoul;
import valneza.shadowlands.entity.render.RenderIceSpider;
import valneza.shadowlands.entity.render.RenderIceTitan;
import valneza.shadowlands.entity.render.RenderLastShadow;
import valneza.shadowlands.entity.render.RenderMageFireball;
import valneza.shadowlands.entity.render.RenderMageFireballScepter;
import valneza.shadowlands.entity.render.RenderMageGuard;
import valneza.shadowlands.entity.render.RenderRealShadow;
import valneza.shadowlands.entity.render.RenderShadowExecutor;
import valneza.shadowlands.entity.render.RenderShadowExecutorTamed;
import valneza.shadowlands.entity.render.RenderShadowReflection;
import valneza.shadowlands.entity.render.RenderShadowSkeleton;
import valneza.shadowlands.entity.render.RenderSnowballBase;
import valneza.shadowlands.entity.render.RenderSnowballNoItem;
import valneza.shadowlands.entity.render.RenderUnrealGolem;
import valneza.shadowlands.entity.render.RenderUnrealPriest;
import valneza.shadowlands.entity.render.RenderUnrealShadow;
import valneza.shadowlands.entity.render.RenderUnrealTNT;
import valneza.shadowlands.entity.render.RenderUnrealTitan;
import valneza.shadowlands.entity.tracker.EntityTrackerMageTower;
import valneza.shadowlands.entity.tracker.EntityTrackerRealShadow;
import valneza.shadowlands.entity.tracker.EntityTrackerUnrealFortress;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.StateMap;
import net.minecraft.client.renderer.block.statemap.StateMapperBase;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ModRender {
	
	@SideOnly(Side.CLIENT)
	public static void initEntities() {
		initEntityRender(EntityFakeShadow.class, new RenderFakeShadow.RenderFactory());
		initEntityRender(EntityDepthsSkeleton.class, new RenderDepthsSkeleton.RenderFactory());
		initEntityRender(EntityDepthsGolem.class, new RenderDepthsGolem.RenderFactory());
		initEntityRender(EntityShadowReflection.class, new RenderShadowReflection.RenderFactory());
		// The TNT entity is the one case here that uses RenderFactoryTNT instead of a nested
		// RenderFactory.
		initEntityRender(EntityUnrealTNT.class, new RenderUnrealTNT.RenderFactoryTNT());
		initEntityRender(EntityShadowExecutor.class, new RenderShadowExecutor.RenderFactory());
		initEntityRender(EntityFadingShadow.class, new RenderFadingShadow.RenderFactory());
		initEntityRender(EntityEnergyTitan.class, new RenderEnergyTitan.RenderFactory());
		initEntityRender(EntityShadowSkeleton.class, new RenderShadowSkeleton.RenderFactory());
		initEntityRender(EntityUnrealGolem.class, new RenderUnrealGolem.RenderFactory());
		initEntityRender(EntityUnrealPriest.class, new RenderUnrealPriest.RenderFactory());
		initEntityRender(EntityRealShadow.class, new RenderRealShadow.RenderFactory());
		initEntityRender(EntityUnrealShadow.class, new RenderUnrealShadow.RenderFactory());
		initEntityRender(EntityBragadonth.class, new RenderBragadonth.RenderFactory());
		initEntityRender(EntityIceGhost.class, new RenderIceGhost.RenderFactory());
		initEntityRender(EntityIceSoul.class, new RenderIceSoul.RenderFactory());
		initEntityRender(EntityIceTitan.class, new RenderIceTitan.RenderFactory());
		initEntityRender(EntityIceSpider.class, new RenderIceSpider.RenderFactory());
		initEntityRender(EntityIcePig.class, new RenderIcePig.RenderFactory());
		initEntityRender(EntityMageGuard.class, new RenderMageGuard.RenderFactory());
		initEntityRender(EntityShadowExecutorTamed.class, new RenderShadowExecutorTamed.RenderFactory());
		initEntityRender(EntityUnrealTitan.class, new RenderUnrealTitan.RenderFactory());
		initEntityRender(EntityLastShadow.class, new RenderLastShadow.RenderFactory());
	}
	
	/**
	 * Sets up custom model lookups for both fluid blocks and the shadow door. ModelLoader reads
	 * these mappings when models load, so this has to run before that happens.
	 */
	@SideOnly(Side.CLIENT)
	public static void initBlockModelLoader() {
				
			// The string names a blockstate resource. With the variant "fluid" it becomes
			// shadowlands:shadow_lava#fluid, which is used for both the block and its item.
			initFluid(ModBlocks.SHD_LAVA_BLOCK, "shadowlands:shadow_lava");
			initFluid(ModBlocks.INFESTED_WATER, "shadowlands:infested_water");
			
			// Replaces the door's default state mapping with a StateMap built from a BlockDoor
			// property, so this door's model variants come from the builder's mapping instead of
			// the default one.
			ModelLoader.setCustomStateMapper(ModBlocks.PLANKS_SHADOW_DOOR, (new StateMap.Builder()).func_178442_a(new IProperty[] { BlockDoor.field_176522_N }).func_178441_a());
	}
	
	/**
	 * Registers projectile renders in three forms: a given item shown through RenderSnowballBase,
	 * a named texture shown through RenderSnowballNoItem, and fireball renders built inline with
	 * their own texture names.
	 */
	@SideOnly(Side.CLIENT)
	public static void initArrows() {

		// The tracker entities are rendered the same way as thrown items, each showing the Item
		// passed beside it.
		initProjectileRenderWithItem(EntityConstantReflection.class, ModItems.REFLECTIVE_CONSTANT);
		initProjectileRenderWithItem(EntityUnrealCharged.class, ModItems.UNREAL_POWDER_CHARGED);
		initProjectileRenderWithItem(EntityTrackerRealShadow.class, ModItems.TRACKER_RSHD);
		initProjectileRenderWithItem(EntityTrackerUnrealFortress.class, ModItems.TRACKER_UNREAL);
		initProjectileRenderWithItem(EntityTrackerMageTower.class, ModItems.TRACKER_MAGE);
		
		// Each name goes to RenderSnowballNoItem as its texture argument. For example,
		// "scshot_fire" becomes the texture of the render built for EntityScepterShotFire.
		initProjectileRender(EntityStarPunch.class, "star_punch");
		initProjectileRender(EntityStarUnreal.class, "star_unreal");
		initProjectileRender(EntityScepterShotShd1.class, "scshot_shd1");
		initProjectileRender(EntityScepterShotShd2Teleport.class, "scshot_shd2");
		initProjectileRender(EntityScepterShotShd3Dmg.class, "scshot_shd3");
		initProjectileRender(EntityScepterShotIce1.class, "scshot_ice1");
		initProjectileRender(EntityScepterShotShd4Infest.class, "scshot_shd_infest");
		initProjectileRender(EntityIceGhostProjectile.class, "ice_ghost_arrow");
		initProjectileRender(EntityScepterShotFalldown.class, "scshot_fall");
		initProjectileRender(EntityScepterShotFire.class, "scshot_fire");
		
		// These lambdas are IRenderFactory instances. Forge calls them with the render manager,
		// and each call builds a new render that holds its texture name.
		RenderingRegistry.registerEntityRenderingHandler(EntityMageProjectile.class, 
				manager -> new RenderMageFireball(manager, "mage_fireball_1"));
		// Two entity classes share RenderMageFireballScepter and differ only in the texture name
		// they pass.
		RenderingRegistry.registerEntityRenderingHandler(EntityScepterShotOvercharged.class, 
				manager -> new RenderMageFireballScepter(manager, "mage_fireball_2"));
		RenderingRegistry.registerEntityRenderingHandler(EntitySummoningProjectile.class, 
				manager -> new RenderMageFireballScepter(manager, "mage_fireball_3"));
	}
	
	/**
	 * A thin wrapper over registerEntityRenderingHandler that keeps initEntities to one call per
	 * entity.
	 */
	private static void initEntityRender(Class entityClass, IRenderFactory renderFactory) {
		RenderingRegistry.registerEntityRenderingHandler(entityClass, renderFactory);
	}
	
	/**
	 * Sends the item form and every block state of a fluid to one model location: name with the
	 * variant "fluid". The mesh definition ignores the stack it gets for the Item obtained from
	 * the block, and the StateMapperBase subclass ignores the state, so no block property changes
	 * which model is used. name is final so the lambda and the anonymous class can capture it.
	 */
	private static void initFluid(Block fluidBlock, final String name) {
		ModelLoader.setCustomMeshDefinition(Item.func_150898_a(fluidBlock), 
				stack -> new ModelResourceLocation(name, "fluid"));
		
		ModelLoader.setCustomStateMapper(fluidBlock, new StateMapperBase() {
			// Builds a new location on each call, with the same value for every state.
			protected ModelResourceLocation func_178132_a(IBlockState state) {
				return new ModelResourceLocation(name, "fluid");
			}
		});
	}

	/**
	 * RenderSnowballBase gets the item plus a value fetched from the Minecraft client class. Since
	 * that fetch sits inside the lambda, it runs when Forge invokes the factory, not at
	 * registration time.
	 */
	private static void initProjectileRenderWithItem(Class entityClass, Item snowBall) {
		RenderingRegistry.registerEntityRenderingHandler(entityClass, 
				manager -> new RenderSnowballBase(manager, snowBall, Minecraft.func_71410_x().func_175599_af()));
	}
	
	/**
	 * Each factory captures its own textureName, so this one helper serves many entities with
	 * different textures.
	 */
	private static void initProjectileRender(Class clazz, String textureName) {
		RenderingRegistry.registerEntityRenderingHandler(clazz, 
				manager -> new RenderSnowballNoItem(manager, textureName));
	}
	
}
