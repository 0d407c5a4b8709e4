/*
 * Builds label-decorated subsurface shapes by wrapping another factory. getSubsurfaceShape fetches
 * the base factory from the subclass on first use, asks it for the undecorated shape, and then has
 * the subclass wrap that shape in a label decorator. The decorator is bound to the mediator of the
 * wellbore shape given through setMechanicalShape, so setMechanicalShape must be called before the
 * first shape request.
 */
package com.quavilio.jgeo.jwellschematic.shapes.label;

import com.quavilio.jgeo.jwellschematic.shapes.SchematicShapeBoundsProvider;
import com.quavilio.jgeo.jwellschematic.shapes.ShapeCreationException;
import com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShape;
import com.quavilio.jgeo.jwellschematic.shapes.factory.SubsurfaceSchematicShapeFactory;
import com.quavilio.jgeo.jwellschematic.shapes.label.mediator.LabelDecorationMediator;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.SubsurfaceDepthIntervalObject;

public abstract class LabeledWellboreMechanicalShapeFactory
    implements SubsurfaceSchematicShapeFactory
{

    /**
     * Fetched from getBaseShapeFactory on the first request and reused afterwards; the hook runs
     * again only while it keeps returning null.
     */
    private SubsurfaceSchematicShapeFactory _base_factory;

    private LabeledWellboreMechanicalShape _my_wellbore_shape;

    /**
     * @param mech_shape The shape this object manages.
     */
    public void setMechanicalShape( LabeledWellboreMechanicalShape mech_shape )
    {
        _my_wellbore_shape = mech_shape;
    }


    /** return the label decorated subsurface shape */
    public SubsurfaceSchematicShape getSubsurfaceShape( SubsurfaceDepthIntervalObject depth_interval_object,
                                                        SchematicShapeBoundsProvider model_bb_provider )
        throws ShapeCreationException
    {
        //lazily create and cache the base factory
        if ( _base_factory == null )
            _base_factory = getBaseShapeFactory();

        // This is checked only after the base factory has been fetched; with assertions off, a
        // missing wellbore shape shows up as a NullPointerException at the getLabelMediator call
        // below.
        assert _my_wellbore_shape != null;

        //get the base, non-decorated shape, then the decorated shape and return it
        SubsurfaceSchematicShape decorated_shape = _base_factory.getSubsurfaceShape( depth_interval_object,
                                                                                    model_bb_provider);


        // Despite its name, decorated_shape holds the base shape that is being wrapped; the value
        // returned to callers is whatever the subclass decorator hook produces.
        SubsurfaceShapeLabelDecorator labeled_shape =
            getLabelDecorator( decorated_shape,
                              _my_wellbore_shape.getLabelMediator() );

        return labeled_shape;
    }

    /** return the non-decorated shape creator */
    protected abstract SubsurfaceSchematicShapeFactory getBaseShapeFactory();


    protected abstract SubsurfaceShapeLabelDecorator getLabelDecorator( SubsurfaceSchematicShape decoratedShape,
																		LabelDecorationMediator labelMediator);
}
