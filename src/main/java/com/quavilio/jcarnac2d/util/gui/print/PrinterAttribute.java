package com.quavilio.jcarnac2d.util.gui.print;

/**
 * A base class for various classes that represent printer
 * attributes of various sorts.
 */
abstract class PrinterAttribute
{
    /**
     * PrinterPageFormat answers false to isTray and true to isPageFormat.
     */
    abstract boolean isTray();
    abstract boolean isPageFormat();
}
