/*
 * Label decoration for deviated wellbores. It differs from LabelDecoration only in the painter it
 * creates, a DeviatedSimpleLabelDecorationPainter, which places the tether with the mediator's
 * layout strategy.
 */
package com.quavilio.jgeo.jwellschematic.shapes.label;

import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShape;
import com.quavilio.jgeo.jwellschematic.shapes.label.mediator.LabelDecorationMediator;

public class DeviatedLabelDecoration
    extends LabelDecoration
{
    public DeviatedLabelDecoration(SubsurfaceSchematicShape subsurface_shape,
                                   LabelDecorationMediator label_mediator)
    {
        super(subsurface_shape, label_mediator);
    }
    
    
    /**
     * LabelDecoration.createSymbolPainter calls this hook with the text and tether attributes
     * taken from the mediator. When drawing the tether, the painter casts the mediator's layout
     * strategy to DeviatedLabelLayoutStrategy, so any other strategy fails with a
     * ClassCastException.
     */
    protected LabelDecorationPainter createLabelDecorationPainter(SubsurfaceSchematicShape subsurfaceShape,
                                                                LabelDecorationMediator labelMediator,
                                                                cgAttribute textAttribs,
                                                                cgAttribute tetherAttribs)
    {
        // create a DeviatedSimpleLabelDecorationPainter label painter
        LabelDecorationPainter label_painter = 
            new DeviatedSimpleLabelDecorationPainter(subsurfaceShape,
                                                   labelMediator,
                                                   textAttribs,
                                                   tetherAttribs);
        return label_painter;
    }
}
