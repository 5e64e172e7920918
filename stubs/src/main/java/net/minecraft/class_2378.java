/* Stand-in for Minecraft 1.20.1's Registry: entries by id and raw id, and the tags that hold them. */
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_2378<T> {
	private final List<T> entries = new ArrayList<>();
	private final Map<class_2960, T> byId = new HashMap<>();
	private final Map<T, class_2960> ids = new HashMap<>();
	private final Map<class_6862<T>, Set<T>> tags = new HashMap<>();

	/**
	 * A repeated id overwrites here; Minecraft's registry throws.
	 */
	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		registry.entries.add(entry);
		registry.byId.put(id, entry);
		registry.ids.put(entry, id);
		return entry;
	}

	public class_2960 method_10221(T entry) {
		return ids.get(entry);
	}

	/**
	 * Unknown id gives null; Minecraft's item registry gives air.
	 */
	public T method_10223(class_2960 id) {
		return byId.get(id);
	}

	public int getRawId(T entry) {
		return entries.indexOf(entry);
	}

	public void tag(class_6862<T> tag, T entry) {
		tags.computeIfAbsent(tag, t -> new HashSet<>()).add(entry);
	}

	public boolean isIn(class_6862<T> tag, T entry) {
		return tags.getOrDefault(tag, Set.of()).contains(entry);
	}
}
