package com.galmetec.export.print;

/**
 * Size, resolution and origin of a raster plot, and the path of its raster file.
 */
public class PlotArsStructure {

    int width;                  // pixels
    int height;                 // pixels
    double dpi = 300.0;         // pixels per inch
    double originX;
    double originY;
    private String path = "";

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public double getDpi() {
        return dpi;
    }

    public void setDpi(double dpi) {
        this.dpi = dpi;
    }

    public void setOriginX(double originX) {
        this.originX = originX;
    }

    public void setOriginY(double originY) {
        this.originY = originY;
    }

    public String getPath() {
        return path;
    }
}
