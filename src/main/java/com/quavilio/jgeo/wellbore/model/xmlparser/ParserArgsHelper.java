/*
 * Holds a History and a Properties set that parser code fills in before building a model object,
 * and lets both be dropped in one call. clearAllArgs nulls the two fields and then calls the
 * overridable clearArgs hook, so each subclass clears its own fields through that hook.
 */
package com.quavilio.jgeo.wellbore.model.xmlparser;

import com.quavilio.jgeo.wellbore.model.history.History;

import java.util.Properties;
import java.util.logging.Logger;

public class ParserArgsHelper
{
    public final void setHistory(History history)
    {
        _history = history;
    }

    public final void setProperties(Properties props)
    {
        _my_props = props;
    }

    public final History getHistory()
    {
        return _history;
    }

    public final Properties getProperties()
    {
        return _my_props;
    }

    public final void clearAllArgs()
    {
        _my_props = null;
        _history = null;
        clearArgs();
    }

    protected void clearArgs()
    {
        // Compares class names so the warning fires only for a subclass that inherits this body;
        // an instance of exactly this class clears nothing more and logs nothing.
        if (!_my_class_name.equals(getClass().getName())) {
            _my_logger.warning(getClass().getName()+" should override this method");
        }
    }

    private static final String _my_class_name = ParserArgsHelper.class.getName();
    private static final Logger _my_logger = Logger.getLogger(_my_class_name);

    private History _history;
    private Properties _my_props;
}
