/*
 * Label decoration whose painter draws the text as rich text: the factory hook returns a
 * RichTextLabelDecorationPainter built from the given subsurface shape, mediator and attributes.
 */
package com.quavilio.jgeo.jwellschematic.shapes.label;

import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShape;
import com.quavilio.jgeo.jwellschematic.shapes.label.mediator.LabelDecorationMediator;

public class RichTextLabelDecoration
    extends LabelDecoration
{
    public RichTextLabelDecoration( SubsurfaceSchematicShape subsurface_shape,
                                    LabelDecorationMediator  label_mediator )
    {
        super( subsurface_shape, label_mediator );
    }

    /**
     * Each call builds a new painter; the attributes are passed on unchanged, and the painter uses
     * the tether attributes for both the outline box and the tether.
     */
    protected LabelDecorationPainter createLabelDecorationPainter( SubsurfaceSchematicShape subsurfaceShape,
                                                                   LabelDecorationMediator labelMediator,
                                                                   cgAttribute textAttribs,
                                                                   cgAttribute tetherAttribs )
    {
        LabelDecorationPainter label_painter = new RichTextLabelDecorationPainter(subsurfaceShape,
                                                                                  labelMediator,
                                                                                  textAttribs,
                                                                                  tetherAttribs );

        return label_painter;
    }
}
