package com.quavilio.jcarnac2d.util.gui.colorbar;

import java.awt.Color;
import java.text.NumberFormat;

/**
 * An interpolated color bar model. The only thing this
 * model supports is setting up the color array and setting labels at consistent
 * intervals between the lower and upper bounds.
 */
public class cgInterpolatedColorBarModel extends cgColorBarModelBase
{
    private Color[] _colors;
    private String[] _labels;
    private double _min_value;
    private double _max_value;
    private NumberFormat _format;
    private boolean _userDefinedFormat = false;

    /**
     * Create an interpolated color bar model with colors <code>carray</code>
     * and labels evenly spaced from <code>min</code> to <code>max</code>.
     */
    public cgInterpolatedColorBarModel(Color[] carray,
                                       double min, double max)
    {
        _colors = carray;
        // There is one label per color boundary, so n colors give n + 1 labels. A null carray
        // throws NullPointerException.
        _labels = new String[carray.length+1];
        _min_value = min;
        _max_value = max;
        setProperties(min, max);
    }

    /**
     * Get the number formatter used for this color bar when applied to the range
     * <code>[min, max]</code> with intervals of <code>step</code>
     */
    protected NumberFormat getNumberFormat(double max, double min,
                                           double step)
    {
        // Arguments arrive as (max, min, step), which is the order setProperties passes them.
        NumberFormat format = NumberFormat.getNumberInstance();
        // Simply for a distinction between (number < 1000.0) and (number >= 1000.0)
        double maxValue = Math.max(Math.abs(min), Math.abs(max));
        // Both conditions must hold. Example: a range of 0 to 2500 with step 500 gives no fraction
        // digits, while 0 to 10 keeps at least two, as in 2.50.
        if (maxValue >= 1000.0 && Math.abs(step) >= 5.0) {
            format.setMaximumFractionDigits(0);
        } else {
            format.setMinimumFractionDigits(2);
        }
        return format;
    }
    
    private void setProperties(double min, double max)
    {
        // _labels must already have its new length, since step depends on it. Example: 4 colors
        // with min 0 and max 1 give 5 labels 0.25 apart. Min above max makes step negative, and
        // the labels then descend.
        double step = (max - min)/(_labels.length-1);
        // A format set through setLabelFormat survives later setLabels and setColorArray calls.
        if (!_userDefinedFormat) { _format = getNumberFormat(max, min, step); }
        for (int i=0; i<_labels.length; i++) {
            double value;
            if (i == _labels.length - 1) { // make last label be max exactly
                value = max;
            } else {
                value = min + i*step;
            }
            _labels[i] = _format.format(value);
        }
    }

    /**
     * Get the colors of this color bar.
     * @return the color array of this cgColorBar.
     */
    public Color[] getColorArray() { return _colors; }

    /**
     * Get the array of Strings for the labels. The array goes from
     * top to bottom, left to right in a vertical color bar, in the same
     * order as the colors.
     * @return An array of String of length, one longer than cgColorBar colors.
     */
    public String[] getLabels() { return _labels; }

    public boolean areLabelsStatic() { return false; }

    /**
     * Set the labels to evenly spaced values from <code>min</code>
     * to <code>max</code>.
     *
     * @param min     The value of the first label.
     * @param max     The value of the last label.
     */
    public void setLabels(double min, double max)
    {
        _min_value = min;
        _max_value = max;
        setProperties(min, max);
        fireStateChanged();
    }

    /**
     * Set the colors on the ColorBar model from
     * a Color array, perhaps of another length.
     *
     * @param colors     The Color array that will be used by
     *                   the ColorBarModel.
     */
    public void setColorArray(Color[] colors)
    {
        _colors = colors;
        _labels = new String[colors.length+1];
        setProperties(_min_value, _max_value);
        fireStateChanged();
    }

    public NumberFormat getLabelFormat()
    {
        return _format;
    }

    public void setLabelFormat(NumberFormat format)
    {
        // A null format clears the flag, so setProperties computes a fresh default. The flag must
        // be set before that call.
        _format = format;
        if (format != null) {
            _userDefinedFormat = true;
        } else {
            _userDefinedFormat = false;
        }
        setProperties(_min_value, _max_value);
        fireStateChanged();
    }
}
