package com.quavilio.jgeo.jwellschematic.shapes.perforation;

import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.shapes.cgPolygon;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.Shape;
import java.awt.geom.AffineTransform;

/**
 * Draws two triangles in device space, one pointing out from each side of the wellbore, both
 * rotated to follow the wellbore's on-screen direction.
 */
public class PerforationSymbolPainterAdornment
{
    /**
     * Three corners plus a repeat of the first to close the ring. Both render routines fill
     * indices 0 to 3 and size their arrays from this value.
     */
    private static int _TRIANGLE_PTS = 4 ; // make sure this is consistent with rendering routine...
    /**
     * The triangle height is fixed in device pixels and does not depend on the interval height.
     */
    private static double _preferred_perf_triangle_height = 10.0 ; // virtual space pixels
    private cgTransformation _model_to_view_transform  ;
    private CalcRenderParams _render_params = new CalcRenderParams() ;

    public void setModelToViewTransform( cgTransformation transform )
    { 
        _model_to_view_transform = transform ;
    }

    /**
        @param fp the renderer to use to draw the adornment
        @param devicePerfId the inner diameter of the perforation in device space
        @param deviceSpaceOuterDiameter the outer diameter of the wellbore in device space
        @param device_bounds the bounding box of the perf symbol in device space
        @param perf_device_end_delta how far the triangles extend beyond the outer diameter
     */
    public void renderAdornment( cgShapeRenderer fp, double devicePerfId,
            double deviceSpaceOuterDiameter, cgRect device_bounds, double perf_device_end_delta) 
	{	
        // One params object is reused for every call. Resetting to NaN/null keeps a value from a
        // previous call from leaking into this one.
        _render_params.reset(); // clear out the params from last go-around (this object might be referenced by multiple calls to this method !!
		
		// Find the vertical center of the perf depth interval in device space
        double perf_geom_depth_intv_height = device_bounds.getHeight() ;
        // Example: bounds y = 100 and height 40 give a center of 120, so the triangles span 115 to
        // 125.
        double perf_depth_intv_device_center = ( perf_geom_depth_intv_height/2.0 ) + device_bounds.getY() ;
        
        // Preset the render params
        _render_params.deviceId  = devicePerfId ;
        _render_params.deviceOuterDiameter = deviceSpaceOuterDiameter ;
        _render_params.deviceWidthDelta = perf_device_end_delta ;
        double half_perf_triangle_height = _preferred_perf_triangle_height/2.0 ;
        _render_params.perfTriangleBottom = perf_depth_intv_device_center - half_perf_triangle_height  ;
        _render_params.perfTriangleMiddle = perf_depth_intv_device_center ; 
        _render_params.perfTriangleTop    = perf_depth_intv_device_center + half_perf_triangle_height  ;
        
    	// Get the angle of the perforation and build a rotation transform
    	double[] horizontalPts = new double[ 4 ] ;
    	horizontalPts[ 0 ] = 0 ;
    	horizontalPts[ 1 ] = 0 ;
    	horizontalPts[ 2 ] = 0 ;
    	horizontalPts[ 3 ] = 100.0 ;
    
    	double[] trPts = new double[ 4 ] ;
    	// Transforms two points (four doubles); any translation cancels in the differences used
    	// below.
    	_model_to_view_transform.transform(horizontalPts, 0, trPts, 0, 2);
    	double theta = Math.atan2( ( trPts[ 3 ] - trPts[ 1 ] ), ( trPts[ 2 ] - trPts[ 0 ] ) ) ;
    	// theta minus pi/2 gives the rotation to apply. An unrotated y axis gives theta = pi/2, so
    	// the rotation is 0 and the triangles stay horizontal.
    	double rotationAngle = theta - ( Math.PI )/2.0 ;
    	
    	double device_x_center = device_bounds.getX() + device_bounds.getWidth()/2.0 ;
    	// Pivots on the device center of the symbol box, so both triangles turn together about the
    	// same point.
    	AffineTransform rotateTransform = AffineTransform.getRotateInstance(  rotationAngle,  device_x_center, perf_depth_intv_device_center ); // rotate about the center of the perf symbol
    	_render_params.rotateTransform = rotateTransform ;
    	
        // Render one end of the perforation
        _renderLeftShape( fp, device_bounds, _render_params ) ;
        
        // render the other end of the perforation
        _renderRightShape( fp, device_bounds, _render_params ) ;
        
	}        

