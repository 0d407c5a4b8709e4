/*
 * Builds plain label text: the object's name, followed by the description in square brackets when
 * one is set.
 */
package com.quavilio.jgeo.jwellschematic.shapes.label.text;

import com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShape;

public class SimpleLabelTextStrategy implements LabelTextStrategy {
    public String getLabelText(SubsurfaceSchematicShape subsurface_shape) {
        StringBuffer text_string = 
            new StringBuffer(subsurface_shape.getSubsurfaceObject().getName());
        
        // Include the description if one has been set.
        String desc = subsurface_shape.getSubsurfaceObject().getDescription();
        // For example, name "Casing" with description "surface" gives "Casing [ surface ] " with a
        // trailing space, while a null description leaves just "Casing".
        if(desc != null) {
            text_string.append(" [ ");
            text_string.append(desc);
            text_string.append(" ] ");
        }
        return(text_string.toString());
    }
}
