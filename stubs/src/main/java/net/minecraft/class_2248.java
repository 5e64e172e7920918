/* Stand-in for Minecraft 1.20.1's Block: only named as a tag's element type. */
package net.minecraft;

public class class_2248 {
}
