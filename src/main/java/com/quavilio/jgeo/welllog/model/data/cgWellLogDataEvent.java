package com.quavilio.jgeo.welllog.model.data;

import java.util.EventObject;

/**
 * Reports changed data over a depth interval. A single-depth change uses equal min and max.
 */
public class cgWellLogDataEvent extends EventObject {
    /** Change type enum used for classification */
    public static enum DataChangeType {
        ADDED,
        MODIFIED
    }

    private final double _min_depth;
    private final double _max_depth;
    private final DataChangeType _type;


    /**
     * Creates an event with specified depth and change type
     *
     * @param source Object that originated the change
     * @param depth affected depth
     * @param type of the change
     */
    public cgWellLogDataEvent(cgWellLogAbstractData source, double depth, DataChangeType type)
    {
        // EventObject rejects a null source with IllegalArgumentException.
        super(source);
        
        this._min_depth = depth;
        this._max_depth = depth;
        this._type = type;
    }

    /**
     * Creates an event with the specified depth range an change type
     *
     * @param source Object that originated the change
     * @param minDepth lower range of affected data
     * @param maxDepth upper range of affected data
     * @param type type of the change
     */
    public cgWellLogDataEvent(cgWellLogAbstractData source, double minDepth,
                              double maxDepth, DataChangeType type)
    {
        super(source);
        
        // Equal depths are allowed. Reversed depths throw, and so does NaN, because comparisons
        // with NaN are false.
        if(minDepth <= maxDepth) {
            this._min_depth = minDepth;
            this._max_depth = maxDepth;
            this._type = type;
        }// end of if()
        else throw
                new IllegalArgumentException("Min depth cannot be greater than max depth");
    }// end of cgWellLogDataEvent()

    /**
     * Returns minimum depth of affected depth range. It is the same
     * as max depth when the event is caused by a single value change
     *
     * @return minimum affected depth
     */
    public double getMinDepth() { return this._min_depth; }

    /**
     * Returns maximum depth of affected depth range. It is the same
     * as min depth when the event is caused by a single value change
     *
     * @return maximum affected depth
     */
    public double getMaxDepth() { return this._max_depth; }

    /**
     * Only cgWellLogAbstractData sources are accepted, so this cast always succeeds.
     */
    public Object getSource() { return (cgWellLogAbstractData) super.getSource(); }

    public DataChangeType getDataChangeType() { return this._type; }
}// end of cgWellLogDataEvent
