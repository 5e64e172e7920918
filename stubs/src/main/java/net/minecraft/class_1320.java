/* Stand-in for Minecraft 1.20.1's EntityAttribute. */
package net.minecraft;

public class class_1320 {
}
