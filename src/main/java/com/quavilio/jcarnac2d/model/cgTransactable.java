package com.quavilio.jcarnac2d.model;

/**
 * Interface for all objects that support bulk operations.
 */
public interface cgTransactable {
    /**
     * Opens a bulk transaction.
     *
     * @return true if transaction is successfully opened
     */
    boolean openTransaction();

    /**
     * Closes currently opened transaction.
     *
     * @return true if transaction is successfully closed
     */
    boolean closeTransaction();
}
