/* Stand-in for Minecraft 1.20.1's MathHelper: hue, saturation and value to packed RGB. */
package net.minecraft;

public class class_3532 {
	public static int method_15369(float hue, float saturation, float value) {
		int sector = (int) (hue * 6.0F) % 6;
		float f = hue * 6.0F - (int) (hue * 6.0F);
		float p = value * (1.0F - saturation);
		float q = value * (1.0F - f * saturation);
		float t = value * (1.0F - (1.0F - f) * saturation);
		float[] rgb = switch (sector) {
			case 0 -> new float[] {value, t, p};
			case 1 -> new float[] {q, value, p};
			case 2 -> new float[] {p, value, t};
			case 3 -> new float[] {p, q, value};
			case 4 -> new float[] {t, p, value};
			// A negative sector falls here; Minecraft throws instead.
			default -> new float[] {value, p, q};
		};
		return (int) (rgb[0] * 255.0F) << 16 | (int) (rgb[1] * 255.0F) << 8 | (int) (rgb[2] * 255.0F);
	}
}
