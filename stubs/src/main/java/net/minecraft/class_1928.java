/* Stand-in for Minecraft 1.20.1's GameRules: a world's rules, each made from its registered type. */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class class_1928 {
	private static final Map<class_4313<?>, class_4314<?>> TYPES = new HashMap<>();
	private final Map<class_4313<?>, Object> rules = new HashMap<>();

	public static <T> class_4313<T> method_8359(String name, class_5198 category, class_4314<T> type) {
		class_4313<T> key = new class_4313<>(name, category);
		TYPES.put(key, type);
		return key;
	}

	@SuppressWarnings("unchecked")
	public <T> T get(class_4313<T> key) {
		return (T) rules.computeIfAbsent(key, k -> TYPES.get(k).factory.get());
	}

	public int method_8356(class_4313<class_4312> key) {
		return get(key).method_20763();
	}

	/** Key: a rule's name and category. */
	public record class_4313<T>(String name, class_5198 category) {}

	/** Type: makes a world's rule. */
	public static class class_4314<T> {
		private final Supplier<T> factory;

		public class_4314(Supplier<T> factory) {
			this.factory = factory;
		}
	}

	/** IntRule: an int that stays within its limits. */
	public static class class_4312 {
		private final int min;
		private final int max;
		private int value;

		public class_4312(int value, int min, int max) {
			this.value = value;
			this.min = min;
			this.max = max;
		}

		public int method_20763() {
			return value;
		}

		public void method_35236(int value) {
			if (value < min || value > max) throw new IllegalArgumentException(value + " is not within " + min + ".." + max);
			this.value = value;
		}
	}

	/** Category. */
	public enum class_5198 {
		field_24095
	}
}
