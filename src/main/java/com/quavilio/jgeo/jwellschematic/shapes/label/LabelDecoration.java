/*
 * A drawable shape that paints a label for another subsurface schematic shape. It is built from
 * the decorated shape's subsurface object and bounds provider, so it covers the same geometry, and
 * it keeps the decorated shape and the label mediator. createSymbolPainter reads the text and
 * tether attributes from the mediator and passes them to createLabelDecorationPainter. Subclasses
 * override that hook to change the painter; by default it is a SimpleLabelDecorationPainter.
 */
package com.quavilio.jgeo.jwellschematic.shapes.label;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgSymbolPainter;
import com.quavilio.jgeo.jwellschematic.shapes.DynamicSubsurfaceShape;
import com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShape;
import com.quavilio.jgeo.jwellschematic.shapes.label.mediator.LabelDecorationMediator;

public class LabelDecoration
    extends DynamicSubsurfaceShape
{
    private SubsurfaceSchematicShape _my_decorated_shape;
    private LabelDecorationMediator _my_label_mediator;

    private static final String _FONT_FAMILY = "Dialog";
    private static final int _FONT_SIZE = 12;

    public LabelDecoration(SubsurfaceSchematicShape subsurface_shape,
                           LabelDecorationMediator label_mediator)
    {
        // create ourselves with the same original subsurface-object, and
        // so the same geometric-bounds from the created decorated shape.
        super(subsurface_shape.getSubsurfaceObject(),
              subsurface_shape.getWellboreModelBoundsProvider());

        //initialize self.
        _my_decorated_shape = subsurface_shape;
        // Only the reference is kept, and attributes are read from the mediator on each
        // createSymbolPainter call, so changes made before that call take effect.
        _my_label_mediator = label_mediator;

        //create a basic graphic attribute.
        setAttribute(new cgGraphicAttribute());
    }

    /**
     * There are no setters, so the decorated shape and mediator stay as the constructor set them.
     */
    public final SubsurfaceSchematicShape getSubsurfaceSchematicShape()
    {
        return _my_decorated_shape;
    }

    public final LabelDecorationMediator getLabelDeorationMediator()
    {
        return _my_label_mediator;
    }

    /**
     * Creates the label painter from the mediator's label and tether
     * attributes, through createLabelDecorationPainter().
     */
    final protected cgSymbolPainter createSymbolPainter()
    {
        //get the label location mediator.
        SubsurfaceSchematicShape decorated_shape = getSubsurfaceSchematicShape();
        LabelDecorationMediator label_mediator = getLabelDeorationMediator();
        // Both sets come from the mediator's label attributes object; if the mediator or that
        // object is null, a NullPointerException is thrown here.
        cgAttribute text_attribs = label_mediator.getLabelAttributes().getLabelAttributes();
        cgAttribute tether_attribs = label_mediator.getLabelAttributes().getTetherAttributes();
        
        // create the label painter
        LabelDecorationPainter label_painter =
            createLabelDecorationPainter(decorated_shape,
                                         label_mediator,
                                         text_attribs,
                                         tether_attribs);
        
        //and we're done
        return label_painter;
    }

    /**
     * non-final version, in case only renderers change.
     */
    protected LabelDecorationPainter
        createLabelDecorationPainter(SubsurfaceSchematicShape subsurfaceShape,
                                     LabelDecorationMediator labelMediator,
                                     cgAttribute textAttribs,
                                     cgAttribute tetherAttribs)
    {
        // finally, create the label painter
        LabelDecorationPainter label_painter =
            new SimpleLabelDecorationPainter(subsurfaceShape,
                                             labelMediator,
                                             textAttribs,
                                             tetherAttribs);
        // The default painter; subclasses such as DeviatedLabelDecoration return their own painter
        // instead.
        return label_painter;
    }
}
