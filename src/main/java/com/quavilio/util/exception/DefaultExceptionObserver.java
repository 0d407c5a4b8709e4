/*
 * Prints the exception and its source to standard error, then rethrows it, with the message,
 * wrapped in a RuntimeException.
 */
package com.quavilio.util.exception;

final
public class DefaultExceptionObserver implements ExceptionObserver{

    DefaultExceptionObserver()
    {

    }

    public void notifyError( String message, Exception e, Object src ){
        System.err.println( "Exception: " + e + " from " + src );
        throw new RuntimeException( message, e );
    }
}
