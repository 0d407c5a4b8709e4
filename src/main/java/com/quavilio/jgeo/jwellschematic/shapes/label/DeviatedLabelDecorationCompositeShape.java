/*
 * Composite label shape for deviated labels whose getShapeByIndexCheckHack has an empty body, so
 * it has no effect for any index.
 */
package com.quavilio.jgeo.jwellschematic.shapes.label;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;

public class DeviatedLabelDecorationCompositeShape
    extends LabelDecorationCompositeShape
{
    /**
     * Does nothing for deviated labels.
     **/
    protected void getShapeByIndexCheckHack(int index, cgShape shape)
    {
    }

}