    /**
     * Renders the left portion of the perforation symbol
     * 
     */
   private void _renderLeftShape( cgShapeRenderer fp, cgRect device_bounds, 
           CalcRenderParams params ) {
   
        double xpts[] = new double[ _TRIANGLE_PTS ];
        double ypts[] = new double[ _TRIANGLE_PTS ];

    	// left start point is x position - 1/2 inner diameter
    	double device_x_center = device_bounds.getX() + device_bounds.getWidth()/2.0 ;
    	// Example: center 200, inner 20, outer 60, delta 15 gives a start of 190. The end is 190 -
    	// 20 - 15 = 155, which is delta past the outer wall at 170.
    	double left_x_start = device_x_center - params.deviceId/2.0  ;
    	
   	    // left end point is x position - 1/2 outer diameter - width delta
        double innerOuterDiameterDiff = ( params.deviceOuterDiameter- params.deviceId )/2.0 ;
    	double left_x_end = left_x_start - innerOuterDiameterDiff - params.deviceWidthDelta;
    	
    	// Fill out the x array
    	xpts[0] = left_x_start ; 
        ypts[0] = params.perfTriangleTop;

    	xpts[1] = left_x_start ; 
        ypts[1] = params.perfTriangleBottom;
        
    	xpts[2] = left_x_end ;
        ypts[2] = params.perfTriangleMiddle; 
    	
    	// Finish drawing the triangle
    	xpts[3] = xpts[0] ;
    	ypts[3] = ypts[0] ; 
    	
    	
    	
    	// Rotate the triangle points about the perforation center
    	double[] srcPts = new double[ _TRIANGLE_PTS * 2 ] ;
    	srcPts[ 0 ] = xpts[0] ;
    	srcPts[ 1 ] = ypts[0] ;
    	srcPts[ 2 ] = xpts[1] ;
    	srcPts[ 3 ] = ypts[1] ;
    	srcPts[ 4 ] = xpts[2] ;
    	srcPts[ 5 ] = ypts[2] ;
    	srcPts[ 6 ] = xpts[3] ;
    	srcPts[ 7 ] = ypts[3] ;
    	
    	double[] dstPts = new double[ _TRIANGLE_PTS * 2 ] ;
    	
    	// Rotates _TRIANGLE_PTS points (eight doubles), including the closing repeat, so the ring
    	// stays closed.
    	params.rotateTransform.transform( srcPts, 0, dstPts, 0, _TRIANGLE_PTS ) ;

    	xpts[0] = dstPts[ 0 ] ; 
    	ypts[0] = dstPts[ 1 ] ;
    	xpts[1] = dstPts[ 2 ] ;
    	ypts[1] = dstPts[ 3 ] ;
    	xpts[2] = dstPts[ 4 ] ;
    	ypts[2] = dstPts[ 5 ] ;
    	xpts[3] = dstPts[ 6 ] ;
    	ypts[3] = dstPts[ 7 ] ;
    	_render( fp, xpts, ypts ) ; 
        
    }
   
