package com.quavilio.jcontour2d.internal;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.shapes.cgDynamicPolyline;
import com.quavilio.jcarnac2d.model.shapes.cgText;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcontour2d.event.cgContourEvent;
import com.quavilio.jcontour2d.processor.cgContourDataProcessor;
import com.quavilio.jcontour2d.shape.cgContourShape;
import com.quavilio.jcontour2d.visual.cgAbstractVisual;

import java.awt.Color;

/**
 * Draws one area's triangulation net: points, edges, triangles and fault splits, each with
 * optional labels.
 */
public class ContourNetVisual extends cgAbstractVisual implements ContourConstants {

	private cgContourShape _contourShape;

	// A processor of input data.
	private ContourDataProcessor _dataProcessor;

	private cgGraphicAttribute _edgeAttr = new cgGraphicAttribute();
	private cgGraphicAttribute _borderEdgeAttr = new cgGraphicAttribute();
	private cgGraphicAttribute _textAttr = new cgGraphicAttribute();
	
	private cgDynamicPolyline _polyline = new cgDynamicPolyline(0,null,null);
	private cgText _text = new cgText(0.0,0.0,0.0,14.0,null,false,true);
	private double[] _xx = new double[2];
	private double[] _yy = new double[2];

	// Set to true to make point labels visible
	private boolean _pointTextVisible = false;
	
	// Set to true to make point labels visible and to display position
	private boolean _pointTextXyVisible = false;

	// Set to true to make edge labels visible
	private boolean _edgeTextVisible = false;

	// Set to true to make triangle center labels visible
	private boolean _triangleTextVisible = false;
	
	// Set to true to make fault split labels visible
	private boolean _faultTextVisible = false;
	
	// Set to true to add the left and right edges to fault split labels
	private boolean _faultTextEdgesVisible = false;

	// Set to true to render edges
	private boolean _edgeLinesVisible = true;

	
	/**
	 * The processor must be a ContourDataProcessor or the cast fails; iarea is marked as the
	 * processor's debug area.
	 */
	public ContourNetVisual(cgContourDataProcessor processor, int iarea) {
		
		_dataProcessor = (ContourDataProcessor)processor; 

		// A debug area
		_dataProcessor.setDebugArea(iarea);
		
		// An edge attribute
		_edgeAttr.setLineColor(new Color(0,0,240));
		_edgeAttr.setLineWidth(1.0F);
		_borderEdgeAttr.setLineColor(new Color(0,255,255));		
		_borderEdgeAttr.setLineWidth(1.0F);

		// Label attributes
		_textAttr.setLineColor(new Color(0,0,128));

		_text.setAttribute(_textAttr);

	}

	public cgAttribute getLineAttribute() {
		return _edgeAttr; 
	}


