/*
 * Fills the shared AltarRecipes tables in one pass: named event handlers, named entity entries, an
 * energy level per altar block, and then the recipes read from JSON files. The lookup tables are
 * filled before the recipe files are read, and seven of the eight file names reuse a key
 * registered here. loadRecipes is package-visible and generic, so the freezing machine setup
 * reuses it with its own deserializer.
 */
package valneza.shadowlands.machine;

import valneza.shadowlands.ShadowLandsMod;
import valneza.shadowlands.entity.entities.EntityFakeShadow;
import valneza.shadowlands.entity.entities.EntityShadowExecutorTamed;
import valneza.shadowlands.entity.entities.EntityUnrealPriest;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.machine.altar.ARecipeEventEnterShadowlands;
import valneza.shadowlands.machine.altar.ARecipeEventEnterUnreal;
import valneza.shadowlands.machine.altar.ARecipeEventSpawnMage;
import valneza.shadowlands.machine.altar.ARecipeEventSpawnTitan;
import valneza.shadowlands.machine.altar.AltarRecipeDeserializer;
import valneza.shadowlands.machine.altar.AltarRecipeEntities;
import valneza.shadowlands.machine.altar.AltarRecipes;
import valneza.shadowlands.util.IRecipeDeserializer;

import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class InitAltarRecipes {

    public static void initRecipes() {
        AltarRecipes.RECIPE_EVENT_MAP.put("tp_shadowlands", new ARecipeEventEnterShadowlands());
        AltarRecipes.RECIPE_EVENT_MAP.put("tp_unreal", new ARecipeEventEnterUnreal());
        AltarRecipes.RECIPE_EVENT_MAP.put("spawn_mage", new ARecipeEventSpawnMage());
        AltarRecipes.RECIPE_EVENT_MAP.put("spawn_titan", new ARecipeEventSpawnTitan());

        // Each entry pairs an entity class with the number 1 and a translation key for its name.
        AltarRecipes.RECIPE_ENTITIES_MAP.put("fake_shadow", new AltarRecipeEntities(EntityFakeShadow.class, 1, "entity.fake_shadow.name"));
        AltarRecipes.RECIPE_ENTITIES_MAP.put("unreal_priest", new AltarRecipeEntities(EntityUnrealPriest.class, 1, "entity.unreal_priest.name"));
        AltarRecipes.RECIPE_ENTITIES_MAP.put("shadow_executor_tamed", new AltarRecipeEntities(EntityShadowExecutorTamed.class, 1, "entity.shadow_executor_tamed.name"));

        // The powered altar and the freezing source share level 1, the shadow altar has 2 and the
        // unreal altar 3.
        AltarRecipes.ENERGY_LEVELS.put(ModBlocks.ALTAR_ENERGY_POWERED, 1);
        AltarRecipes.ENERGY_LEVELS.put(ModBlocks.FREEZING_SOURCE, 1);
        AltarRecipes.ENERGY_LEVELS.put(ModBlocks.ALTAR_ENERGY_SHD, 2);
        AltarRecipes.ENERGY_LEVELS.put(ModBlocks.ALTAR_ENERGY_UNREAL, 3);

        AltarRecipes.RECIPES.addAll(loadRecipes(new AltarRecipeDeserializer(), "shadow_gem", "tp_shadowlands", "tp_unreal",
                "spawn_mage", "spawn_titan", "fake_shadow", "unreal_priest", "shadow_executor_tamed"));
    }

    /**
     * Reads each named file from assets/shadowlands/[base path]/[name].json on the classpath. A
     * file that is missing or does not parse is logged and skipped.
     */
    static <T> List<T> loadRecipes(IRecipeDeserializer<T> deserializer, String... names) {
        List<T> recipes = new ArrayList<>();
        for (String name : names) {
            // Example: base path b and name x give /assets/shadowlands/b/x.json, and the leading
            // slash makes the class lookup start at the classpath root.
            String path = "/assets/shadowlands/" + deserializer.getBasePath() + "/" + name + ".json";
            // A missing file gives a null stream, which the reader constructor rejects with a
            // NullPointerException; the catch below turns that into a log line.
            try (Reader reader = new InputStreamReader(InitAltarRecipes.class.getResourceAsStream(path), StandardCharsets.UTF_8)) {
                // JSON whose top level is not an object fails in getAsJsonObject and is skipped
                // the same way.
                recipes.add(deserializer.deserialize(new JsonParser().parse(reader).getAsJsonObject()));
            }
            catch (Exception ex) {
                ShadowLandsMod.logger.error("could not load recipe " + path, ex);
            }
        }
        // Order follows names, and a skipped file just leaves the list shorter, so the result can
        // hold fewer recipes than names.
        return recipes;
    }
}
