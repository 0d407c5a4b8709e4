/*
 * Turns a subsurface schematic shape into the text shown on its label.
 */
package com.quavilio.jgeo.jwellschematic.shapes.label.text;

import com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShape;

public interface LabelTextStrategy {

    public String getLabelText(SubsurfaceSchematicShape subsurface_shape);

}
