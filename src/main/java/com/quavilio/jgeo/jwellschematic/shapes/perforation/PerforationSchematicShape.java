package com.quavilio.jgeo.jwellschematic.shapes.perforation;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgModelRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgSymbolPainter;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.jwellschematic.shapes.DynamicSubsurfaceShape;
import com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShapeCreationArgs;

import java.awt.Color;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * Schematic shape for a perforation interval. Its symbol painter needs three inputs from this
 * class: the inner diameter, the model-to-view transform, and the current x scale.
 */
public class PerforationSchematicShape extends DynamicSubsurfaceShape
{
    private static Logger _my_logger = Logger.getLogger(PerforationSchematicShape.class.getName()) ;
    private static Color _pgon_line_color = Color.darkGray ;
    private static Color _pgon_fill_color = Color.orange ;
    
    // inner diameter read from the depth interval properties, handed on to the symbol painter:
    private double _parent_geom_id = Double.NaN ;

    public PerforationSchematicShape( SubsurfaceSchematicShapeCreationArgs creationArgs )
    {
        super( creationArgs ) ;
        
        // Create the appropriate graphical attributes:
        cgGraphicAttribute attribs = new cgGraphicAttribute() ;
        // The colors are read from the statics when each shape is constructed. setFillColor and
        // setLineColor therefore only affect shapes created after the call.
        attribs.setFillColor( _pgon_fill_color ) ;
        attribs.setFillStyle( 1 );
        attribs.setLineColor( _pgon_line_color ) ;
        attribs.setLineStyle( 1 ) ;
        setAttribute( attribs ) ; 
        
        // If the property is missing or unparseable, the diameter stays NaN. The painter's draw
        // asserts against NaN, so this shows up at draw time when assertions are enabled.
        Properties props = creationArgs.getSubsurfaceDepthIntervalObjectArg().getProperties() ;
        _parent_geom_id = _convert_double_prop( PerforationSchematicShapeProps.InnerDiameterValue, props ) ;  
    }
    
    // this allows the user to set the perf pgon atts globally
    public final static void setFillColor( Color fill_color )
    { 
        // Shared by all instances; shapes already built keep the color they were given.
        _pgon_fill_color = fill_color ;
    }

    // this allows the user to set the perf pgon atts globally
    public final static void setLineColor( Color line_color )
    { 
        // Shared by all instances; shapes already built keep the color they were given.
        _pgon_line_color = line_color  ;
    }

    public void render(cgShapeRenderer fp, cgRect model_render_bbox ) 
    {
        // Assumes the renderer is a cgModelRenderer and the painter a PerforationSymbolPainter;
        // anything else throws ClassCastException.
        cgModelRenderer model_renderer = (cgModelRenderer)fp;
        cgTransformation render_model_trans = model_renderer.getTransformation() ;
        // pass the model-to-device transform into the painter:
        PerforationSymbolPainter painter = (PerforationSymbolPainter)getSymbolPainter();
        // Must come before super.render, which draws through the painter, and the painter's draw
        // uses this transform without a null check.
        painter.setModelToViewTransform( render_model_trans ) ;        
        super.render( fp, model_render_bbox ) ;
    } 
    
    protected void transformationChanged(cgTransformation tr) 
    { 
        // send out the x scale through to the perf painter
        PerforationSymbolPainter perf_painter = (PerforationSymbolPainter)getSymbolPainter() ; 
        // Only the x scale is forwarded; the painter multiplies both device diameters by it.
        perf_painter.setCurrentModelXScaleValue( tr.getScaleX() );
    }

    
    protected cgSymbolPainter createSymbolPainter()
    { 
        // The painter receives the diameter captured in the constructor, which is NaN if the
        // property lookup failed.
        cgSymbolPainter perf_painter =  new PerforationSymbolPainter( _parent_geom_id ) ; 
        return perf_painter ;
    }

    /*
     * Converts the double dataValue property value specified by propKey (which should exist as a key in
     * props) to a double value.  If the propKey isn't found or the value can't be converted to a double, logs 
     * a severe error to the logger
     */    
    private static double _convert_double_prop( String propKey, Properties props )
    {
        // Both a missing key and a bad value yield NaN after logging; no exception reaches the
        // caller.
        double rtn_val = Double.NaN ; 
        // Checked only when assertions are enabled; otherwise a null argument fails on first use.
        assert propKey != null ;
        assert props != null ;
        if ( !props.containsKey( propKey) )
        {
            _my_logger.severe("The required property \"" +propKey+"\" coud not be found " ) ;
        } else {
            String num_val_string = props.getProperty( propKey )  ;
            try {
                rtn_val = Double.parseDouble( num_val_string );
            }  catch( NumberFormatException num_ex ) {
                String err_str = "The double value property \"" +propKey+"\" value (" + num_val_string +
                        "is improperly formatted and could not be converted into a double" ;
                _my_logger.severe( err_str ) ;
            }
        }
        return rtn_val ;
    }
    
}
