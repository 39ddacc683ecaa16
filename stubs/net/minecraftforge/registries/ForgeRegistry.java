// Stand-in for Forge 1.12.2's ForgeRegistry: a plain ordered name-to-object registry with numeric ids.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final Class<V> type;
	private final Map<ResourceLocation, V> byName = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();
	private final List<V> byId = new ArrayList<>();

	public ForgeRegistry(Class<V> type) {
		this.type = type;
	}

	@Override
	public Class<V> getRegistrySuperType() {
		return type;
	}

	@Override
	public void register(V value) {
		ResourceLocation name = ((IForgeRegistryEntry<?>) value).getRegistryName();
		if (name == null)
			throw new NullPointerException("No registry name set for " + value + " in the " + type.getSimpleName() + " registry");
		V old = byName.get(name);
		if (old == value)
			return;
		if (old != null || byValue.containsKey(value))
			throw new IllegalArgumentException("The name " + name + " or the object " + value + " is already registered");
		byName.put(name, value);
		byValue.put(value, name);
		byId.add(value);
	}

	@SafeVarargs
	@Override
	public final void registerAll(V... values) {
		for (V v : values)
			register(v);
	}

	@Override
	public boolean containsKey(ResourceLocation key) {
		return byName.containsKey(key);
	}

	@Override
	public boolean containsValue(V value) {
		return byValue.containsKey(value);
	}

	/**
	 * A missing name gives null here, whereas Forge's registries that have a default value, such
	 * as blocks, return that default.
	 */
	@Override
	public V getValue(ResourceLocation key) {
		return byName.get(key);
	}

	@Override
	public ResourceLocation getKey(V value) {
		return byValue.get(value);
	}

	/**
	 * Ids are plain positions in registration order from 0; Forge assigns ids within a range and
	 * can keep them per world.
	 */
	public V getValue(int id) {
		return id >= 0 && id < byId.size() ? byId.get(id) : null;
	}

	@Override
	public Set<ResourceLocation> getKeys() {
		return Collections.unmodifiableSet(byName.keySet());
	}

	@Override
	public Collection<V> getValuesCollection() {
		return Collections.unmodifiableCollection(byName.values());
	}

	@Override
	public List<V> getValues() {
		return new ArrayList<>(byName.values());
	}

	@Override
	public Iterator<V> iterator() {
		return getValuesCollection().iterator();
	}
}
