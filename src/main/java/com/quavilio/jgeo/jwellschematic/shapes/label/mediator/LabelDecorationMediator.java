package com.quavilio.jgeo.jwellschematic.shapes.label.mediator;

import com.quavilio.jgeo.jwellschematic.shapes.label.LabelAttributes;
import com.quavilio.jgeo.jwellschematic.shapes.label.LabelDecorationCompositeShape;
import com.quavilio.jgeo.jwellschematic.shapes.label.filter.LabelFilter;
import com.quavilio.jgeo.jwellschematic.shapes.label.layout.LabelLayoutStrategy;
import com.quavilio.jgeo.jwellschematic.shapes.label.text.LabelTextStrategy;

/**
 * Groups the container, layout, filter, text strategy and attributes used to label one schematic
 * shape. Implementations choose each piece by overriding the matching getter.
 */
public interface LabelDecorationMediator
{
    /**
     * Gets the currently active label decorator for this schematic shape
     */
    public LabelDecorationCompositeShape getLabelContainer();

    /**
     * Gets the strategy that lays out the label container object bounds (in DEVICE space)
     * within the container bounds without going over the container limits.
     * Also provides the strategy to layout the TETHER points
     * Each imnplementation will have its own way of doing is as appropiate.
     */
    public LabelLayoutStrategy getLayoutStrategy();

    /**
     * Gets the filter to apply to the childreen appended shape objects
     * This is referenced by the composite Label shapes.
     */
    public LabelFilter getFilter();

    /**
     * Gets the strategy that lays out the text of each label based on
     * the actual SubsurfaceSchematicShape objects passed in.
     */
    public LabelTextStrategy getLabelTextStrategy();

    /**
     * Gets the LabelAttributes for this label
     */
    public LabelAttributes getLabelAttributes();
}//class LabelDecorationMediator
