package com.quavilio.jchart.util;

import java.awt.Color;

/**
 * Lightens or darkens colours, for the shaded faces of pseudo-3D chart shapes.
 */
public final class cgColorManager {

	private cgColorManager() {
	}

	/**
	 * Returns the colour with its red, green and blue components multiplied by
	 * <code>factor</code>: a factor above 1 lightens, below 1 darkens. The alpha is kept.
	 * When lightening, black first becomes a dark grey and a component below that grey level
	 * is raised to it, so that very dark colours lighten too.
	 */
	public static Color change(Color c, double factor) {
		int r = c.getRed();
		int g = c.getGreen();
		int b = c.getBlue();
		if (factor > 1.0) {
			int min = (int) (1.0 / (1.0 - 1.0 / factor));
			if (r == 0 && g == 0 && b == 0)
				return new Color(min, min, min, c.getAlpha());
			if (r > 0 && r < min) r = min;
			if (g > 0 && g < min) g = min;
			if (b > 0 && b < min) b = min;
		}
		return new Color(scale(r, factor), scale(g, factor), scale(b, factor), c.getAlpha());
	}

	private static int scale(int v, double factor) {
		return Math.max(0, Math.min(255, (int) (v * factor)));
	}
}
