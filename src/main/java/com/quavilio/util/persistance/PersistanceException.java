package com.quavilio.util.persistance;

/**
 * Thrown when an object can't be saved to or restored from a memento.
 */
public class PersistanceException extends Exception {

    private static final long serialVersionUID = 1L;

    public PersistanceException(String message) {
        super(message);
    }

    public PersistanceException(String message, Throwable cause) {
        super(message, cause);
    }
}
