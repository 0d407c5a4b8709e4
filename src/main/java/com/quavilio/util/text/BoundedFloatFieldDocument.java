package com.quavilio.util.text;

/**
 * A float field document whose value must not fall below a lower bound. An
 * insertion giving a number below the bound is refused, and so is a minus sign
 * when the bound is zero or more.
 */
public class BoundedFloatFieldDocument extends FloatFieldDocument
{
    private static final long serialVersionUID = 1L;

    private float _minBound = -Float.MAX_VALUE;

    public BoundedFloatFieldDocument()
    {
    }

    /**
     * Sets the smallest value the document accepts.
     */
    public void setMinBound(float minBound)
    {
        _minBound = minBound;
    }

    @Override
    protected boolean isAcceptable(String text)
    {
        if (!super.isAcceptable(text)) {
            return false;
        }
        if (_minBound >= 0 && text.startsWith("-")) {
            return false;
        }
        Float value = completeValue(text);
        return value == null || value.floatValue() >= _minBound;
    }
}
