/*
 * Maps float values in a value range to colors, with value labels.
 */
package com.quavilio.jchart.util;

import java.awt.Color;

public interface cgFloatColorMap
{
    public Color[] getColors();
    public String[] getValueLabels();
    public Color getColor(float value);
    public cgRange getValueRange();
    
}
