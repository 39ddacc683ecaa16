/*
 * Holds the loot table locations for the mod's mobs and chests. Each one is built under the
 * "shadowlands" namespace and passed to LootTableList when the class is first initialized, so
 * touching any field registers every table. Mobs with variants get an array with one variant table
 * per entry, while single-table mobs and chests get one field each. The fields are static finals
 * assigned in textual order, so the register calls run in that order, once per class load.
 */
package valneza.shadowlands.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootTableList;

public class LootTablesSHD
{
    /**
     * Each array index selects one variant table: FAKE_SHADOW[1] is entities/fake_shadow/nether
     * and SHADOW_EXECUTOR[2] is entities/shadow_executor/tamed, so reordering entries changes
     * which table a given index means.
     */
    public static final ResourceLocation[] FAKE_SHADOW = { register("entities/fake_shadow/shadow"), register("entities/fake_shadow/nether") };
    public static final ResourceLocation[] SHADOW_EXECUTOR = { register("entities/shadow_executor/normal"),
            register("entities/shadow_executor/alpha"), register("entities/shadow_executor/tamed") };
    public static final ResourceLocation FADING_SHADOW = register("entities/fading_shadow");
    public static final ResourceLocation SHADOW_SKELETON = register("entities/shadow_skeleton");
    public static final ResourceLocation[] UNREAL_GOLEM = { register("entities/unreal_golem/unreal"), register("entities/unreal_golem/fire"), register("entities/unreal_golem/lightning") };
    public static final ResourceLocation[] SHADOW_REFLECTIONS = { register("entities/shd_reflection/gamma"), register("entities/shd_reflection/beta"), register("entities/shd_reflection/alpha") };

    public static final ResourceLocation REAL_SHADOW = register("entities/real_shadow");
    public static final ResourceLocation UNREAL_PRIEST = register("entities/unreal_priest");
    public static final ResourceLocation UNREAL_SHADOW = register("entities/unreal_shadow");
    public static final ResourceLocation UNREAL_TITAN = register("entities/unreal_titan");

    public static final ResourceLocation ICE_GHOST = register("entities/ice_ghost");
    public static final ResourceLocation ICE_SOUL = register("entities/ice_soul");
    public static final ResourceLocation ICE_TITAN = register("entities/ice_titan");
    public static final ResourceLocation ICE_SPIDER = register("entities/ice_spider");
    public static final ResourceLocation ICE_PIG = register("entities/ice_pig");

    public static final ResourceLocation DEPTHS_SKELETON = register("entities/depths_skeleton");
    public static final ResourceLocation DEPTHS_GOLEM = register("entities/depths_golem");
    public static final ResourceLocation ENERGY_TITAN = register("entities/energy_titan");
    public static final ResourceLocation MAGE_GUARD = register("entities/mage_guard");
    public static final ResourceLocation LAST_SHADOW = register("entities/last_shadow");

    public static final ResourceLocation CHESTS_SHADOW_FORTRESS = register("chests/shadow_fortress");
    public static final ResourceLocation CHESTS_REAL_SHADOW = register("chests/real_shadow_loot");
    public static final ResourceLocation CHESTS_CASTLE_REAL_SHADOW = register("chests/real_shadow_castle");

    public static final ResourceLocation CHESTS_TOWER_SMALL = register("chests/tower_small");
    public static final ResourceLocation CHESTS_TOWER_BIG = register("chests/tower_big");
    public static final ResourceLocation CHESTS_BRAGADONTH = register("chests/bragadonth_loot");
    public static final ResourceLocation CHESTS_ICE_SPHERE = register("chests/ice_sphere");


    /**
     * Mage tower tables sit one directory deeper, so their full locations read
     * shadowlands:chests/mage_tower/....
     */
    public static final ResourceLocation CHESTS_TOWER_RES = register("chests/mage_tower/tower_resources");
    public static final ResourceLocation CHESTS_TOWER_BOOKS = register("chests/mage_tower/tower_books");
    public static final ResourceLocation CHESTS_TOWER_INFESTED = register("chests/mage_tower/tower_infested");
    public static final ResourceLocation CHESTS_TOWER_BOSS = register("chests/mage_tower/tower_boss_tp");

    public static final ResourceLocation CHESTS_NETHER_ALTAR_BROKEN = register("chests/nether_broken_altar");


    /**
     * Prefixes the path with the shadowlands namespace, so register("chests/ice_sphere") builds
     * shadowlands:chests/ice_sphere. It returns what LootTableList's registration call gives back
     * for that location, and that is what each field stores.
     */
    private static ResourceLocation register(String path)
    {
        return LootTableList.func_186375_a(new ResourceLocation("shadowlands", path));
    }
}
