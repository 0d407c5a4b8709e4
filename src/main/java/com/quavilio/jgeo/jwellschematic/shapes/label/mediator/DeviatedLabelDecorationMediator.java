/*
 * Lays out labels with a deviated strategy and keeps them in a deviated container. The filter,
 * text strategy and attributes are inherited unchanged.
 */
package com.quavilio.jgeo.jwellschematic.shapes.label.mediator;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jgeo.jwellschematic.shapes.label.DeviatedLabelDecorationCompositeShape;
import com.quavilio.jgeo.jwellschematic.shapes.label.LabelDecorationCompositeShape;
import com.quavilio.jgeo.jwellschematic.shapes.label.layout.DeviatedLabelLayoutStrategy;
import com.quavilio.jgeo.jwellschematic.shapes.label.layout.LabelLayoutStrategy;

public class DeviatedLabelDecorationMediator extends SimpleLabelDecorationMediator
{
    /**
     * Separate from the base class's private container: the base constructor still builds its own,
     * but getLabelContainer below returns only this one.
     */
    private DeviatedLabelDecorationCompositeShape _my_label_container;
    private final static LabelLayoutStrategy _my_layout_strategy = new DeviatedLabelLayoutStrategy();


    public DeviatedLabelDecorationMediator(cgRect initialLabelCompositeBounds)
    {
        super(initialLabelCompositeBounds);
        // Receives the same initial bounds passed to the base constructor, so both containers
        // start from identical bounds.
        _my_label_container = new DeviatedLabelDecorationCompositeShape();
        _my_label_container.setInitialBounds(initialLabelCompositeBounds);
    }

    public LabelLayoutStrategy getLayoutStrategy()
    {
        return _my_layout_strategy;
    }//getLayoutStrategy()


    /**
     * Gets the currently active label decorator for this schematic shape
     */
    public LabelDecorationCompositeShape getLabelContainer()
    {
        return _my_label_container;
    }
}//class DeviatedLabelDecorationMediator
