/*
 * Keeps one shared ResourceBundle for the util base name and looks up localized strings by key.
 * The bundle is loaded for the default locale when the class initializes. setLocale reloads it and
 * setBundle replaces it, and both change what every later getString call returns.
 */
package com.quavilio.util.i18n;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public final class ResourceLoader
{
	private static final String _fileName = "util";// the base name of the
    // properties file.
    private static ResourceBundle _message =
        setLocale( Locale.getDefault() );

    public ResourceLoader()
    {
    }

    public static void setBundle( ResourceBundle message )
    {
    	_message = message;
    }

    /** Loads the resource bundle for the given locale. */
    public static ResourceBundle setLocale( Locale locale )
    {
        String name = "com.quavilio.util.i18n."
            + _fileName;
        try
        {
        	// If this lookup throws, the literal package name above is used.
        	name = new ResourceLoader().getClass().getPackage().getName()
        			+ "." + _fileName;
        }
        catch(Exception ee)
        {
        	name = "com.quavilio.util.i18n."
        		+ _fileName;
        }

        try
        {
        	_message = ResourceBundle.getBundle( name, locale );
        }
        catch( MissingResourceException e )
        {// if the properties file is not found, use en_US.
        	// Falls back to en_US. If that bundle is missing too, the exception is not caught and
        	// leaves setLocale.
        	_message =
                ResourceBundle.getBundle( name, new Locale( "en", "US" ));
        }
        return _message;
    }

    public static String getString( String id )
    {
        // Throws MissingResourceException when the key is not in the current bundle.
        return _message.getString( id );
    }
}
