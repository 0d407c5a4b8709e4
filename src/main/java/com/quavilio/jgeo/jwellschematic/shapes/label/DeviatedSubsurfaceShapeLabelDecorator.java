/*
 * Label decorator for deviated wellbores. It differs from SubsurfaceShapeLabelDecorator only in
 * creating a DeviatedLabelDecoration, which in turn paints with the deviated label painter.
 */
package com.quavilio.jgeo.jwellschematic.shapes.label;

import com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShape;
import com.quavilio.jgeo.jwellschematic.shapes.label.mediator.LabelDecorationMediator;

public class DeviatedSubsurfaceShapeLabelDecorator
    extends SubsurfaceShapeLabelDecorator
{
    public DeviatedSubsurfaceShapeLabelDecorator(SubsurfaceSchematicShape decorated_shape,
                                                 LabelDecorationMediator label_mediator)
    {
        //don't do anything special with super().
        super(decorated_shape, label_mediator);
    }

    /**
     * create a DeviatedLabelDecoration
     */
    protected LabelDecoration
        createLabelDecoration(SubsurfaceSchematicShape decoratedShape,
                              LabelDecorationMediator labelMediator)
    {
        // The decoration gets the same shape and mediator this decorator was given.
        LabelDecoration rtn_label_decoration = 
            new DeviatedLabelDecoration(decoratedShape, labelMediator);
        return rtn_label_decoration;

    }
}
