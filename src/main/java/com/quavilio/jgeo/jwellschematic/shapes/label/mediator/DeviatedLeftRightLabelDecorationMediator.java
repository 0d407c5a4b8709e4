/*
 * Pairs a deviated container with a deviated left/right layout strategy, and passes a view through
 * to that strategy. The filter, text strategy and attributes are inherited from the base mediator.
 */
package com.quavilio.jgeo.jwellschematic.shapes.label.mediator;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.view.cgView;
import com.quavilio.jgeo.jwellschematic.shapes.label.DeviatedLabelDecorationCompositeShape;
import com.quavilio.jgeo.jwellschematic.shapes.label.LabelDecorationCompositeShape;
import com.quavilio.jgeo.jwellschematic.shapes.label.layout.LabelLayoutStrategy;
import com.quavilio.jgeo.jwellschematic.shapes.label.layout.leftright.DeviatedLeftRightLabelLayoutStrategy;

public class DeviatedLeftRightLabelDecorationMediator extends SimpleLabelDecorationMediator
{
    /**
     * Returned by getLabelContainer in place of the base class's own container.
     */
    private DeviatedLabelDecorationCompositeShape _my_label_container;

    /**
     * Typed as the concrete strategy rather than LabelLayoutStrategy so setView can call it.
     * Because it is static, a view set through any instance replaces the view for every instance.
     */
    private final static DeviatedLeftRightLabelLayoutStrategy _my_layout_strategy = new DeviatedLeftRightLabelLayoutStrategy();


    public DeviatedLeftRightLabelDecorationMediator(cgRect initialLabelCompositeBounds)
    {
        super(initialLabelCompositeBounds);
        _my_label_container = new DeviatedLabelDecorationCompositeShape();
        // Uses the same bounds as the base constructor, keeping the two containers consistent.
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

    public void setView(cgView view)
    {
        // Writes into the shared static strategy, so the last call from any mediator instance
        // wins.
        _my_layout_strategy.setView(view);
    }//setView()

}//DeviatedLeftRightLabelDecorationMediator
