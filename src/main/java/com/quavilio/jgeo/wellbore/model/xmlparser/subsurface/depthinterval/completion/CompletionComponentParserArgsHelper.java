package com.quavilio.jgeo.wellbore.model.xmlparser.subsurface.depthinterval.completion;

import com.quavilio.jgeo.wellbore.model.xmlparser.subsurface.depthinterval.DepthIntervalDiameterMeasurementObjectParserArgsHelper;

/**
 * Convenience subclass for source of {@link CompletionComponentParser} args extended by
 * subclasses; essentially combine {@link DepthIntervalDiameterMeasurementObjectParserArgsHelper}
 * with additional descendant custom args.
 * <p>
 * The kind and depth interval args are required, while other args are optional.
 * </p>
 * 
 * @see CompletionComponentParser#getParsedCompletionComponent(CompletionComponentParserArgsHelper)
 */
public class CompletionComponentParserArgsHelper extends DepthIntervalDiameterMeasurementObjectParserArgsHelper
{
    /**
     * Kind is required to build a component; description may stay null.
     */
    private String _my_kind;
    private String _my_descr;

    /**
     * Set the component's non-<code>null</code>, non-empty kind.
     * <p>
     * This value must be present before
     * {@link CompletionComponentParser#getParsedCompletionComponent(CompletionComponentParserArgsHelper)}
     * is called.
     * </p>
     * 
     * @param kind
     *            the non-<code>null</code>, non-empty component kind
     */
    public void setKind(String kind)
    {
        // No check is made here. The parser rejects a missing kind attribute before this is called
        // and asserts non-null when building.
        _my_kind = kind;
    }

    /**
     * Set the description, which may be <code>null</code>.
     * 
     * @param description
     *            the optional description
     */
    public void setDescription(String description)
    {
        _my_descr = description;
    }

    /**
     * Get the parsed component kind.
     * 
     * @return non-<code>null</code>, non-empty component kind
     */
    public String getKind()
    {
        return _my_kind;
    }

    /**
     * Get the component description.
     * 
     * @return the description, or <code>null</code> if not set
     */
    public String getDescription()
    {
        return _my_descr;
    }

    @Override
    protected void clearDepthIntervalDiameterMeasurementParserArgs()
    {
        // Resets only the fields declared in this class, so a reused helper carries no kind or
        // description from the previous component.
        _my_kind = null;
        _my_descr = null;
    }
}
