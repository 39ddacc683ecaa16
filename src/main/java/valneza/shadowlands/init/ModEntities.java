/*
 * Registers the mod's tile entities and entities during the entity registry event, then adds
 * natural spawn rules. init first registers the tile entities, then calls the two private helpers.
 * Each helper builds an EntityEntry with the next numeric ID from a shared counter and appends it
 * to a shared list. The whole list goes to the registry in one registerAll call, followed by
 * addMobSpawns. IDs therefore come purely from call order, so inserting or moving a helper call
 * shifts the ID of every later entity. Only the egg helper also records the name for the custom
 * spawn egg item.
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
import valneza.shadowlands.entity.tileentity.TileEntityAltarCenter;
import valneza.shadowlands.entity.tileentity.TileEntityEnergyGenerator;
import valneza.shadowlands.entity.tileentity.TileEntityEnergySource;
import valneza.shadowlands.entity.tileentity.TileEntityFreezingMachine;
import valneza.shadowlands.entity.tileentity.TileEntityMageSpawner;
import valneza.shadowlands.entity.tracker.EntityTrackerMageTower;
import valneza.shadowlands.entity.tracker.EntityTrackerRealShadow;
import valneza.shadowlands.entity.tracker.EntityTrackerUnrealFortress;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.items.ItemSpawnEggCustom;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ModEntities {

    /**
     * Shared by both helpers and pre-incremented before use, so the first entity gets ID 1. It is
     * static and never reset, so IDs depend only on how many helper calls have run in total.
     */
    private static int id_count = 0;
    /**
     * Filled only by the helpers and read by init's registerAll; entries appended after that call
     * are not passed to the registry by it.
     */
    public static final List<EntityEntry> ENTRY_LIST = new ArrayList<>();

    /**
     * Every registerEntity and registerEntityWithEgg call must run before the registerAll line
     * below. The current order yields IDs 1 to 41, from sceptershd_1 through last_shadow.
     */
    public static void init(RegistryEvent.Register<EntityEntry> event) {

        // tile entities
        GameRegistry.registerTileEntity(TileEntityAltarCenter.class, new ResourceLocation("shadowlands:altar_center"));
        // Tile entities are registered straight through GameRegistry with their own locations and
        // don't touch id_count or ENTRY_LIST.
        GameRegistry.registerTileEntity(TileEntityFreezingMachine.class, new ResourceLocation("shadowlands:freezing_machine"));
        GameRegistry.registerTileEntity(TileEntityEnergySource.class, new ResourceLocation("shadowlands:energy_source"));
        GameRegistry.registerTileEntity(TileEntityMageSpawner.class, new ResourceLocation("shadowlands:mage_spawner_te"));
        GameRegistry.registerTileEntity(TileEntityEnergyGenerator.class, new ResourceLocation("shadowlands:shd_energy_generator"));

        // projectiles
        registerEntity("sceptershd_1", EntityScepterShotShd1.class);
        // This group runs from ID 1 (sceptershd_1) to ID 8 (sceptershot_fire). Like the other
        // projectiles and trackers, it goes through registerEntity, so no spawn egg is made.
        registerEntity("sceptershd_2", EntityScepterShotShd2Teleport.class);
        registerEntity("sceptershd_3", EntityScepterShotShd3Dmg.class);
        registerEntity("sceptershd_4infest", EntityScepterShotShd4Infest.class);
        registerEntity("scepterice_1", EntityScepterShotIce1.class);
        registerEntity("sceptershd_overcharged", EntityScepterShotOvercharged.class);
        registerEntity("sceptershot_fall", EntityScepterShotFalldown.class);
        registerEntity("sceptershot_fire", EntityScepterShotFire.class);

        // The arrow entities continue at IDs 9 to 12.
        registerEntity("arrow_punching_star", EntityStarPunch.class);
        registerEntity("arrow_unreal_star", EntityStarUnreal.class);
        registerEntity("arrow_constant_r", EntityConstantReflection.class);
        registerEntity("arrow_unreal_charged", EntityUnrealCharged.class);

        // Trackers and the remaining projectiles take IDs 13 to 18.
        registerEntity("tracker_rshd", EntityTrackerRealShadow.class);
        registerEntity("tracker_unreal", EntityTrackerUnrealFortress.class);
        registerEntity("tracker_mage", EntityTrackerMageTower.class);
        registerEntity("arrow_mage_guard", EntityMageProjectile.class);
        registerEntity("arrow_ice_ghost", EntityIceGhostProjectile.class);
        registerEntity("summoning_projectile", EntitySummoningProjectile.class);

        // normal mobs
        registerEntityWithEgg("fake_shadow", EntityFakeShadow.class, 0xBFBFBF, 0x282828);
        // Egg colors are passed as RGB ints, primary then secondary. fake_shadow above took ID 19,
        // so this block runs through unreal_titan at ID 31.
        registerEntityWithEgg("depths_skeleton", EntityDepthsSkeleton.class, 0x307A75, 0x224652);
        registerEntityWithEgg("depths_golem", EntityDepthsGolem.class, 0x263F37, 0x87918B);
        registerEntityWithEgg("shadow_executor", EntityShadowExecutor.class,  0x7A7167, 0x7C1603);
        registerEntityWithEgg("fading_shadow", EntityFadingShadow.class, 0x585252, 0xCECBCB);
        registerEntityWithEgg("energy_titan", EntityEnergyTitan.class, 0x585252, 0x5751FF);
        registerEntityWithEgg("shadow_reflection", EntityShadowReflection.class, 0x201020, 0xA9A19E);
        registerEntityWithEgg("shadow_skeleton", EntityShadowSkeleton.class, 0x585252, 0xCC7E7E);
        registerEntityWithEgg("unreal_golem", EntityUnrealGolem.class, 0xAF9DBC, 0x7D6957);
        registerEntityWithEgg("unreal_priest", EntityUnrealPriest.class, 0x430027, 0xC0B3A6);
        registerEntityWithEgg("real_shadow", EntityRealShadow.class, 0x666666, 0x4F1818);
        registerEntityWithEgg("unreal_shadow", EntityUnrealShadow.class, 0x767771, 0x232121);
        registerEntityWithEgg("unreal_titan", EntityUnrealTitan.class, 0x85715D, 0x232121);

        // Bragadonth takes ID 32.
        registerEntityWithEgg("bragadonth", EntityBragadonth.class, 0x444444, 0x671B1E);

        // ice dungeon mobs
        registerEntityWithEgg("ice_ghost", EntityIceGhost.class, 0xB8C7D1, 0x68737A);
        // The ice dungeon mobs, from ice_ghost above through mage_guard, take IDs 33 to 38.
        registerEntityWithEgg("ice_soul", EntityIceSoul.class, 0x819AC1, 0x00A4AB);
        registerEntityWithEgg("ice_titan", EntityIceTitan.class, 0x30382D, 0x57503F);
        registerEntityWithEgg("ice_spider", EntityIceSpider.class,0x4A3627, 0x364043);
        registerEntityWithEgg("ice_pig", EntityIcePig.class,0x404454, 0x959AAD);
        registerEntityWithEgg("mage_guard", EntityMageGuard.class, 0xB1C7A1, 0x68737A);

        // tamed
        registerEntityWithEgg("shadow_executor_tamed", EntityShadowExecutorTamed.class,  0x7A7167, 0x7C4E03);

        // Takes ID 40. Adding new entities after it keeps all existing IDs.
        registerEntity("unreal_tnt", EntityUnrealTNT.class);
        // last_shadow follows unreal_tnt, takes ID 41 and is the last entry before the list is
        // handed over.
        registerEntityWithEgg("last_shadow", EntityLastShadow.class, 0x444444, 0x1E1E1E);

        // Hands all 41 collected entries to the registry at once; toArray with a zero-length array
        // returns a new array sized to the list.
        event.getRegistry().registerAll(ENTRY_LIST.toArray(new EntityEntry[0]));

        // Spawn rules are added only after the entries are passed to the registry, and they use
        // the same entity classes.
        addMobSpawns();
    }

    /**
     * Adds natural monster spawns with weights read from ConfigSHD. The two numbers after each
     * weight are the minimum and maximum group size, so fake shadows come in groups of 2 to 6.
     */
    private static void addMobSpawns()
    {
        // Nether biomes are collected once from the BiomeDictionary and shared by the three Nether
        // spawn calls below.
        Biome[] hellBiomes = BiomeDictionary.getBiomes(BiomeDictionary.Type.NETHER).toArray(new Biome[0]);

        EntityRegistry.addSpawn(EntityFakeShadow.class, ConfigSHD.spawning.fakeShadowWeightNether, 2, 6, EnumCreatureType.MONSTER, hellBiomes);
        EntityRegistry.addSpawn(EntityDepthsSkeleton.class, ConfigSHD.spawning.depthsSkeletonWeightNether, 1, 3, EnumCreatureType.MONSTER, hellBiomes);
        EntityRegistry.addSpawn(EntityDepthsGolem.class, ConfigSHD.spawning.depthsGolemWeightNether, 1, 2, EnumCreatureType.MONSTER, hellBiomes);

        // The overworld depths skeleton spawn is added separately for the COLD, DEAD and DRY biome
        // lists, each with the same config weight and groups of 1 to 3.
        EntityRegistry.addSpawn(EntityDepthsSkeleton.class, ConfigSHD.spawning.depthsSkeletonWeightOverworld, 1, 3,
                EnumCreatureType.MONSTER, BiomeDictionary.getBiomes(BiomeDictionary.Type.COLD).toArray(new Biome[0]));
        EntityRegistry.addSpawn(EntityDepthsSkeleton.class, ConfigSHD.spawning.depthsSkeletonWeightOverworld, 1, 3,
                EnumCreatureType.MONSTER, BiomeDictionary.getBiomes(BiomeDictionary.Type.DEAD).toArray(new Biome[0]));
        // DRY biomes that are also tagged NETHER are filtered out, so this overworld weight isn't
        // applied to them; the Nether call above covers them.
        EntityRegistry.addSpawn(EntityDepthsSkeleton.class, ConfigSHD.spawning.depthsSkeletonWeightOverworld, 1, 3,
                EnumCreatureType.MONSTER, BiomeDictionary.getBiomes(BiomeDictionary.Type.DRY).stream()
                        .filter(b -> !BiomeDictionary.hasType(b, BiomeDictionary.Type.NETHER)).toArray(Biome[]::new));
    }

    /**
     * Builds an entry with the next ID, using name as both the shadowlands registry path and the
     * entity name. It adds the given egg colors and a tracker with range 64, update frequency 1
     * and velocity updates on, then appends the entry to ENTRY_LIST.
     */
    private static void registerEntityWithEgg(String name, Class<? extends Entity> entity, int eggPrimary, int eggSecondary)
    {
        ENTRY_LIST.add(EntityEntryBuilder.create().entity(entity)
                .id(new ResourceLocation("shadowlands", name), ++id_count).name(name)
                .egg(eggPrimary, eggSecondary)
                .tracker(64, 1, true)
                .build());

        // The name is also recorded with ItemSpawnEggCustom, which registerEntity never does.
        ItemSpawnEggCustom.addSpawnEggName(name);
    }

    /**
     * Same as registerEntityWithEgg without the egg colors or spawn egg name, and it still uses up
     * the next ID.
     */
    private static void registerEntity(String name, Class<? extends Entity> entity)
    {
        ENTRY_LIST.add(EntityEntryBuilder.create().entity(entity)
                .id(new ResourceLocation("shadowlands", name), ++id_count).name(name)
                .tracker(64, 1, true)
                .build());
    }
}
