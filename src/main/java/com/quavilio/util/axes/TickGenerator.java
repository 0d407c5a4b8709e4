package com.quavilio.util.axes;

import java.util.Iterator;

/**
 * Generates the ticks of an axis. After {@link #reset}, each {@link #next()} returns the value
 * of the next tick, and the getters describe that tick.
 */
public interface TickGenerator extends Iterator<Object> {

    /**
     * Starts a new iteration.
     *
     * @param modelStart start of the axis in model units
     * @param modelStop end of the axis in model units
     * @param min start of the visible range in model units
     * @param max end of the visible range in model units
     * @param scale device units per model unit
     */
    void reset(double modelStart, double modelStop, double min, double max, double scale);

    /**
     * @return the model position of the current tick
     */
    double getTickPosition();

    /**
     * @return 1 for the first tick of the axis, 3 for the last, 2 otherwise
     */
    int getTickType();

    /**
     * @return the grade of the current tick (0 for major ticks, higher for minor ones)
     */
    int getTickGrade();
}
