package com.quavilio.jgeo.jwellschematic.shapes;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgSymbolPainter;
import com.quavilio.jcarnac2d.model.shapes.symbol.SymbolShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

/**
 * This abstract base class provides the foundation for dynamically interrogating 
 * the wellbore mechanical <code>cgModel</code> and rendering ourself approriately in virtual
 * device coordinates.
 * 
 */
public abstract class AbstractDynamicSubsurfaceShape extends DynamicSubsurfaceShape implements cgSymbolPainter {
    
    public AbstractDynamicSubsurfaceShape
    ( SubsurfaceSchematicShapeCreationArgs creationArgs )
    {
        super(creationArgs);
    }
    
    /**
     * {@inheritDoc}
     */
    protected final cgSymbolPainter createSymbolPainter()
    {
        // The shape acts as its own painter, so the draw method below is what renders it;
        // subclasses render through drawInVirtualDeviceSpace, which is why draw is final.
        return this;
    }
    
    /**
     * Implementes the method required of the <code>cgSymbolPainter</code> interface. 
     * This implementation dynamically transforms the defined model-based dimensions of this 
     * class into the currently calculated virtual-device dimensions. After is does this, it calls 
     * <code>drawInVirtualDeviceSpace</code> so that subclasses can perform their rendering logic.
     */
    public final void draw(cgShapeRenderer fp, cgTransformation tr, cgShape shape) {
        // The painter must only be attached to SymbolShape instances; any other cgShape throws
        // ClassCastException here.
        SymbolShape symbol_shape = (SymbolShape)shape;
        
        // Only the width and height of this box are kept; its x and y are dropped so the box is
        // re-anchored at the model origin before it is transformed.
        cgRect orig_shape_model_box = symbol_shape.getBoundingBox();
        
        // Create a new (un)transformed rect that reflects what we need to draw 
        cgRect shape_model_box = new cgRect(0, 0, orig_shape_model_box.getWidth(), orig_shape_model_box.getHeight());
        
        // create a transformed width that's specific to the device (please excuse the word play)
        cgRect device_box = tr.transformRect(shape_model_box);
        
        // Draw ourself
        drawInVirtualDeviceSpace(fp, device_box, symbol_shape);
    }
    
    /**
     * Method for subclasses to implement in order to encapsulate rendering logic
     * when responding to the {@link #draw(cgShapeRenderer, cgTransformation, cgShape)} 
     * method being invoked.
     * 
     * This method is called by the implementation of <code>draw</code> method. 
     * 
     * @param device_box internal bounding rect 
     * reflecting what how big they should be treated
     * 
     * @param symbol_shape internal reference to the symbol shape in case any more information needs to be know
     */
    protected abstract void drawInVirtualDeviceSpace(cgShapeRenderer fp, cgRect device_box, SymbolShape symbol_shape);
}
