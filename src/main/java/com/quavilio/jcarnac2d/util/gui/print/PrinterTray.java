package com.quavilio.jcarnac2d.util.gui.print;

import javax.print.attribute.standard.MediaTray;

/**
 * A paper tray of a printer, as offered in the page setup.
 */
final class PrinterTray
    extends PrinterAttribute
{
    private final MediaTray _tray;

    PrinterTray(MediaTray tray)
    {
        _tray = tray;
    }

    @Override boolean isTray()
      { return true; }

    @Override boolean isPageFormat()
      { return false; }

    MediaTray getTray()
    { return _tray; }

    /** Example: "large-capacity" displays as "large capacity". */
    @Override public String toString()
    {
        return _tray.toString().replace('-', ' ');
    }

    @Override public boolean equals(Object obj)
    {
        return obj instanceof PrinterTray && _tray.equals(((PrinterTray) obj)._tray);
    }

    @Override public int hashCode()
    {
        return _tray.hashCode();
    }
}
