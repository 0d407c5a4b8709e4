package com.quavilio.util.exception;

/**Observer interface that is notified of exceptions.
 */

public interface ExceptionObserver {

    /**
     * Implementations may throw; the default observer always throws a RuntimeException.
     */
    public void notifyError( String message, Exception e, Object src );
}
