/* Stand-in for Minecraft 1.20.1's BlockState: the mining level it needs and the block tags it is in. */
package net.minecraft;

import java.util.Set;

public class class_2680 {
	final int miningLevel;
	private final Set<class_6862<class_2248>> tags;

	public class_2680(int miningLevel, Set<class_6862<class_2248>> tags) {
		this.miningLevel = miningLevel;
		this.tags = tags;
	}

	public boolean method_26164(class_6862<class_2248> tag) {
		return tags.contains(tag);
	}
}
