/*
 * Keeps one shared ResourceBundle for the package's "welllog" messages, loaded for the default
 * locale when the class loads. setLocale or setBundle replace it for every later getString call.
 */
package com.quavilio.jgeo.welllog.i18n;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class ResourceLoader {
    
    /**
     * Must stay declared above _message, because the initializer of _message calls setLocale,
     * which reads this name.
     */
    private static String _fileName = "welllog";
    private static ResourceBundle _message = setLocale(Locale.getDefault());
    
    
    public static void setBundle(ResourceBundle defaultBundle) {
        _message = defaultBundle;
    }
    
    public static ResourceBundle setLocale(Locale locale) {
        String name = ResourceLoader.class.getPackage().getName() +
                      "." + _fileName;
        try {
            _message = ResourceBundle.getBundle(name, locale);
        } catch (MissingResourceException mre) {
            // Falls back to en_US; if that bundle is also missing, the exception reaches the
            // caller.
            _message = ResourceBundle.getBundle(name, new Locale("en", "US"));
        }
        return _message;
    }

    public static String getString(String id) {
        return _message.getString(id);
    }
    
}
