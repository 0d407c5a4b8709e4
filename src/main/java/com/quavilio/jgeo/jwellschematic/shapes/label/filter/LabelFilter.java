package com.quavilio.jgeo.jwellschematic.shapes.label.filter;

import com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShape;

/**
 * The purpose of the LabelFilter is to determine if a shape label should be displayed or not.
 * The BinaryLabelFilter and the LeftRightBinaryLabelFilter are two label filters.
 * 
 *
 */
public interface LabelFilter
{
    /**
     * Returns true when the label of the given shape should be drawn, false to hide it.
     */
    public boolean display(SubsurfaceSchematicShape schematic_shape);
}
