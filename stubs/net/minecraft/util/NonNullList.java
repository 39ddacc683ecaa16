// Stand-in for Minecraft 1.12.2's NonNullList: only what the mod uses.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.apache.commons.lang3.Validate;

public class NonNullList<E> extends AbstractList<E> {
	private final List<E> list;
	private final E fill;

	protected NonNullList(List<E> list, E fill) {
		this.list = list;
		this.fill = fill;
	}

	public static <E> NonNullList<E> func_191196_a() {
		return new NonNullList<E>(new ArrayList<E>(), null);
	}

	public static <E> NonNullList<E> func_191197_a(int size, E fill) {
		Validate.notNull(fill);
		// Minecraft's fixed-size backing makes add and remove throw on such lists; this stub's
		// list can grow and shrink.
		return new NonNullList<E>(new ArrayList<E>(Collections.nCopies(size, fill)), fill);
	}

	@Override
	public E get(int i) {
		return list.get(i);
	}

	@Override
	public E set(int i, E e) {
		Validate.notNull(e);
		return list.set(i, e);
	}

	@Override
	public void add(int i, E e) {
		Validate.notNull(e);
		list.add(i, e);
	}

	@Override
	public E remove(int i) {
		return list.remove(i);
	}

	@Override
	public int size() {
		return list.size();
	}

	@Override
	public void clear() {
		if (fill == null) list.clear();
		else Collections.fill(list, fill);
	}
}
