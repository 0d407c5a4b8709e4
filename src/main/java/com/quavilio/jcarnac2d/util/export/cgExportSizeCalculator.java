package com.quavilio.jcarnac2d.util.export;

/**
 * An export size calculator returns an {@link cgExportSizeDescriptor}
 * object from a call to {@link #getTotalSize()}.
 */
public interface cgExportSizeCalculator
{
    /**
     * Returns an {@link cgExportSizeDescriptor} for this export calculator.
     * @return an export size calculator result for this export calculator.
     * @throws cgExportSizeCalculatorException if there is an error in
     * getting the calculator result.
     */
    cgExportSizeDescriptor getTotalSize()
        throws cgExportSizeCalculatorException;
}
