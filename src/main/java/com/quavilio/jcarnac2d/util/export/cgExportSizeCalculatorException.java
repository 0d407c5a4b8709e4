package com.quavilio.jcarnac2d.util.export;

/**
 * An exception for errors generated when getting an
 * {@link cgExportSizeCalculator} result
 * {@link cgExportSizeCalculator#getTotalSize()}.
 */
public final class cgExportSizeCalculatorException
    extends IllegalArgumentException
{
    /**
     * Being an IllegalArgumentException, this is unchecked, so callers of getTotalSize need not
     * catch it.
     */
    private static final long serialVersionUID = 8206364772278889762L;

    public cgExportSizeCalculatorException()
    { super(); }
    public cgExportSizeCalculatorException(String s)
    { super(s); }
    public cgExportSizeCalculatorException(String s, Throwable cause)
    { super(s, cause); }
}
