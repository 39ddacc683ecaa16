// Stand-in for Minecraft 1.12.2's ITextComponent: only what the mod uses.
package net.minecraft.util.text;

import com.google.gson.JsonObject;

public interface ITextComponent {
	String func_150260_c();

	String func_150254_d();

	class Serializer {
		public static String func_150696_a(ITextComponent c) {
			JsonObject o = new JsonObject();
			o.addProperty("text", c.func_150254_d());
			return o.toString();
		}
	}
}
