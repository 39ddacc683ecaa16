// Stand-in for Minecraft 1.12.2's JsonUtils: only what the mod uses.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class JsonUtils {
	public static boolean func_151204_g(JsonObject json, String key) {
		return json != null && json.get(key) != null;
	}

	private static JsonElement member(JsonObject json, String key) {
		// This message is shorter than Minecraft's, which also names the expected type.
		if (!func_151204_g(json, key)) throw new JsonSyntaxException("Missing " + key);
		return json.get(key);
	}

	public static String func_151200_h(JsonObject json, String key) {
		JsonElement e = member(json, key);
		if (!e.isJsonPrimitive()) throw new JsonSyntaxException("Expected " + key + " to be a string, was " + e);
		return e.getAsString();
	}

	public static JsonObject func_151210_l(JsonElement e, String name) {
		if (e == null || !e.isJsonObject()) throw new JsonSyntaxException("Expected " + name + " to be a JsonObject, was " + e);
		return e.getAsJsonObject();
	}

	public static JsonObject func_152754_s(JsonObject json, String key) {
		return func_151210_l(member(json, key), key);
	}

	public static JsonArray func_151214_t(JsonObject json, String key) {
		JsonElement e = member(json, key);
		if (!e.isJsonArray()) throw new JsonSyntaxException("Expected " + key + " to be a JsonArray, was " + e);
		return e.getAsJsonArray();
	}
}
