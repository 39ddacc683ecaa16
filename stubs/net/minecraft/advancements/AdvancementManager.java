// Stand-in for Minecraft 1.12.2's AdvancementManager and criteria triggers, with Forge's loading of the mods' advancements: only the two triggers and the conditions the mod's files use.
package net.minecraft.advancements;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.Reader;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;
import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AdvancementEvent;

public class AdvancementManager {
	private final Map<Advancement, JsonObject> criteria = new LinkedHashMap<>();

	/** Reads each assets/<modId>/advancements/<path>.json on the classpath (folder or jar) as the advancement <modId>:<path>. */
	public void load(ClassLoader loader, String modId) {
		// Any read failure ends the whole load with an exception; the game skips a bad file
		// instead.
		try {
			for (URL url : Collections.list(loader.getResources("assets/" + modId + "/advancements"))) {
				URI uri = url.toURI();
				if ("jar".equals(uri.getScheme())) {
					try {
						FileSystems.newFileSystem(uri, Collections.<String, Object>emptyMap());
					} catch (FileSystemAlreadyExistsException e) {
					}
				}
				Path root = Paths.get(uri);
				try (Stream<Path> files = Files.walk(root)) {
					for (Iterator<Path> i = files.filter(p -> p.toString().endsWith(".json")).iterator(); i.hasNext();) {
						Path file = i.next();
						String path = root.relativize(file).toString().replace('\\', '/');
						try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
							criteria.put(new Advancement(new ResourceLocation(modId, path.substring(0, path.length() - 5))),
									new JsonParser().parse(in).getAsJsonObject().getAsJsonObject("criteria"));
						}
					}
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException("Cannot read the advancements of " + modId, e);
		}
	}

	/** The player meets each criterion of this trigger whose conditions hold; an advancement with all its criteria met is granted once. */
	public void trigger(EntityPlayerMP player, String trigger, @Nullable Entity killed) {
		// Parents, rewards and requirements groups are not read here, so every criterion is
		// needed.
		for (Map.Entry<Advancement, JsonObject> a : criteria.entrySet()) {
			String id = a.getKey().func_192067_g().toString();
			if (player.advancements.contains(id))
				continue;
			boolean done = true;
			for (Map.Entry<String, JsonElement> c : a.getValue().entrySet()) {
				JsonObject criterion = c.getValue().getAsJsonObject();
				if (trigger.equals(criterion.get("trigger").getAsString()) && met(player, trigger, criterion.getAsJsonObject("conditions"), killed))
					player.advancements.add(id + " " + c.getKey());
				done &= player.advancements.contains(id + " " + c.getKey());
			}
			if (done && player.advancements.add(id))
				MinecraftForge.EVENT_BUS.post(new AdvancementEvent(player, a.getKey()));
		}
	}

	private static boolean met(EntityPlayerMP player, String trigger, @Nullable JsonObject conditions, @Nullable Entity killed) {
		if (conditions == null)
			return true;
		if (trigger.equals("minecraft:player_killed_entity")) {
			JsonObject entity = conditions.getAsJsonObject("entity");
			// Only the entity type is compared, unlike the game's full entity predicate and
			// killing-blow check.
			return entity == null || !entity.has("type") || new ResourceLocation(entity.get("type").getAsString()).equals(EntityList.func_191301_a(killed));
		}
		if (trigger.equals("minecraft:inventory_changed") && conditions.has("items")) {
			// Each item just needs one nonempty stack with that registry name; counts, data and
			// slot conditions are ignored.
			for (JsonElement item : conditions.getAsJsonArray("items")) {
				ResourceLocation name = new ResourceLocation(item.getAsJsonObject().get("item").getAsString());
				boolean held = false;
				for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
					ItemStack s = player.field_71071_by.func_70301_a(i);
					held |= !s.func_190926_b() && name.equals(s.func_77973_b().getRegistryName());
				}
				if (!held)
					return false;
			}
		}
		return true;
	}
}
