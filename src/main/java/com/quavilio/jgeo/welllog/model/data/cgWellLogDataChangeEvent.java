package com.quavilio.jgeo.welllog.model.data;

import java.util.EventObject;

/** Fired whenever a value-depth data point is changed for a point which
 * does NOT alter the value-depth relationship -- e.g. only one value changes.
 * Calling code can use this to redraw the appropriate depth position on their
 * display. */
@Deprecated
public class cgWellLogDataChangeEvent extends EventObject
{
    /**
     * Value, depth and index are fixed at construction and describe a single changed point.
     */
    private double _value, _depth;
    private int _index;

    public cgWellLogDataChangeEvent(cgWellLogAbstractData source, 
                                    double value, 
                                    double depth, 
                                    int index)
    {
        // EventObject rejects a null source with IllegalArgumentException.
        super(source);
        _value = value;
        _depth = depth;
        _index = index;
    }

    /** Get the in range value-depth data point on which a change has
     * occured. */
    public double getValue()
    {
        return _value;
    }

    /** Get the in range value-depth data point on which a change has
     * occured. */
    public double getDepth()
    {
        return _depth;
    }

    /** Get the index of the in range value-depth data point on which a change has
     * occured. This is useful especially if building a scaled version of a depth
     * (as in a label on an axis) because it allows you to draw only those
     * elements of the scale that have actually changed. */
    public int getIndex()
    {
        return _index;
    }

    public Object getSource()
    {
        // The constructor only takes cgWellLogAbstractData, so this cast always succeeds.
        return (cgWellLogAbstractData) super.getSource();
    }
}
