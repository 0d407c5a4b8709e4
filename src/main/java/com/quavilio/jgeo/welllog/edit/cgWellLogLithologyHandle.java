/*
 * Draws the handle of a lithology interval: a polyline across the track at the start depth and
 * another at the end depth. Each line has marker symbols at its three points, placed at 0, 0.5 and
 * 1 across the track. isHandleHorizontal decides which coordinate carries the depth; the editor
 * sets it from the lithology's orientation.
 */
package com.quavilio.jgeo.welllog.edit;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.shapes.cgMultiSymbol;
import com.quavilio.jcarnac2d.model.shapes.cgPolyline;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogLithology;

import java.awt.Color;

public class cgWellLogLithologyHandle extends cgWellLogVisualHandle 
{
	/**
	 * Reused point buffers, overwritten on every render: _x/_y for the start line, _x2/_y2 for the
	 * end line.
	 */
	private double[] _x = new double[3];
	private double[] _y = new double[3];
	private double[] _x2 = new double[3];
	private double[] _y2 = new double[3];

	public cgWellLogLithologyHandle(){
	}
	
	public cgWellLogLithologyHandle(cgWellLogLithology lith){
		setVisual(lith);
	}

	/*
	 * Get BoundingBox with a 2D transoformation.
	 */
    public cgRect getBoundingBox(cgTransformation tran){
    	return ((cgWellLogLithology)_visual).getBoundingBox(tran);
    }

	/*
	 * Render the start and end lines with their markers.
	 */
    public void render(cgShapeRenderer rd, cgRect bbox){
    	cgWellLogLithology lith = (cgWellLogLithology)_visual;
    	if(lith == null) return;

    	// A default attribute (red fill, line style 2) is created once and kept for all later
    	// renders.
    	if(getAttribute() == null){
    		cgGraphicAttribute attr = new cgGraphicAttribute();
    		attr.setFillColor(Color.red);
    		attr.setLineStyle(2);
    		setAttribute(attr);
    	}
    	
    	if(!isHandleHorizontal()){
	    	_x[0] = 0;
	    	_y[0] = lith.getStart();
	    	_x[1] = 0.5;
	    	_y[1] = lith.getStart();
	    	_x[2] = 1.0;
	    	_y[2] = lith.getStart();
	    	    	
	    	_x2[0] = 0;
	    	_y2[0] = lith.getEnd();
	    	_x2[1] = 0.5;
	    	_y2[1] = lith.getEnd();
	    	_x2[2] = 1.0;
	    	_y2[2] = lith.getEnd();
    	}
    	else{
	    	_y[0] = 0;
	    	_x[0] = lith.getStart();
	    	_y[1] = 0.5;
	    	_x[1] = lith.getStart();
	    	_y[2] = 1.0;
	    	_x[2] = lith.getStart();
	    	    	
	    	_y2[0] = 0;
	    	_x2[0] = lith.getEnd();
	    	_y2[1] = 0.5;
	    	_x2[1] = lith.getEnd();
	    	_y2[2] = 1.0;
	    	_x2[2] = lith.getEnd();    		
    	}
    	cgPolyline line = new cgPolyline(3, _x, _y);
    	// Lines are drawn with style 1 in the fill colour. The previous style is restored before
    	// the markers are drawn, but the line colour stays set to the fill colour afterwards.
    	int style = getAttribute().getLineStyle();
    	getAttribute().setLineStyle(1);
    	getAttribute().setLineColor((Color)getAttribute().getFillColor());
    	line.setAttribute(getAttribute());
    	line.render(rd, null);
    	
    	line = new cgPolyline(3, _x2, _y2);
    	line.setAttribute(getAttribute());
    	line.render(rd, null);
    	
    	getAttribute().setLineStyle(style);

    	// Symbols use the size _hw/_hh and painter inherited from cgWellLogVisualHandle.
    	cgMultiSymbol marker = new cgMultiSymbol(_x, _y, 3, _hw, _hh, 5, _painter, false, true);
        marker.setAttribute(getAttribute());
        marker.render(rd, null);

        marker = new cgMultiSymbol(_x2, _y2, 3, _hw, _hh, 5, _painter, false, true);
        marker.setAttribute(getAttribute());
        marker.render(rd, null);

    }	
}
