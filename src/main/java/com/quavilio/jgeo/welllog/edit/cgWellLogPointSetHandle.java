/*
 * Draws one marker symbol at each point of a point set that an editor supplies through
 * setPointSet. The bounding box comes from the wrapped shape, not from the points.
 */
package com.quavilio.jgeo.welllog.edit;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.shapes.cgMultiSymbol;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.Color;

public class cgWellLogPointSetHandle extends cgWellLogVisualHandle 
{
	private double[] _x;
	private double[] _y;
	private int _size;
	
	public cgWellLogPointSetHandle(){
	}

	public cgWellLogPointSetHandle(cgShape visual){
		setVisual(visual);
	}

	/*
	 * Get BoundingBox with a 2D transoformation.
	 */
    public cgRect getBoundingBox(cgTransformation tran){
    	if(_visual == null) return null;
    	return _visual.getBoundingBox(tran);
    }
    
    public void setPointSet(double[] x, double[] y, int size){
    	// Copies the arrays, so later writes by the caller do not affect the handle. size sets the
    	// symbol count and is not checked against the array lengths.
    	_x = (x!=null)?x.clone():null;
    	_y = (y!=null)?y.clone():null;
    	_size = size;
    }
	
	/*
	 * Render a marker at each point of the set.
	 */
    public void render(cgShapeRenderer rd, cgRect bbox){
    	// Nothing is drawn until setPointSet has supplied both arrays and a nonzero size.
    	if(_x == null || _y == null || _size == 0) return;
    	// A default attribute (red fill, line style 2) is created once and reused.
    	if(getAttribute() == null){
    		cgGraphicAttribute attr = new cgGraphicAttribute();
    		attr.setFillColor(Color.red);
    		attr.setLineStyle(2);
    		setAttribute(attr);
    	}
    	
    	cgMultiSymbol marker = new cgMultiSymbol(_x, _y, _size, _hw, _hh, 5, _painter, false, true);
        marker.setAttribute(getAttribute());
        marker.render(rd, null);
    }
    
}
