/*
 * Describes one page format a printer offers: a display name, a width and height kept in inches,
 * and a flag for continuous use. It can be built from a standard media name, a standard media
 * size, or media the printer reports in points. Sizes are handed out in 72-per-inch printer units,
 * and toString shows them in inches or centimetres. Equality and hashing look only at the media
 * size name.
 */
package com.quavilio.jcarnac2d.util.gui.print;

import com.quavilio.jcarnac2d.i18n.ResourceLoader;

import java.awt.Dimension;

import javax.print.attribute.standard.MediaSize;
import javax.print.attribute.standard.MediaSizeName;

/**
 * Represents a page format option for a printer.  Includes available media
 * sizes and "continuous" page formats that are determined by a specific
 * printer's capabilities.
 */
final class PrinterPageFormat
    extends PrinterAttribute
{
    /**
     * Null only for formats built from printer media, so any two such formats are equal and hash
     * alike whatever their names or sizes.
     */
    private final MediaSizeName _sizeName; // null => printer media
    private final String _displayString;
    private final double _widthInInches;
    private final double _heightInInches;
    /**
     * The only mutable state; it changes just the text toString builds, never the stored inch
     * sizes.
     */
    private SizeUnits _displaySizeUnits = SizeUnits.INCH;
    private final boolean _goodForContinuous;

    private final static double PRINTER_PTS_PER_INCH = 72;
    private final static double CM_PER_INCH = 2.54;

    enum SizeUnits { INCH, CM }

    PrinterPageFormat(MediaSizeName sizeName, boolean goodForContinuous)
    {
        _sizeName = sizeName;

        _displayString = filterName(sizeName.toString());
       
        // A name with no registered size would leave the width and height unknown, so it is
        // rejected here.
        MediaSize size = MediaSize.getMediaSizeForName(_sizeName);
        if (size == null) {
            throw new IllegalArgumentException("null size");
        }

        _widthInInches = size.getX(MediaSize.INCH);
        _heightInInches = size.getY(MediaSize.INCH);

        _goodForContinuous = goodForContinuous;
    }

    PrinterPageFormat(MediaSize size, boolean goodForContinuous)
    {
        // The name comes from the size itself, so equality with formats built from a MediaSizeName
        // works when both refer to the same media.
        _sizeName = size.getMediaSizeName();

        _displayString = filterName(_sizeName.toString());
     
        _widthInInches = size.getX(MediaSize.INCH);
        _heightInInches = size.getY(MediaSize.INCH);

        _goodForContinuous = goodForContinuous;
    }

    PrinterPageFormat(cgPrintDialog.PrinterMedia pmedia, boolean goodForContinuous)
    {
        // printer media size is given in printer points
        _sizeName = null;
        _displayString = pmedia.getName();
        Dimension dim = pmedia.getSize();
        // Printer points are 1/72 inch, so a 612 x 792 point medium becomes 8.5 x 11 inches.
        _widthInInches = dim.getWidth()/PRINTER_PTS_PER_INCH;
        _heightInInches = dim.getHeight()/PRINTER_PTS_PER_INCH;
        _goodForContinuous = goodForContinuous;
    }

    @Override boolean isTray()
      { return false; }

    @Override boolean isPageFormat()
      { return true; }

    boolean isGoodForContinuous()
    { return _goodForContinuous; }

    MediaSizeName getSizeName()
    { return _sizeName; }

    /** Width in printer device resolution (which is 72 dpi). */
    double getWidth()
    { return _widthInInches*PRINTER_PTS_PER_INCH; }

    /** Height in printer device resolution (which is 72 dpi). */
    double getHeight()
    { return _heightInInches*PRINTER_PTS_PER_INCH; }

    private static String filterName(String name)
    {
        String displayName = name;
        // Drops the "na-" prefix, so "na-letter" displays as "letter"; hyphens elsewhere become
        // spaces, as in "iso-a4" to "iso a4".
        if (name.startsWith("na-"))
            { displayName = name.substring(3); }

        String prettyName = displayName.replace('-', ' ');        

        return prettyName;
    }

    /** Sets the units in which size is displayed in toString(). */
    void setSizeDisplayUnits(SizeUnits units)
    { _displaySizeUnits = units; }

    @Override public String toString()
    {
        double lengthScale;
        String displaySizeUnitsString;
        // Inch values are scaled here, e.g. 8.5 x 11 inches shown in CM gives 21.59 and 27.94,
        // printed as 21.6 x 27.9.
        switch (_displaySizeUnits) {
        case CM:
            lengthScale = CM_PER_INCH;
            displaySizeUnitsString = ResourceLoader.getString("@405.BUTTON.CM");
            break;
        case INCH:
            lengthScale = 1;
            displaySizeUnitsString = ResourceLoader.getString("@404.BUTTON.INCH");
            break;
        default:
            // Reached only if SizeUnits gains a constant with no case above.
            throw new IllegalStateException();
        }
        // One decimal place per side, with two spaces between the name and the bracketed size.
        return String.format("%s  [%.1f x %.1f %s]",
                             _displayString,
                             lengthScale*_widthInInches,
                             lengthScale*_heightInInches,
                             displaySizeUnitsString);
    }

    @Override public int hashCode() 
    {
        final int prime = 31;
        int result = 1;
        // Uses the same single field as equals, which keeps equal objects hashing alike.
        result = prime * result + ((_sizeName == null) ? 0 : _sizeName.hashCode());
        return result;
    }

    @Override public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        final PrinterPageFormat other = (PrinterPageFormat) obj;
        if (_sizeName == null) {
            if (other._sizeName != null)
                return false;
        } else if (!_sizeName.equals(other._sizeName))
            return false;
        return true;
    }
   

}
