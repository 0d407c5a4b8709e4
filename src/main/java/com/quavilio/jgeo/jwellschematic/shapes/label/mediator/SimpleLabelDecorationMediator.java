package com.quavilio.jgeo.jwellschematic.shapes.label.mediator;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jgeo.jwellschematic.shapes.label.DefaultLabelAttributes;
import com.quavilio.jgeo.jwellschematic.shapes.label.LabelAttributes;
import com.quavilio.jgeo.jwellschematic.shapes.label.LabelDecorationCompositeShape;
import com.quavilio.jgeo.jwellschematic.shapes.label.filter.BinaryLabelFilter;
import com.quavilio.jgeo.jwellschematic.shapes.label.filter.LabelFilter;
import com.quavilio.jgeo.jwellschematic.shapes.label.layout.LabelLayoutStrategy;
import com.quavilio.jgeo.jwellschematic.shapes.label.layout.SimpleLabelLayoutStrategy;
import com.quavilio.jgeo.jwellschematic.shapes.label.text.LabelTextStrategy;
import com.quavilio.jgeo.jwellschematic.shapes.label.text.SimpleLabelTextStrategy;

/**
 * Base mediator. Subclasses override single getters to swap one piece and inherit the rest.
 */
public class SimpleLabelDecorationMediator implements LabelDecorationMediator
{
    /**
     * These four are static and stateless here, so one instance of each serves every mediator and
     * every subclass that does not override its getter.
     */
    private final static LabelLayoutStrategy _my_layout_strategy = new SimpleLabelLayoutStrategy();
    private final static LabelFilter _my_label_filter = new BinaryLabelFilter();
    private final static LabelTextStrategy _my_label_text_strategy = new SimpleLabelTextStrategy();
    private final static LabelAttributes _my_label_attributes = new DefaultLabelAttributes();

    /**
     * Per instance, unlike the strategies. Each mediator owns its own label container.
     */
    private LabelDecorationCompositeShape _my_label_container;   //the container that holds all the labels


    public SimpleLabelDecorationMediator(cgRect initialLabelCompositeBounds)
    {
        // Subclasses that return a different container from getLabelContainer still run this, so
        // this container is built but not used for them.
        _my_label_container = new LabelDecorationCompositeShape();
        _my_label_container.setInitialBounds(initialLabelCompositeBounds);
    }//SimpleLabelDecorationMediator()

    /**
     * Gets the currently active label decorator for this schematic shape
     */
    public LabelDecorationCompositeShape getLabelContainer()
    {
        return _my_label_container;
    }

    public LabelLayoutStrategy getLayoutStrategy()
    {
        return _my_layout_strategy;
    }

    /**
     * Gets the filter to apply to the childreen appended shape objects
     * This is referenced by the composite Label shapes.
     */
    public LabelFilter getFilter()
    {
        return _my_label_filter;
    }//getFilter()

    /**
     * Gets the strategy that lays out the text of each label based on
     * the actual SubsurfaceSchematicShape objects passed in.
     */
    public LabelTextStrategy getLabelTextStrategy()
    {
        return _my_label_text_strategy;
    }//getLabelTextStrategy()

    /**
     * Gets the LabelAttributes for this label
     */
    public LabelAttributes getLabelAttributes()
    {
        return _my_label_attributes;
    }//getLabelAttributes()
}//class SimpleLabelDecorationMediator
