package com.quavilio.jcarnac2d.view;

import com.lowagie.text.pdf.PdfGraphics2D;

import java.awt.Graphics2D;
import java.awt.print.PageFormat;

/**
 * Clipping of a page being printed. A printer's graphics is clipped to the imageable area by
 * the device; a PDF page's graphics covers the whole paper, so there the clip is the imageable
 * area itself and the picture does not run into the margins.
 */
public final class cgPDFPrintingUtils {

    private cgPDFPrintingUtils() {
    }

    /**
     * Sets the clip of a page graphics that has been translated to the imageable area and
     * scaled.
     *
     * @param g2 the page graphics
     * @param pform the page format
     * @param w width of the clip for a printer, in scaled units
     * @param h height of the clip for a printer, in scaled units
     * @param scalex the x scale applied to the graphics
     * @param scaley the y scale applied to the graphics
     */
    public static void setGraphicsClip(Graphics2D g2, PageFormat pform, int w, int h, double scalex,
            double scaley) {
        if (g2 instanceof PdfGraphics2D) {
            g2.setClip(0, 0, (int) Math.ceil(pform.getImageableWidth() / scalex),
                    (int) Math.ceil(pform.getImageableHeight() / scaley));
        } else {
            g2.setClip(0, 0, w, h);
        }
    }
}
