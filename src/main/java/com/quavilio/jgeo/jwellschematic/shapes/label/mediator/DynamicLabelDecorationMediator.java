/*
 * Uses a left/right filter and a dynamic layout strategy that can be given a view. The container,
 * text strategy and attributes come from the base mediator.
 */
package com.quavilio.jgeo.jwellschematic.shapes.label.mediator;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.view.cgView;
import com.quavilio.jgeo.jwellschematic.shapes.label.filter.LabelFilter;
import com.quavilio.jgeo.jwellschematic.shapes.label.filter.LeftRightBinaryLabelFilter;
import com.quavilio.jgeo.jwellschematic.shapes.label.layout.LabelLayoutStrategy;
import com.quavilio.jgeo.jwellschematic.shapes.label.layout.leftright.DymanicLabelLayoutStrategy;

public class DynamicLabelDecorationMediator extends SimpleLabelDecorationMediator {
    /**
     * Held as its concrete type so setView can reach it. Being static, it and the filter below are
     * shared by all instances.
     */
    private final static DymanicLabelLayoutStrategy _my_layout_strategy = new DymanicLabelLayoutStrategy();
    private final static LabelFilter _my_label_filter = new LeftRightBinaryLabelFilter();


    public DynamicLabelDecorationMediator(cgRect initialLabelCompositeBounds) {
        super(initialLabelCompositeBounds);
    }

    public LabelLayoutStrategy getLayoutStrategy() {
        return _my_layout_strategy;
    }//getLayoutStrategy()

    public LabelFilter getFilter() {
        return _my_label_filter;
    }//getFilter()

    /**
     * Replaces the view on the shared strategy for every instance of this mediator, not just this
     * one.
     */
    public void setView(cgView view) {
        _my_layout_strategy.setView(view);
    }
}//class DynamicLabelDecorationMediator
