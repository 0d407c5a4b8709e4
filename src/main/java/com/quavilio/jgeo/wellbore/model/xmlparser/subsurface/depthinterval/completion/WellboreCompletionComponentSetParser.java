/*
 * Parses a WellboreCompletionComponentSet element using the inherited component set logic.
 * createCompletionComponentSet hands back this parser's single set. The superclass fills that set
 * at element end, and getParsedElementObject returns it.
 */
package com.quavilio.jgeo.wellbore.model.xmlparser.subsurface.depthinterval.completion;

import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionComponentSet;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.WellboreCompletionComponentSet;

/**
 * Parser for {@link WellboreCompletionComponentSet}.
 * 
 */
public class WellboreCompletionComponentSetParser extends CompletionComponentSetParser<WellboreCompletionComponentSet>
{
    private static final String _ELEMENT_NAME = "WellboreCompletionComponentSet";
    /**
     * Created once for each parser instance, not for each element; with no reset override, every
     * element this instance handles fills and returns this same set.
     */
    private WellboreCompletionComponentSet _my_comp_set = new WellboreCompletionComponentSet();

    @Override
    public WellboreCompletionComponentSet getParsedElementObject()
    {
        return _my_comp_set;
    }

    @Override
    protected String getElementName()
    {
        return _ELEMENT_NAME;
    }

    @Override
    protected CompletionComponentSet createCompletionComponentSet()
    {
        return _my_comp_set;
    }
}
// WellboreCompletionComponentSetParser
