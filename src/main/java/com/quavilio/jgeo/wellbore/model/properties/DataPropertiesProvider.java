package com.quavilio.jgeo.wellbore.model.properties;

import java.util.Properties;

/**
 * Implemented by objects that keep extra key/value data in a Properties object.
 */
public interface DataPropertiesProvider
{
	/**
		Fetches this object's {@code java.util.Properties} (object) data
		elements.

		@return  This object's {@code java.util.Properties} (object) data
		elements.
	*/
	public Properties getProperties( );
}
