package com.quavilio.jgeo.seismic.i18n;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/** The resource file loader.
 * This loader sets bundle, loads new resource file according
 * to locale, and retrieves value of identify key.
 */
public final class ResourceLoader {
	private final static String _fileName = "seismic";
	private static ResourceBundle _message = null;

	/**
	 * Set external default resource bundle.
	 *
	 * @param message external resource bundle
	 */
	public static void setBundle(ResourceBundle message) {
		_message = message;
	}

	/**
	 * Set default locale of the resource.
	 * <p>
	 * Falls back to U.S. English (<I>en_US</I>) if no bundle exists for the locale.
	 * @param locale the locale to load the resource for
	 * @return the loaded resource bundle
	 */
	public static ResourceBundle setLocale(Locale locale) {
		String packageName = "com.quavilio.jgeo.seismic.i18n.seismic";
		try {
			ResourceLoader instance = new ResourceLoader();
			// Yields the same base name as the literal above,
			// "com.quavilio.jgeo.seismic.i18n.seismic"; if the package lookup throws, the
			// literal is kept.
			packageName = instance.getClass().getPackage().getName() + "." + _fileName;
		} catch (Exception ee) {
			packageName = "com.quavilio.jgeo.seismic.i18n.seismic";
		}
		try {
			_message = ResourceBundle.getBundle(packageName, locale);
		} catch (MissingResourceException e) {
			// Reached only when no bundle at all matches the locale; if en_US is missing too,
			// MissingResourceException propagates to the caller.
			_message = ResourceBundle.getBundle(packageName, new Locale("en", "US"));
		}
		return _message;
	}

	/**
	 * Get the resource that match identify string.
	 *
	 * @param identifier which is defined in resource bundle.
	 * @throws MissingResourceException it throws MissingResourceException if identifier does not exist.
	 * @return the string for the identifier
	 */
	public static String getString(String identifier) {
		if (_message == null) {
			// Loads lazily for the default locale on first use, and again after setBundle(null).
			_message = setLocale(Locale.getDefault());
		}
		return _message.getString(identifier);
	}

}
