package com.quavilio.jcarnac2d.view;

import com.quavilio.jcarnac2d.cgm.cgCGMEncoder;

import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.io.IOException;

/**
 * A component that can be printed, previewed and exported to CGM.
 */
public interface cgPrintableComponent extends cgExportableComponent {

    /**
     * Prints the component, letting the user choose the printer and the settings.
     */
    void print() throws PrinterException;

    /**
     * Shows the print preview.
     */
    void preview();

    /**
     * Prints the part of the component that falls on a page.
     *
     * @param g graphics of the page
     * @param pf page format
     * @param pageNum index of the page
     * @param prn the printer placing the pages
     */
    void print(Graphics g, PageFormat pf, int pageNum, cgPrinter prn);

    void exportToCGM(cgCGMEncoder encoder) throws IOException;

    /**
     * @return the decorator giving the header and footer of printed documents
     */
    cgPrintDecorator getPrintDecorator();

    /**
     * Shifts the depth printed by the offset, for components with a depth axis.
     */
    void setPrintDepthOffset(double offset);
}
