// Stand-in for Forge 1.12.2's RenderingRegistry: records the render factories by entity class.
package net.minecraftforge.fml.client.registry;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

/**
 * Records the factories only; unlike Forge, it never builds renderers.
 */
public class RenderingRegistry {
	private static final Map<Class<? extends Entity>, IRenderFactory<?>> FACTORIES = new LinkedHashMap<>();

	public static <T extends Entity> void registerEntityRenderingHandler(Class<T> entityClass, IRenderFactory<? super T> renderFactory) {
		FACTORIES.put(entityClass, renderFactory);
	}

	public static Map<Class<? extends Entity>, IRenderFactory<?>> getRenderFactories() {
		return Collections.unmodifiableMap(FACTORIES);
	}
}
