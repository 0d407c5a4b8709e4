package com.quavilio.jcarnac2d.util.gui.colorbar;

import java.awt.Color;

/**
 * The colours and labels a colour-bar legend shows. There is one more label than
 * colours: the labels mark the borders between the colours, in the colours' order.
 */
public interface cgColorBarModel
{
    Color[] getColorArray();

    String[] getLabels();
}
