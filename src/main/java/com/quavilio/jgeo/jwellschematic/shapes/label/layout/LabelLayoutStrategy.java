package com.quavilio.jgeo.jwellschematic.shapes.label.layout;

import com.quavilio.jcarnac2d.model.shapes.symbol.SymbolShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShape;
import com.quavilio.jgeo.jwellschematic.shapes.label.LabelDecorationCompositeShape;
import com.quavilio.jgeo.jwellschematic.shapes.label.tether.TetheredShapeConnectorPoints;

/**
 * The LabelLayoutStrategy interface is used to create a strategy
 * for positioning the label shape and tether lines.  All the classes
 * that implement this interface must provide a strategy for calculating
 * and positioning label bounds, tether points, and a transformation.  
 * 
 */
public interface LabelLayoutStrategy
{
    /**
     * Get the bounds of label decorator shape.
     */
    cgRect getLabelBounds(SymbolShape labelDecoratorShape, SubsurfaceSchematicShape subsurfaceShape, cgRect subsurfaceShapeDeviceBounds, LabelDecorationCompositeShape labelContainer, cgRect labelContainerDeviceBounds);
    
    /**
     * Get the tether line point of the component and of the label.
     */
    TetheredShapeConnectorPoints getTetherPoints(SubsurfaceSchematicShape subsurfaceShape, cgRect subsurfaceShapeDeviceBounds, cgRect labelDeviceBounds);
    
    /**
     * Sets the transformation used by the strategy.
     */
    void setTransformation(cgTransformation tr);
   
}
