/*
 * Replaces the base mediator's layout strategy and filter with left/right ones, so labels can be
 * split between the two sides of the schematic. The label container, text strategy and attributes
 * still come from the base class.
 */
package com.quavilio.jgeo.jwellschematic.shapes.label.mediator;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jgeo.jwellschematic.shapes.label.filter.LabelFilter;
import com.quavilio.jgeo.jwellschematic.shapes.label.filter.LeftRightBinaryLabelFilter;
import com.quavilio.jgeo.jwellschematic.shapes.label.layout.LabelLayoutStrategy;
import com.quavilio.jgeo.jwellschematic.shapes.label.layout.leftright.LeftRightLabelLayoutStrategy;

public class DefaultLabelDecorationMediator extends SimpleLabelDecorationMediator
{
    /**
     * Static, so every instance of this mediator shares one layout strategy and one filter object,
     * and any state they hold applies to all schematics that use this mediator.
     */
    private final static LabelLayoutStrategy _my_layout_strategy = new LeftRightLabelLayoutStrategy();
    private final static LabelFilter _my_label_filter = new LeftRightBinaryLabelFilter();


    public DefaultLabelDecorationMediator(cgRect initialLabelCompositeBounds)
    {
        super(initialLabelCompositeBounds);
    }

    /**
     * Overrides the base getter so callers asking the mediator for layout get the left/right
     * strategy.
     */
    public LabelLayoutStrategy getLayoutStrategy()
    {
        return _my_layout_strategy;
    }//getLayoutStrategy()

    public LabelFilter getFilter()
    {
        return _my_label_filter;
    }//getFilter()

}//class DefaultLabelDecorationMediator
