/*
 * Package-private contract for turning a float input into an int color, using a supplied color
 * map.
 */
package com.quavilio.jgeo.seismic.pipeline;

import com.quavilio.util.gui.coloreditor.cgColorMap;

abstract class cgAbstractColorInterpolator {
	
    abstract void updateColors(cgColorMap newColorMap);
    
    abstract int getInterpolatedColor(float input);

}
