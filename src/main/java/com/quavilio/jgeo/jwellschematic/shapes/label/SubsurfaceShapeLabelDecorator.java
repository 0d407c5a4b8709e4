/*
 * Wraps a subsurface schematic shape in a composite that also owns a label for it. The constructor
 * adds the wrapped shape as a child. preAdditionNotification forwards the notification to that
 * shape, creates a label through an overridable hook, notifies the label and adds it to the
 * mediator's label container.
 */
package com.quavilio.jgeo.jwellschematic.shapes.label;

import com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShape;
import com.quavilio.jgeo.jwellschematic.shapes.composite.CompositeSubsurfaceSchematicShape;
import com.quavilio.jgeo.jwellschematic.shapes.label.mediator.LabelDecorationMediator;

public class SubsurfaceShapeLabelDecorator
    extends CompositeSubsurfaceSchematicShape
{

    private SubsurfaceSchematicShape _decorated_shape;

    private LabelDecorationMediator _my_label_mediator;

    public LabelDecoration label;

    public SubsurfaceShapeLabelDecorator( SubsurfaceSchematicShape decorated_shape,
                                          LabelDecorationMediator label_mediator )
    {
        // The composite reuses the wrapped shape's subsurface object and bounds provider, so it
        // stands for the same subsurface object.
        super( decorated_shape.getSubsurfaceObject(),
               decorated_shape.getWellboreModelBoundsProvider() );

        addShape( decorated_shape );

        _decorated_shape = decorated_shape;

        //cache the label mediator
        _my_label_mediator = label_mediator;
    }

    public void preAdditionNotification()
    {
        _decorated_shape.preAdditionNotification();

        //create the label and add it to the mediator's label container
        label = createLabelDecoration( _decorated_shape, _my_label_mediator );

        // Each call creates a new label and replaces the public field; a label added by an earlier
        // call stays in the container.
        assert label != null;

        label.preAdditionNotification();

        // The label is placed in the mediator's container rather than in this composite, and
        // getLabelDecoration returns null until this method has run.
        _my_label_mediator.getLabelContainer().addShape( label );
    }


    public final SubsurfaceSchematicShape getDecoratedShape()
    {
        return _decorated_shape;
    }

    public final LabelDecoration getLabelDecoration()
    {
        return label;
    }

    /**
     * Subclasses override this to supply a different label type; the default builds a plain
     * LabelDecoration.
     */
    protected LabelDecoration createLabelDecoration( SubsurfaceSchematicShape decoratedShape,
                                                     LabelDecorationMediator  labelMediator )
    {
        LabelDecoration rtn_label_decoration =
            new LabelDecoration( decoratedShape, labelMediator );

        return rtn_label_decoration;
    }
}
