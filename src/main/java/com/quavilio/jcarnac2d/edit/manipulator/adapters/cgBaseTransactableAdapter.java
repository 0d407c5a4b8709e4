package com.quavilio.jcarnac2d.edit.manipulator.adapters;

import com.quavilio.jcarnac2d.edit.manipulator.cgBaseManipulator;
import com.quavilio.jcarnac2d.edit.manipulator.cgShapeAdapter;

/**
 * Base of the adapters in a manipulator chain: opening and closing a transaction call
 * {@link #openBaseTransaction()} and {@link #closeBaseTransaction()}. The next adapter of
 * the chain is {@link #getAdapter()}; a subclass passes its result on to it.
 */
public abstract class cgBaseTransactableAdapter extends cgBaseManipulator implements cgShapeAdapter {

    protected cgBaseTransactableAdapter() {
    }

    public boolean openTransaction() {
        return openBaseTransaction();
    }

    public boolean closeTransaction() {
        return closeBaseTransaction();
    }

    /** Starts gathering shapes. */
    protected abstract boolean openBaseTransaction();

    /** Acts on the shapes gathered since the transaction opened. */
    protected abstract boolean closeBaseTransaction();
}
