/* Stand-in for Minecraft 1.20.1's EquipmentSlot. */
package net.minecraft;

public enum class_1304 {
	MAINHAND
}
