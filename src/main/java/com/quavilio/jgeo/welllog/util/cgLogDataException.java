package com.quavilio.jgeo.welllog.util;

/**
 * Thrown when well-log data (LAS, DLIS or OSD) cannot be read or is malformed.
 */
public class cgLogDataException extends Exception {

    private static final long serialVersionUID = 1L;

    public cgLogDataException(String message) {
        super(message);
    }

    public cgLogDataException(String message, Throwable cause) {
        super(message, cause);
    }
}
