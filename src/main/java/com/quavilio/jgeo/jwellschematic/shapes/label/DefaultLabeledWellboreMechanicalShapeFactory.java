/*
 * Fills in the two hooks of the labelled shape factory. Base shapes come from an SVG subsurface
 * schematic shape factory, and each shape is wrapped in a SubsurfaceShapeLabelDecorator bound to
 * the given label mediator.
 */
package com.quavilio.jgeo.jwellschematic.shapes.label;

import com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShape;
import com.quavilio.jgeo.jwellschematic.shapes.factory.SubsurfaceSchematicShapeFactory;
import com.quavilio.jgeo.jwellschematic.shapes.factory.svg.SVGSubsurfaceSchematicShapeFactory;
import com.quavilio.jgeo.jwellschematic.shapes.label.mediator.LabelDecorationMediator;

public class DefaultLabeledWellboreMechanicalShapeFactory
    extends LabeledWellboreMechanicalShapeFactory
{
    /**
     * Each call returns a new SVG factory, so a caller that wants one instance must keep it, as
     * the deviated subclass does.
     */
    protected SubsurfaceSchematicShapeFactory getBaseShapeFactory()
    {
        //we use SVG shapes for the schematic presentation.
        return (new SVGSubsurfaceSchematicShapeFactory());
    }

    protected SubsurfaceShapeLabelDecorator
        getLabelDecorator(SubsurfaceSchematicShape decorated_shape,
                          LabelDecorationMediator label_mediator)
    {

        SubsurfaceShapeLabelDecorator label_decorator = 
            new SubsurfaceShapeLabelDecorator(decorated_shape, label_mediator);
        return label_decorator;
    }
}
