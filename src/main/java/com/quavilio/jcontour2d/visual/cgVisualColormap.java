/*
 * Contract for a palette of AWT Colors that visuals look up by integer index.
 */
package com.quavilio.jcontour2d.visual;

import java.awt.Color;

public interface cgVisualColormap
{

	public void setColors(Color[] colors);

	public Color[] getColors();

	public Color getColorFor(int index);

}
