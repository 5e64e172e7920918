/* Stand-in for Minecraft 1.20.1's EntityType: creates its entity in a world. */
package net.minecraft;

import java.util.function.Function;

public class class_1299<T extends class_1297> {
	private final Function<class_1937, T> factory;

	public class_1299(Function<class_1937, T> factory) {
		this.factory = factory;
	}

	public T method_5883(class_1937 world) {
		return factory.apply(world);
	}
}