       /**
        * Renders the right portion of the perforation symbol
        * 
        */
      private void _renderRightShape( cgShapeRenderer fp, cgRect device_bounds,
              CalcRenderParams params ) {
      
           double xpts[] = new double[ _TRIANGLE_PTS ];
           double ypts[] = new double[ _TRIANGLE_PTS ];

       	   // X position of start point is = x position + 1/2 inner diameter
       	   double device_x_center = device_bounds.getX() + device_bounds.getWidth()/2.0 ;
       	   double right_x_start = device_x_center + params.deviceId/2.0 ;
       	    
          	// X position of the end point is x position + 1/2 outer diameter + width delta
        	double innerOuterDiameterDiff = (  params.deviceOuterDiameter -  params.deviceId )/2.0 ;
              // Mirrors the left side: with the same numbers the start is 210 and the end is 210 +
              // 20 + 15 = 245.
              double right_x_end = right_x_start + innerOuterDiameterDiff + params.deviceWidthDelta ;
              
            // Fill out the x array
           xpts[0] = right_x_start ; 
           ypts[0] = params.perfTriangleBottom;
       	   
           xpts[1] = right_x_start ; 
           ypts[1] = params.perfTriangleTop;
           
           xpts[2] = right_x_end ;
           ypts[2] = params.perfTriangleMiddle; 
       	
       	   // Finish drawing the triangle
           xpts[3] = xpts[0] ;
           ypts[3] = ypts[0] ; 
           
       	   
       	   
       	   // Rotate the triangle points about the perforation center
           double[] srcPts = new double[ _TRIANGLE_PTS * 2 ] ;
           srcPts[ 0 ] = xpts[0] ;
           srcPts[ 1 ] = ypts[0] ;
           srcPts[ 2 ] = xpts[1] ;
           srcPts[ 3 ] = ypts[1] ;
           srcPts[ 4 ] = xpts[2] ;
           srcPts[ 5 ] = ypts[2] ;
           srcPts[ 6 ] = xpts[3] ;
           srcPts[ 7 ] = ypts[3] ;
       	
        	double[] dstPts = new double[ _TRIANGLE_PTS * 2 ] ;
        	
        	params.rotateTransform.transform( srcPts, 0, dstPts, 0, _TRIANGLE_PTS ) ;

        	xpts[0] = dstPts[ 0 ] ; 
        	ypts[0] = dstPts[ 1 ] ;
        	xpts[1] = dstPts[ 2 ] ;
        	ypts[1] = dstPts[ 3 ] ;
        	xpts[2] = dstPts[ 4 ] ;
        	ypts[2] = dstPts[ 5 ] ;
        	xpts[3] = dstPts[ 6 ] ;
        	ypts[3] = dstPts[ 7 ] ;
     	   _render( fp, xpts, ypts ) ;
           
       }
   
	private void _render(cgShapeRenderer fp, double[] xpts, double[] ypts) {
		
        cgPolygon pgon = new cgPolygon( xpts, ypts, xpts.length ) ;
        
        Shape perf_shape = pgon.getPolyShape() ;
        // The fill is drawn before the outline so the outline stays visible on top of it.
        fp.fill(  perf_shape );
		fp.draw( perf_shape );
	}

    private static cgRect grow( cgRect r, double val)
	{
		cgRect retval = new cgRect( 
                r.x - 2.0*val,       // x
				r.y - 2.0*val,       // y
				r.x+r.width  + val,  // width
				r.y+r.height + val ) ; // height
		return retval ;
	}
	
	/**
	 * Holds one call's values; NaN and null mark fields as unset after reset.
	 */
	private static class CalcRenderParams {
	    private double deviceId = Double.NaN ;
	    private double deviceOuterDiameter = Double.NaN ;
	    private double deviceWidthDelta = Double.NaN ;
	    private double perfTriangleTop = Double.NaN ;
	    private double perfTriangleMiddle = Double.NaN ;
	    private double perfTriangleBottom = Double.NaN ;
	    private AffineTransform rotateTransform = null ;
	    
	    private void reset() { 
	        deviceId = Double.NaN ;
	        deviceOuterDiameter = Double.NaN ;
	        deviceWidthDelta = Double.NaN ;
	        perfTriangleTop = Double.NaN ;
	        perfTriangleMiddle = Double.NaN ;
	        perfTriangleBottom = Double.NaN ;
	        rotateTransform = null ; 
	    } 
	    
	}
}
