/*
 * Holds the package's shared message bundle for localized strings. The bundle name is the package
 * name plus "jcontour2d". setLocale looks that name up for a locale, and setBundle swaps in a
 * caller's bundle directly. getString reads from whichever bundle was set last, and the class
 * initializer loads the default locale's bundle.
 */
package com.quavilio.jcontour2d.i18n;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class ResourceLoader {
    static private String _fileName="jcontour2d";
    /**
     * This must stay below _fileName because static fields initialize in textual order; otherwise
     * setLocale would build the bundle name from null.
     */
    static private ResourceBundle _message=setLocale(Locale.getDefault());
    
    static public void setBundle(ResourceBundle message)
    {
        _message=message;
    }
    
    static public ResourceBundle setLocale(Locale newLocale)
    {
        String name=(new ResourceLoader()).getClass().getPackage().getName()+"."+_fileName;
        try
        {
            _message=ResourceBundle.getBundle(name, newLocale);
        }
        catch(MissingResourceException ex)
        {
            System.err.println("Locale "+newLocale.getDisplayName()+" for "+name+" not found.");
            System.err.println("Locale en(US) loaded.");
            // If the en_US bundle is also absent, this second lookup's MissingResourceException
            // propagates to the caller.
            _message=ResourceBundle.getBundle(name, new Locale("en","US"));
        }
        return _message;
    }
    
    static public String getString(String id)
    {
        return _message.getString(id);
    }
}
