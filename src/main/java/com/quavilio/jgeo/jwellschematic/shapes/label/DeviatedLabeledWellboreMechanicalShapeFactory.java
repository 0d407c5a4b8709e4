/*
 * Builds schematic shapes for deviated wellbores and returns each one wrapped in a
 * DeviatedSubsurfaceShapeLabelDecorator. getSubsurfaceShape creates the base SVG shape factory on
 * its first call and reuses it after that. The label mediator has to be set through
 * setLabelMediator before shapes are requested; otherwise every decorator is built with a null
 * mediator.
 */
package com.quavilio.jgeo.jwellschematic.shapes.label;

import com.quavilio.jgeo.jwellschematic.shapes.SchematicShapeBoundsProvider;
import com.quavilio.jgeo.jwellschematic.shapes.ShapeCreationException;
import com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShape;
import com.quavilio.jgeo.jwellschematic.shapes.WellboreMechanicalShape;
import com.quavilio.jgeo.jwellschematic.shapes.factory.SubsurfaceSchematicShapeFactory;
import com.quavilio.jgeo.jwellschematic.shapes.label.mediator.LabelDecorationMediator;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.SubsurfaceDepthIntervalObject;

public class DeviatedLabeledWellboreMechanicalShapeFactory
    extends DefaultLabeledWellboreMechanicalShapeFactory
{
    private WellboreMechanicalShape _my_wellbore_shape;
    /**
     * Created on the first getSubsurfaceShape call and reused for every later shape.
     */
    private SubsurfaceSchematicShapeFactory _base_factory;
    /**
     * Shared by every decorator this factory creates; it stays null until setLabelMediator is
     * called.
     */
    private LabelDecorationMediator _my_label_mediator;

    public void setMechanicalShape(WellboreMechanicalShape mech_shape)
    {
        _my_wellbore_shape = mech_shape;
    }

    public void setLabelMediator(LabelDecorationMediator label_mediator)
    {
        _my_label_mediator = label_mediator;
    }

    public SubsurfaceSchematicShape
        getSubsurfaceShape(SubsurfaceDepthIntervalObject depth_interval_object,
                           SchematicShapeBoundsProvider model_bb_provider)
        throws ShapeCreationException
    {
        // regular shape creation activity
        if (_base_factory == null)
            {
                // create a new shape factory.
                _base_factory = getBaseShapeFactory();
            }
        // A ShapeCreationException from the base factory passes straight to the caller, and no
        // decorator is built.
        SubsurfaceSchematicShape shape =
            _base_factory.getSubsurfaceShape(depth_interval_object,
                                             model_bb_provider);

        // finally, add decoration to the shape painted
        DeviatedSubsurfaceShapeLabelDecorator labeled_shape =
            getLabelDecorator(shape,
                              _my_label_mediator);

        // The caller gets the decorator, not the bare shape; the decorator wraps the base shape.
        return labeled_shape;
    }
    
    /**
     * Create and return a new DeviatedSubsurfaceShapeLabelDecorator
     */
    protected DeviatedSubsurfaceShapeLabelDecorator 
        getLabelDecorator(SubsurfaceSchematicShape decorated_shape,
                          LabelDecorationMediator label_mediator)                          
    {
        // The covariant return type lets getSubsurfaceShape keep the result as a
        // DeviatedSubsurfaceShapeLabelDecorator without a cast.
        DeviatedSubsurfaceShapeLabelDecorator label_decorator = 
            new DeviatedSubsurfaceShapeLabelDecorator(decorated_shape, 
                                                      label_mediator);
        return label_decorator;
    }
}
