/*
 * Builds a cgWellLogDataEvent of type ADDED or MODIFIED, for either one depth or a depth span, and
 * passes it to the source's notifyWellLogDataEventListeners. This lets data classes report a
 * change in a single call.
 */
package com.quavilio.jgeo.welllog.model.data;

class EventUtils {
    static void fireAddedEvent(cgWellLogAbstractData src, double depth) {
        cgWellLogDataEvent event = new cgWellLogDataEvent(src, depth, cgWellLogDataEvent.DataChangeType.ADDED);
        src.notifyWellLogDataEventListeners(event);
    }

    /**
     * cgAppendableData's array append swaps the ends before calling, so min_depth is not greater
     * than max_depth even when the input depths descend.
     */
    static void fireAddedEvent(cgWellLogAbstractData src,
                               double min_depth, double max_depth) {
        cgWellLogDataEvent event = new cgWellLogDataEvent(src, min_depth, max_depth,
                                                          cgWellLogDataEvent.DataChangeType.ADDED);
        src.notifyWellLogDataEventListeners(event);
    }

    /**
     * The range setValue calls this after writing a value; the event carries that row's depth, not
     * the new value.
     */
    static void fireModifiedEvent(cgWellLogAbstractData src, double depth) {
        cgWellLogDataEvent event = new cgWellLogDataEvent(src, depth, cgWellLogDataEvent.DataChangeType.MODIFIED);
        src.notifyWellLogDataEventListeners(event);
    }

    static void fireModifiedEvent(cgWellLogAbstractData src,
                                  double min_depth, double max_depth) {
        cgWellLogDataEvent event = new cgWellLogDataEvent(src, min_depth, max_depth,
                                                          cgWellLogDataEvent.DataChangeType.MODIFIED);
        src.notifyWellLogDataEventListeners(event);
    }

    
}
