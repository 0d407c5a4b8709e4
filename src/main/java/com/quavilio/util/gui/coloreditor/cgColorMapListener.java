package com.quavilio.util.gui.coloreditor;

import java.util.EventListener;
import java.util.EventObject;

/**
 * Listens for changes of a {@link cgColorMap}.
 */
public interface cgColorMapListener extends EventListener {

    /**
     * Called after the colour map changed.
     */
    void colorMapUpdated(cgColorMapEvent e);

    /**
     * A change of a colour map. The map passes the kind of change as type: 100 for the
     * colours in general (system colours, population, loading, rotation, interpolation),
     * 101 for the size of the map or a single colour, 102 for the size of the ramp;
     * listeners read the new state from the map.
     */
    public static class cgColorMapEvent extends EventObject {

        private static final long serialVersionUID = 1L;

        public cgColorMapEvent(Object source, int type) {
            super(source);
        }
    }
}
