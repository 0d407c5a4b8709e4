package com.quavilio.jcontour2d.scale;

/**
 * Discrete scale for the contour plot: builds isoline values for the contour.
 *
 **/
public interface cgContourScale {
    /** Returns the number of the contour levels.
     */
    public int getSize();
    /** Returns the index in the range table
     */
    public int getIndexFor(double d);
    /**
     *  Returns the whole scale range, or an infinite range if empty
     */
    public cgScaleRange getRange();

    /**
     * Returns the scale range for the given index.
     * Indexing starts from zero and is supposed to be compatible with
     * {@code getIndexFor(double)}. The first range is an open one
     * which is [-infinity, zero). The last range is also open as
     * [n * step, +infinity).
     */
    public cgScaleRange getRangeFor(int index);


}
