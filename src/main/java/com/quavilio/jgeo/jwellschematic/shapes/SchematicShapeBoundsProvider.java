/*
 * Supplies a schematic shape with its model space bounds, its diameter offset, an optional inner
 * diameter and a completion flag.
 */
package com.quavilio.jgeo.jwellschematic.shapes;

import com.quavilio.jcarnac2d.util.cgRect;

public interface SchematicShapeBoundsProvider {
	
	public cgRect getWellboreModelSpaceBounds();
	
	
	public double getModelSpaceDiameterOffset();
	
	
	public boolean hasInnerDiameterValue();
	
	
	public double getInnerDiameterValue();
        
        public boolean isCompletionObject();

}