    /* render -- render the net and its labels into the viewport */
    @Override
    public void render(cgShapeRenderer shr, cgRect model_limits) {

        // disposable.
        if (!isVisible())
            return;

		// aquire aggregated data before rendering
		int iarea = _contourShape.currentRenderingArea();
		
		// Get the area.
		ContourNetArea area = (ContourNetArea)_dataProcessor.area(iarea);

        // Nothing to do if no data are available. Or rendering area does not intersect	model window.
        if (!area.isolines_built || !area.model_limits.intersectsRect(model_limits))
            return;
        
        // Nothing to do if no data are available.
        PointVector points = _dataProcessor.points;
        // Edges and triangles below index into points, so nothing is drawn without them. render
        // also needs _contourShape, set only by event 3.
        if (points == null)
            return;

        // display point data 
        if (_pointTextVisible) {

        	// _text is shared by all label kinds, so each section sets its alignment before
        	// rendering.
        	_text.setAlignment(1);
        	for (int i = points.size; --i>=0;) {

                // A negative index marks a hole record, which is skipped here as for edges and
                // triangles.
                if (points.index[i] < 0)
                    // hole
                    continue;

                _text.setAnchor(points.x[i], points.y[i]);

                if (_pointTextXyVisible) {
                	_text.setText( "p" + Integer.toString(i) + " x=" + Double.toString(points.x[i]) + " y=" + Double.toString(points.y[i]));
                } else {
                	_text.setText( "p" + Integer.toString(i) );
                }
                	
                shr.render(_text, model_limits);
            }
            
       }

        // display edge data
        EdgeVector edges = _dataProcessor.edges;
        for (int i = edges.size; --i>=0;) {

            if (edges.index[i] < 0)
                // hole
                continue;

            // edge points
            int ip1 = edges.p1[i];
            int ip2 = edges.p2[i];

            if (_edgeTextVisible) {

                // Label at the edge midpoint: ends (0,0) and (2,4) give (1,2).
                double x = (points.x[ip1] + points.x[ip2]) * 0.5;
                double y = (points.y[ip1] + points.y[ip2]) * 0.5;

                _text.setAlignment(edges.tl[i] < edges.tr[i] ?
                		10 : 8);
                
                _text.setAnchor(x, y);
                _text.setText( "e" + Integer.toString(i) );
                shr.render(_text, model_limits);
            }
            
            if (_edgeLinesVisible) {
                // An edge with bit 0x1000 set is drawn with the border attribute, all others with
                // the edge attribute.
                _xx[0] = points.x[ip1];
                _yy[0] = points.y[ip1];
                _xx[1] = points.x[ip2];
                _yy[1] = points.y[ip2];
                
                // select between border and internal segments
                _polyline.setAttribute( (edges.bit[i] & BIT_EDGE_BORDER) == 0 ? _edgeAttr : _borderEdgeAttr );
                _polyline.setCoordinates( 2, _xx, _yy);
                
                shr.render(_polyline,model_limits);
            }
        }

        if (_triangleTextVisible) {
        
	        // display triangle data
	        TriangleVector triangles = _dataProcessor.triangles;
	        _text.setAlignment(5);
	    	for (int i = triangles.size; --i>=0;) {
	
	            if (triangles.index[i] < 0)
	                // hole
	                continue;
	
	            int ip1 = triangles.a[i];
	            int ip2 = triangles.b[i];
	            int ip3 = triangles.c[i];
	
	            // Label at the triangle centroid: (0,0), (3,0), (0,3) give (1,1).
	            double x = (points.x[ip1] + points.x[ip2] + points.x[ip3]) / 3.0;
	            double y = (points.y[ip1] + points.y[ip2] + points.y[ip3]) / 3.0;
	       
	            _text.setAnchor(x, y);
	            _text.setText( "t" + Integer.toString(i) );
	            
	            shr.render(_text, model_limits);
	        }
        }
        
    	// fault splits
    	if (_faultTextVisible) {
    		
    		cgFaultSplitVector fsplits = _dataProcessor.fsplits;
    		
        	for (int i = fsplits.size; --i>=0;) {
        		
        		_text.setAnchor( fsplits.x[i], fsplits.y[i] );
        		_text.setAlignment( 9 );
        		
        		// 0x20 is tested after 0x10, so with both bits set alignment 4 wins; with neither,
        		// 9 stays.
        		if ((fsplits.bit[i]&BIT_FSPLIT_CROSS1)!=0)
        			_text.setAlignment(3);
        		
        		if ((fsplits.bit[i]&BIT_FSPLIT_CROSS2)!=0)
        			_text.setAlignment(4);
        		
        		if (_faultTextEdgesVisible) {
        			
        			_text.setText("fs" + Integer.toString(i) + " le" + Integer.toString(fsplits.left_edge[i]) + " re" + Integer.toString(fsplits.right_edge[i]));
        		} else {
        			
        			_text.setText("fs" + Integer.toString(i));
        		}
        		shr.render(_text,model_limits);

        }
    	
    	}
    	
    }

    /* contourInvalidated */
    @Override
    public void contourInvalidated(cgContourEvent e) {
        // PROCESSOR_CHANGED supplies both the shape, as source, and the processor, as parameter.
        switch (e.getID()) {
        case cgContourEvent.PROCESSOR_CHANGED:
        	_contourShape = (cgContourShape)e.getSource();
            _dataProcessor = (ContourDataProcessor)e.getParameter();
            break;
        default:
            break;
        }
    }


}
