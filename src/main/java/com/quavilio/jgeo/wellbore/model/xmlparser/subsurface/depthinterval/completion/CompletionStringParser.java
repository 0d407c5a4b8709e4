/*
 * Parses a CompletionString element. reset is called at each element start and creates a fresh
 * CompletionString. parseElementAttributes reads the optional description. At the end, the
 * inherited set logic calls createCompletionComponentSet to get that same string and fills it with
 * the parsed components, history and properties.
 */
package com.quavilio.jgeo.wellbore.model.xmlparser.subsurface.depthinterval.completion;

import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionComponentSet;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionString;

import org.xml.sax.Attributes;

/**
 * Parser for {@link CompletionString}.
 * <p>
 * Parses the string's description, Properties, and History, as well as its
 * CompletionComponent instances.
 * </p>
 * <p>
 * This implementation requires at least one CompletionComponent instance.
 * </p>
 */
public class CompletionStringParser extends CompletionComponentSetParser<CompletionString>
{
    private static final String _ELEMENT_NAME = "CompletionString";
    private static final String _DESCR_ATTRIB = "description";
    private String _my_descr;
    private CompletionString _my_comp_string;

    @Override
    protected void reset()
    {
        _my_descr = null;
        // A new instance for each element, so a string already handed to an enclosing parser is
        // never changed by the next element.
        _my_comp_string = new CompletionString();
    }

    @Override
    protected String getElementName()
    {
        return _ELEMENT_NAME;
    }

    @Override
    protected CompletionComponentSet createCompletionComponentSet()
    {
        // A null or empty description is skipped, so "" leaves the string's description unset.
        if (_my_descr != null && _my_descr.length() > 0)
        {
            _my_comp_string.setDescription(_my_descr);
        }
        return _my_comp_string;
    }

    @Override
    protected void parseElementAttributes(String uri, Attributes attributes)
    {
        _my_descr = attributes.getValue(uri, _DESCR_ATTRIB);
    }

    @Override
    public CompletionString getParsedElementObject()
    {
        // Returns the instance created at start; it holds components only after the end hook has
        // filled it.
        return _my_comp_string;
    }
}
// CompletionStringParser
