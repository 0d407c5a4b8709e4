/*
 * Holds process-wide export settings in static fields: a flag for whether an export is running,
 * and the horizontal and vertical printer resolution, each 300 by default. Setters store any
 * value. Getters replace a value of zero or below with the screen resolution reported by the AWT
 * toolkit, so setPrinterResolution(0) makes both axes follow the screen.
 */
package com.galmetec.export.util;

import java.awt.Toolkit;

public class ExportMark {

    private static boolean exporting = false;
    private static double printerResolutionX = 300;
    private static double printerResolutionY = 300;

    private ExportMark() {
    }

    public static boolean isExporting() {
        return exporting;
    }

    public static void setExporting(boolean isExporting) {
        ExportMark.exporting = isExporting;
    }

    public static double getPrinterResolutionX() {
        return printerResolutionX > 0 ? printerResolutionX
                : Toolkit.getDefaultToolkit().getScreenResolution();
    }

    public static void setPrinterResolutionX(double printerResolutionX) {
        ExportMark.printerResolutionX = printerResolutionX;
    }

    public static double getPrinterResolutionY() {
        return printerResolutionY > 0 ? printerResolutionY
                : Toolkit.getDefaultToolkit().getScreenResolution();
    }

    public static void setPrinterResolutionY(double printerResolutionY) {
        ExportMark.printerResolutionY = printerResolutionY;
    }

    public static void setPrinterResolutionXY(double printerResolutionX, double printerResolutionY) {
        ExportMark.printerResolutionX = printerResolutionX;
        ExportMark.printerResolutionY = printerResolutionY;
    }

    /**
     * Sets both axes to one value, the same as calling setPrinterResolutionXY with two equal
     * arguments.
     */
    public static void setPrinterResolution(double printerResolution) {
        ExportMark.printerResolutionX = printerResolution;
        ExportMark.printerResolutionY = printerResolution;
    }
}
