/* Stand-in for Minecraft 1.20.1's RegistryKeys: the item and block registry keys. */
package net.minecraft;

public class class_7924 {
	public static final class_5321<class_2378<class_1792>> field_41197 = new class_5321<>(new class_2960("item"));
	public static final class_5321<class_2378<class_2248>> BLOCK = new class_5321<>(new class_2960("block"));
}
