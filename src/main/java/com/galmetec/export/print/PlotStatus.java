/*
 * Mutable holder for a plot's state: top and bottom visibility, a modified flag, previous X and Y
 * factors, a depth range, and separate print and export depth ranges, each with its own change
 * flag. Every field has a plain getter and setter, and none of them checks its input. A start
 * greater than its end, or a NaN, is stored exactly as given.
 */
package com.galmetec.export.print;

public class PlotStatus {
    private boolean topVisible;
    private boolean bottomVisible;
    private boolean modefied;
    private boolean autoDepth;
    private boolean changePrintDepthRange;
    private boolean changeExportDepthRange;

    /**
     * Both factors are 1 at construction.
     */
    private double oldFactorX;
    private double oldFactorY;
    private double startDepth;
    private double endDepth;
    private double printStartDepth;
    private double printEndDepth;
    private double exportStartDepth;
    private double exportEndDepth;

    public PlotStatus() {
        super();
        this.topVisible = false;
        this.bottomVisible = false;
        this.modefied = false;
        this.oldFactorX = 1;
        this.oldFactorY = 1;
        // The depth range defaults to 100 to 200 until setStartDepth and setEndDepth change it.
        this.startDepth = 100;
        this.endDepth = 200;
        this.autoDepth = false;
        // The change flags start false alongside NaN ranges; setting a flag does not fill in its
        // range, so a reader may still see NaN after the flag is true.
        this.changePrintDepthRange = false;
        // Float.NaN widens to a double NaN. NaN compares unequal to everything, itself included,
        // so readers must test an unset range with Double.isNaN, not ==.
        this.printStartDepth = Float.NaN;
        this.printEndDepth = Float.NaN;
        this.changeExportDepthRange = false;
        this.exportStartDepth = Float.NaN;
        this.exportEndDepth = Float.NaN;
    }

    public boolean isBottomVisible() {
        return bottomVisible;
    }

    public void setBottomVisible(boolean bottomVisible) {
        this.bottomVisible = bottomVisible;
    }

    public double getEndDepth() {
        return endDepth;
    }

    public void setEndDepth(double endDepth) {
        this.endDepth = endDepth;
    }

    public boolean isModefied() {
        return modefied;
    }

    public void setModefied(boolean modefied) {
        this.modefied = modefied;
    }

    public double getOldFactorX() {
        return oldFactorX;
    }

    public void setOldFactorX(double oldFactorX) {
        this.oldFactorX = oldFactorX;
    }

    public double getOldFactorY() {
        return oldFactorY;
    }

    public void setOldFactorY(double oldFactorY) {
        this.oldFactorY = oldFactorY;
    }

    public double getStartDepth() {
        return startDepth;
    }

    public void setStartDepth(double startDepth) {
        this.startDepth = startDepth;
    }

    public boolean isTopVisible() {
        return topVisible;
    }

    public void setTopVisible(boolean topVisible) {
        this.topVisible = topVisible;
    }

    public boolean isChangePrintDepthRange() {
        return changePrintDepthRange;
    }

    public void setChangePrintDepthRange(boolean changePrintDepthRange) {
        this.changePrintDepthRange = changePrintDepthRange;
    }

    public double getPrintEndDepth() {
        return printEndDepth;
    }

    public void setPrintEndDepth(double printEndDepth) {
        this.printEndDepth = printEndDepth;
    }

    public double getPrintStartDepth() {
        return printStartDepth;
    }

    public void setPrintStartDepth(double printStartDepth) {
        this.printStartDepth = printStartDepth;
    }

    /**
     * autoDepth starts false; this class only stores it and never changes startDepth or endDepth
     * on its own.
     */
    public boolean isAutoDepth() {
        return autoDepth;
    }

    public void setAutoDepth(boolean autoDepth) {
        this.autoDepth = autoDepth;
    }

    public boolean isChangeExportDepthRange() {
        return changeExportDepthRange;
    }

    public void setChangeExportDepthRange(boolean changeExportDepthRange) {
        this.changeExportDepthRange = changeExportDepthRange;
    }

    public double getExportEndDepth() {
        return exportEndDepth;
    }

    public void setExportEndDepth(double exportEndDepth) {
        this.exportEndDepth = exportEndDepth;
    }

    public double getExportStartDepth() {
        return exportStartDepth;
    }

    public void setExportStartDepth(double exportStartDepth) {
        this.exportStartDepth = exportStartDepth;
    }

}
