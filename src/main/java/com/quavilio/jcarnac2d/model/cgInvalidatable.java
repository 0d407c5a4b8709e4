package com.quavilio.jcarnac2d.model;

/**
 * Interface for all elements whose cached rendering may be modified.
 */
public interface cgInvalidatable {
    /**
     * Marks element cache as invalid.
     */
    void invalidate();
}
