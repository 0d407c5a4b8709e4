/*
 * Writes one log record per property at the given level, showing the key in quotes followed by its
 * value.
 */
package com.quavilio.util.collections;

import java.util.Iterator;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class PropertiesLogger
{
    public static void LogProperties(final Properties props, final Logger logger, 
            final Level logger_level)
    {
        String prop_key = null;
        String prop_value = null;

        for (final Iterator prop_key_iterator = props.keySet().iterator();
                prop_key_iterator.hasNext();)
        {
            // Each key is cast to String, so a non-String key throws ClassCastException, and
            // getProperty returns null for a non-String value.
            prop_key = (String) prop_key_iterator.next();
            prop_value = props.getProperty(prop_key);

            logger.log(logger_level, "     Property \"" + prop_key + "\" = " +
                    prop_value);
        }
    }
}
