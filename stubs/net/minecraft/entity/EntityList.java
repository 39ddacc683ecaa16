// Stand-in for Minecraft 1.12.2's EntityList: only what the mod uses.
package net.minecraft.entity;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
public class EntityList {
	public static final Map<ResourceLocation, EntityEggInfo> field_75627_a = new LinkedHashMap<>();
	@Nullable
	public static Entity func_188429_b(ResourceLocation name, World world) {
		EntityEntry entry = ForgeRegistries.ENTITIES.getValue(name);
		return entry == null ? null : entry.newInstance(world);
	}
	@Nullable
	public static ResourceLocation func_191306_a(Class<? extends Entity> clazz) {
		for (EntityEntry e : ForgeRegistries.ENTITIES.getValuesCollection()) if (e.getEntityClass() == clazz) return e.getRegistryName();
		return null;
	}
	@Nullable
	public static ResourceLocation func_191301_a(Entity entity) {
		return func_191306_a(entity.getClass());
	}
	/**
	 * Holds only the id and two egg colours; Minecraft's class also carries the kill statistics
	 * for the entity.
	 */
	public static class EntityEggInfo {
		public final ResourceLocation field_75613_a;
		public final int field_75611_b, field_75612_c;
		public EntityEggInfo(ResourceLocation id, int primary, int secondary) {
			field_75613_a = id;
			field_75611_b = primary;
			field_75612_c = secondary;
		}
	}
}
