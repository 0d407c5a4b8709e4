package com.quavilio.jgeo.welllog.model.data;

import java.awt.Color;

/**
 * Iterates colour samples over a range. It mirrors cgWellLogIterator but yields a Color and has no
 * value setter.
 */
public interface cgWellLogColorIterator extends Cloneable
{
    public Color getColor();

    /** Get the depth value at the current iterator position in this range */
    public double getDepth();

    /** Get the data index at the current iterator position in this range */
    public int getDataIndex();

    /** Set the depth value at the current iterator position in this range */
    public void setDepth(double value);

    /** Check whether the current data value at the iterator position is null */
    public boolean isNull();
    
    /** Determine if the current position of this iterator is at the end of the range */
    public boolean atEnd();

    /** Move current position of the iterator one step back and return
     * the updated current position of this iterator. Will return false if the iterator
     * was originally at the first index or there is only 1 value */
    public boolean prev();

    /** Move current position of the iterator one step forward and return
     * the updated current position of this iterator. Will return false if the iterator
     * was originally at the last index or there is only 1 value */
    public boolean next();

    /**
     * Public clone so callers can copy an iterator, for example to keep a position while another
     * copy moves on.
     */
    public Object clone();
}
