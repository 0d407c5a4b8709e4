/*
 * Static registry that maps classes to exception observers, with a fallback for classes that have
 * none. Lookups for an unregistered class return a default observer, which starts as
 * DefaultExceptionObserver and can be replaced with any non-null observer.
 */
package com.quavilio.util.exception;

import java.util.Hashtable;
import java.util.Map;

final public
class ExceptionObserverMap {

    private static ExceptionObserver defaultObserver = null;
    private static Map<Class<?>, ExceptionObserver> observerTable =   // class to error handler table
        new Hashtable<Class<?>, ExceptionObserver>();

    static {
        defaultObserver = new DefaultExceptionObserver();
    }


    private ExceptionObserverMap()
    {

    }

    public static void setDefaultObserver( ExceptionObserver obs ){

        if( obs == null ){
            throw new NullPointerException( "The exception observer is null." );
        }

        ExceptionObserverMap.defaultObserver = obs;
    }

    public static void setObserver( Class<?> cname, ExceptionObserver obs ){

        // A null observer is ignored, so any mapping the class already has stays in place.
        if( obs == null )
            return;

        observerTable.put( cname, obs );
    }

    public static ExceptionObserver getObserver( Class<?> cname ){

        ExceptionObserver obs = null;

        // Hashtable rejects null keys, so a null class throws NullPointerException here and in
        // setObserver.
        obs = observerTable.get( cname );

        if( obs == null ){
            obs = defaultObserver;
        }
        return obs;

    }

}
