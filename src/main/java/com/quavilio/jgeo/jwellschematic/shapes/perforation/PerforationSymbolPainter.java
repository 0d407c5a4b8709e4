package com.quavilio.jgeo.jwellschematic.shapes.perforation;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgSymbolPainter;
import com.quavilio.jcarnac2d.model.shapes.symbol.SymbolShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.jwellschematic.shapes.SchematicShapeBoundsProvider;

import java.awt.geom.Point2D;

/*
 *  Painter used to create perforation symbols for the schematic 
 */
public class PerforationSymbolPainter implements cgSymbolPainter
{
    
    private static final double DEFAULT_MIN_ADORNMENT_VIRTUAL_WIDTH = 15.0 ;
    /**
     * Static, so a change applies to every painter instance at once.
     */
    private static double _min_adornment_virtual_width = DEFAULT_MIN_ADORNMENT_VIRTUAL_WIDTH ; // virtual space
    private PerforationSymbolPainterAdornment _my_perf_adornment = new PerforationSymbolPainterAdornment() ;
    private double _inner_diameter = Double.NaN ; // in model space
    private double _current_xscale = 1.0 ;
    private cgTransformation _model_to_view_transform  ;
        
    public PerforationSymbolPainter( double innerDiameter)
    {
        _inner_diameter = innerDiameter ;
    }
       
    public void setCurrentModelXScaleValue( double xScaleValue )
    { 
        _current_xscale = xScaleValue ;
    }

    public void setModelToViewTransform( cgTransformation transform )
    { 
        _model_to_view_transform = transform ;
        _my_perf_adornment.setModelToViewTransform( transform ) ;
    }

    public static void setMinimumVirtualAdornmentWidth( double virtWidth )
    {
        // Enforced only with assertions enabled; otherwise zero or negative widths are stored as
        // given.
        assert virtWidth > 0.0 ;
        _min_adornment_virtual_width = virtWidth ;
    }

    public static double getMinimumVirtualAdornmentWidth( )
    { 
        return _min_adornment_virtual_width ;
    }

    /*
     * Implementation of cgSymbolPainter draw method. Handles rendering the wellbore perforation
     * triangles.  This method uses the viewing transform to convert the inner diameter and the 
     * wellbore model width to device space lengths and hands them with the device box of the 
     * symbol to the adornment.
     * 
     */
    public void draw(cgShapeRenderer fp, cgTransformation tr, cgShape shape)
    { 
        SymbolShape perf_symbol_shape = (SymbolShape) shape ;
        cgRect orig_perf_model_box = perf_symbol_shape.getBoundingBox();
        // The box is moved to the origin, keeping its width and height, so tr yields a device box
        // of the symbol's own size.
        cgRect perf_model_box = new cgRect( 
                0.0, 0.0, 
                orig_perf_model_box.getWidth(), orig_perf_model_box.getHeight() ) ;
        cgRect device_box = tr.transformRect( perf_model_box ) ; 
        
        // ok, device_box now contains the untransformed bbox of the perf symbol in device space
        _model_to_view_transform.transformRect( perf_model_box ) ;
        
        // Calculate the inner and outer diameters and send that information to the adornment  
        // render method 
        // First get a model bounds provider. We will use this to get the wellbore geom model bounds - 
        // not the schematic bounds bbox+padding...
        PerforationSchematicShape perforationSchematicShape = (PerforationSchematicShape)shape ;
        SchematicShapeBoundsProvider boundsProvider = 
                perforationSchematicShape.getWellboreModelBoundsProvider();
        cgRect modelBounds = boundsProvider.getWellboreModelSpaceBounds() ;
        
        // NaN means the inner diameter property was missing or bad. With assertions off, the NaN
        // flows into the triangle coordinates.
        assert ( !Double.isNaN( _inner_diameter) ) ;
        
        // Create model space points for the inner diameter
        Point2D p1 = new Point2D.Double( -( _inner_diameter / 2.0 ), orig_perf_model_box.getMinY() ) ; 
        Point2D p2 = new Point2D.Double(   _inner_diameter / 2.0,    orig_perf_model_box.getMinY()  ) ; 
	
    	// Convert these points to DEVICE space and calculate a segment length
    	Point2D transP1 = new Point2D.Double() ;
    	Point2D transP2 = new Point2D.Double() ;
    	_model_to_view_transform.transform( p1, transP1 ) ;
        _model_to_view_transform.transform( p2, transP2 ) ;
        
        double devSpaceInnerDiameter = getSegmentLength( transP1, transP2 ) ;
        // The x scale is applied after the model-to-view transform: 12 device units at an x scale
        // of 0.5 become 6.
        devSpaceInnerDiameter *= _current_xscale ;
        
        // Create model space points for the outer diameter
        Point2D pt1 = new Point2D.Double(  -( modelBounds.getWidth() / 2.0 ), orig_perf_model_box.getMinY() ) ; 
        Point2D pt2 = new Point2D.Double(    modelBounds.getWidth() / 2.0,    orig_perf_model_box.getMinY() ) ; 
        
    	// Convert these points to DEVICE space and calculate a segment length
    	Point2D transPt1 = new Point2D.Double() ;
    	Point2D transPt2 = new Point2D.Double() ;
    	_model_to_view_transform.transform( pt1, transPt1 ) ;
        _model_to_view_transform.transform( pt2, transPt2 ) ;
        
        double devSpaceOuterDiameter = getSegmentLength( transPt1, transPt2 ) ;
        devSpaceOuterDiameter *= _current_xscale ;
        
            // hand off the diameters and the device bbox of the parent to the perf adornment render method:
        _my_perf_adornment.renderAdornment( 
                fp, devSpaceInnerDiameter, devSpaceOuterDiameter, device_box, _min_adornment_virtual_width );
        
    } 

    /**
     * This is the full Euclidean length, so a rotated transform that tilts the segment still gives
     * the true diameter.
     */
    private static double getSegmentLength(Point2D p1, Point2D p2) {
    	
    	double dx = p2.getX() - p1.getX() ;
    	double dy = p2.getY() - p1.getY() ;
    	double length = Math.sqrt( dx*dx + dy*dy ) ;
    	return length ;
    }
}
