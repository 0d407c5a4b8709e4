package com.quavilio.util.gui.coloreditor;

/**
 * The points of one colour channel drawn in the colour diagram: for each colour index
 * an x value (the index) and a y value (the channel on a 0 to 100 scale, or -1 where
 * no point is set).
 */
class ColorSegmentData {

    private final int[] _x;

    private final int[] _y;

    ColorSegmentData(int size) {
        _x = new int[size];
        _y = new int[size];
    }

    int getSize() {
        return _x.length;
    }

    int getXValue(int index) {
        return _x[index];
    }

    void setXValue(int index, int value) {
        _x[index] = value;
    }

    int getYValue(int index) {
        return _y[index];
    }

    void setYValue(int index, int value) {
        _y[index] = value;
    }
}
