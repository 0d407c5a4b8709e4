/*
 * Holds the parameters of one export or print job, such as printer, print type, job name, output
 * path, resolution, colour mode, print quality and a depth range, together with the Exportable
 * that supplies the content.
 */
package com.galmetec.export.api;

public class ExportInfo {

    private Exportable canvas;
    private String printerName;
    private int printType;
    private String jobName;
    private String filePath;
    private double dpi;
    private double dpiX;
    private double dpiY;
    private String colorMode;
    private int printQuality;
    private boolean modifyDepth;
    private double startDepth;
    private double endDepth;

    /**
     * @return the canvas
     */
    public Exportable getCanvas() {
        return canvas;
    }

    /**
     * @param canvas the canvas to set
     */
    public void setCanvas(Exportable canvas) {
        this.canvas = canvas;
    }

}
