package com.quavilio.jgeo.welllog.model.data;

/** The iterator returned from a {@link cgWellLogRange} for (a single) data point in
 * that range. At the current depth and value as well as at the data index.
 *
 * The interator lets you modify the depth and value.
 */
public interface cgWellLogIterator extends Cloneable
{
    /** Get the value at the current iterator position in this range */
    public double getValue();

    /** Get the depth value at the current iterator position in this range */
    public double getDepth();

    /** Get the data index at the current iterator position in this range */
    public int getDataIndex();

    /** Set the value at the current iterator position in this range */
    public void setValue(double value);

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
     * Public clone so callers can duplicate an iterator, for example to remember a start position
     * while another copy advances. Whether the copy shares the underlying range data is left to
     * the implementation. setValue and setDepth write through to the range that produced the
     * iterator.
     */
    public Object clone();
}
