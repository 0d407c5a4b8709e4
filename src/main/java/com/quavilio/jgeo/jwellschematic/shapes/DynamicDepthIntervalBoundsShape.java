package com.quavilio.jgeo.jwellschematic.shapes;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.shapes.cgPolygon;
import com.quavilio.jcarnac2d.model.shapes.symbol.SymbolShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.Color;
import java.awt.Shape;
import java.util.logging.Logger;

/**
 * Draws the bounds of a depth interval as a filled and outlined rectangle
 * in virtual device space.
 */
public class DynamicDepthIntervalBoundsShape extends AbstractDynamicSubsurfaceShape {
    
    private static final Logger _my_logger = Logger.getLogger(DynamicDepthIntervalBoundsShape.class.getName());
    
    /**
     * Four corners plus a repeat of the first one, which closes the outline.
     */
    private static final int _NUM_PTS   = 5;
    private static final Color _LINE_COLOR = Color.red;
    private static final Color _FILL_COLOR = Color.green;
    /**
     * One attribute object is shared by every instance and every renderer it is set on, so
     * changing it changes how every such shape draws.
     */
    private static final cgGraphicAttribute _my_attribs;
    
    static {
        _my_attribs = new cgGraphicAttribute();
        _my_attribs.setLineColor(_LINE_COLOR);
        _my_attribs.setLineStyle(1);
        _my_attribs.setFillColor(_FILL_COLOR);
        _my_attribs.setFillStyle(1);
    }

    /**
     * Creates this <code>cgShape</code> from the given creation arguments and
     * applies the shared line and fill attributes.
     */
    public DynamicDepthIntervalBoundsShape
    ( SubsurfaceSchematicShapeCreationArgs creationArgs )
    {
        super(creationArgs);
        this.setAttribute(_my_attribs);
        return;
    }

    protected void drawInVirtualDeviceSpace(cgShapeRenderer fp, cgRect device_box, SymbolShape symbol_shape) {
        
        // Shares drawDeviceRect with drawTestRect, so both paths draw the same box.
        DynamicDepthIntervalBoundsShape.drawDeviceRect(fp, device_box, symbol_shape);
        
        return;
    }
    
    /**
     * Draws this depth interval to the caller drawing surface directly. 
     * 
     * @param fp the <code>cgShaperRenderer</code> of the requesting <code>cgDevice</code>
     * 
     * @param tr the <code>cgTransformation</code> if the requesting device which must be used in order to
     * transform the potentially larger model to the device height and width.
     */
    public static void drawTestRect( cgShapeRenderer fp, cgTransformation tr, cgShape shape )
    {
        // A static copy of the steps in AbstractDynamicSubsurfaceShape.draw that needs no
        // instance; the shape must be a SymbolShape.
        SymbolShape symbol_shape = (SymbolShape)shape;
        
        cgRect orig_shape_model_box = symbol_shape.getBoundingBox();
        
        // Create a new (un)transformed rect that reflects what we need to draw 
        cgRect shape_model_box = new cgRect(0, 0, orig_shape_model_box.getWidth(), orig_shape_model_box.getHeight());
        
        // create a transformed width that's specific to the device (please excuse the word play)
        cgRect device_box = tr.transformRect(shape_model_box);
        
        // Draw ourself
        DynamicDepthIntervalBoundsShape.drawDeviceRect(fp, device_box, symbol_shape);
    }
    
    private static void drawDeviceRect( cgShapeRenderer fp, cgRect device_box, SymbolShape symbolShape ){
        
        // The attributes are set on each draw, so the colours do not depend on what the renderer
        // drew before.
        fp.setAttribute(_my_attribs);
        
        _my_logger.finest("Rendering a dynamic shape the given symbol shape @ " + 
                rectPrinter(symbolShape.getBoundingBox()) + " in model space, to " + 
                rectPrinter(device_box) + " in virtual device space" );
        
        double[] xpts = new double[_NUM_PTS];
        double[] ypts = new double[_NUM_PTS];
        
        // Corners run from the origin to y plus height, across, and back. Example: box
        // (10,20,30,40) gives (10,20), (10,60), (40,60), (40,20), then (10,20) again.
        xpts[0] = device_box.getX();
        ypts[0] = device_box.getY();
        
        xpts[1] = device_box.getX();
        ypts[1] = device_box.getY() + device_box.getHeight();
        
        xpts  [2] = device_box.getX() + device_box.getWidth(); 
        ypts[2] = device_box.getY() + device_box.getHeight();
        
        xpts[3] = device_box.getX() + device_box.getWidth(); 
        ypts[3] = device_box.getY();
        
        xpts[4] = xpts[0];
        ypts[4] = ypts[0];
        
        // Build the interval box shape
        cgPolygon pgon = new cgPolygon(xpts, ypts, xpts.length  );

        // The shape is filled first and outlined second, so the red outline stays visible over the
        // green fill.
        Shape interval_shape = pgon.getPolyShape();
       
        // Fill it
        fp.fill(interval_shape);
        
        // Now draw the outline
        fp.draw(interval_shape);
        
    }
    
    /**
     * Used only to build the log message above.
     */
    private static final String rectPrinter( cgRect rect ){
        String rect_vals = "cgRect:[" + 
                " x="            + rect.getX() + 
                ", y="          + rect.getY() + 
                ", width="      + rect.getWidth() + 
                ", height="    + rect.getHeight() + 
                " ]";
        return rect_vals;
    }
}
