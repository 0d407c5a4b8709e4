package com.quavilio.jgeo.seismic;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds the components of a type inside a panel, in layout order, for the editor tests.
 */
public final class Components {

    private Components() {
    }

    public static <T> List<T> find(Container c, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(c, type, found);
        return found;
    }

    private static <T> void collect(Container c, Class<T> type, List<T> found) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child))
                found.add(type.cast(child));
            if (child instanceof Container)
                collect((Container) child, type, found);
        }
    }
}
