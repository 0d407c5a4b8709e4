/*
 * Keeps a shape's bounds together with optional diameter data and a completion flag. An inner or
 * outer diameter that reads as NaN means no value is present. The diameter offset is the x
 * position of the bounds.
 */
package com.quavilio.jgeo.jwellschematic.shapes;

import com.quavilio.jcarnac2d.util.cgRect;

public class WellboreMechanicalShapeBoundsProvider implements SchematicShapeBoundsProvider 
{
	private cgRect _shape_bounds;
	/**
	 * NaN marks "no inner diameter". The one-argument constructor leaves it that way, so
	 * hasInnerDiameterValue returns false.
	 */
	private double _inner_diameter = Double.NaN;
        /**
         * Stays NaN until the setter is called, and there is no has-value check for it, so callers
         * must test for NaN themselves.
         */
        private double _outer_diameter = Double.NaN;
        
        private boolean _is_completion_object = false;
	
	
	public WellboreMechanicalShapeBoundsProvider(cgRect shape_bounds) {
		
		_shape_bounds = shape_bounds;
	}
	
	
	public WellboreMechanicalShapeBoundsProvider(cgRect shape_bounds, double inner_diameter) {
		
		_shape_bounds  = shape_bounds;
		// Passing NaN here also makes hasInnerDiameterValue return false.
		_inner_diameter = inner_diameter;
	}
	
	
	public final cgRect getWellboreModelSpaceBounds() {
            
		return _shape_bounds;
	}
	
	
	public final boolean hasInnerDiameterValue() {
		
		boolean has_id = !(Double.isNaN(_inner_diameter));
		
		return has_id;
	}
	
	
	public final double getInnerDiameterValue() {
		
		return _inner_diameter;
	}
	
	
	public final double getModelSpaceDiameterOffset() {
            
            // The x position of the bounds serves as the diameter offset
            return _shape_bounds.getX();
	}
        
        /**
         * The flag is false unless set. isCompletionObject fulfils the interface method.
         */
        public void setIsCompletionObject(boolean is_completion_object) {
            _is_completion_object = is_completion_object;
        }
        
        public boolean isCompletionObject() {
            return _is_completion_object;
        }
        
        
        public double getMaxOuterDiameterOfGeometryObjects() {
            return _outer_diameter;
        }
        
        
        
        public void setMaxOuterDiameterOfGeometryObjects(double outerDiameter) {
            _outer_diameter = outerDiameter;
        }
	
}
