package com.quavilio.jcarnac2d.util.export;

/**
 * The total export size for image exports. Currently
 * the trivial calculator
 */
public final class cgTotalExportSize implements cgExportSizeCalculator
{
    private cgExportSizeDescriptor _size;
    private final static boolean DEBUG = false;
    
    /**
     * The total export size for <code>size</code>.
     * @throws NullPointerException if <code>size</code> is <code>null</code>
     */
    public cgTotalExportSize(cgExportSizeDescriptor size)
        throws NullPointerException
    {
        // A null descriptor fails here rather than later in getTotalSize.
        if (size == null) { throw new NullPointerException("size"); }
        _size = size;
    }
    
    /**
     * There is no calculation: every call returns the descriptor given at construction.
     */
    public cgExportSizeDescriptor getTotalSize() { return _size; }
}
