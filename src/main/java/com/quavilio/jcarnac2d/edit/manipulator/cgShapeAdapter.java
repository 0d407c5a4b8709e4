package com.quavilio.jcarnac2d.edit.manipulator;

import com.quavilio.jcarnac2d.model.cgTransactable;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;

/**
 * Receives the shapes a manipulator produces or picks. A manipulator opens a transaction,
 * inserts its shapes and closes it, or aborts; the adapter acts on close.
 */
public interface cgShapeAdapter extends cgTransactable {

    /**
     * Offers a shape within the open transaction.
     *
     * @return true when the adapter took the shape
     */
    boolean insert(cgShape shape);

    /**
     * Drops what the open transaction gathered.
     */
    void abort();
}
