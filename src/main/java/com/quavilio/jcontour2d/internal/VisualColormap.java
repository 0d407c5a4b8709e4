/*
 * Picks a color from an array by index, clamping any index outside the array to its nearest end.
 * The no-argument constructor uses black as the only color.
 */
package com.quavilio.jcontour2d.internal;

import com.quavilio.jcontour2d.visual.cgVisualColormap;

import java.awt.Color;

public final class VisualColormap implements cgVisualColormap {

  private Color[] _colors;

  public VisualColormap()
  {
    this._colors = new Color[] { Color.black };
  }
  
  public VisualColormap( Color color )
  {
    this._colors = new Color[] { color };
  }

  public VisualColormap( Color[] colors )
  {
    this._colors = colors;
  }

  public void setColors( Color[] colors )
  {
    this._colors = colors;
  }

  public Color[] getColors()
  {
    return this._colors;
  }

  /**
   * With three colors, index 5 returns the last color and index -2 returns the first.
   */
  public Color getColorFor( int index )
  {
    if ( index >= this._colors.length )
      index = this._colors.length - 1;
    if ( index < 0 )
      index = 0;
    return _colors[ index ];
  }

}
