package com.quavilio.jcarnac2d.model.interfaces.dynamic;

/**
 * A shape that hands out optional helper objects by their type.
 */
public interface cgDynamicInterface {

    /**
     * @param type the type asked for
     * @return an object of that type, or null when the shape offers none
     */
    Object queryInterface(Class<?> type);
}
