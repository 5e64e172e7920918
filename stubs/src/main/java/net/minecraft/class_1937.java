/* Stand-in for Minecraft 1.20.1's World: its side, game rules, random and spawned entities. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
	public final boolean field_9236;
	private final class_1928 gameRules = new class_1928();
	private final class_5819 random = new class_5819();
	private final List<class_1297> entities = new ArrayList<>();

	public class_1937(boolean isClient) {
		this.field_9236 = isClient;
	}

	public class_1928 method_8450() {
		return gameRules;
	}

	/**
	 * Always true, duplicates too; Minecraft's server world rejects a duplicate UUID.
	 */
	public boolean method_8649(class_1297 entity) {
		return entities.add(entity);
	}

	public class_5819 method_8409() {
		return random;
	}

	public List<class_1297> getEntities() {
		return entities;
	}
}
