/* Stand-in for Minecraft 1.20.1's Random: handed to item damage, which draws nothing from it here. */
package net.minecraft;

public class class_5819 {
}
