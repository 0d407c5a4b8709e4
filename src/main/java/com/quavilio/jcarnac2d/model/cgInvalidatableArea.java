package com.quavilio.jcarnac2d.model;

/**
 * Interface for all elements whose cached rendering area may be modified.
 */
public interface cgInvalidatableArea extends cgInvalidatable {
    /**
     * Marks rendering area of an element as invalid.
     *
     * @param area area to be invalidated
     */
    void invalidate(cgArea area);
}
