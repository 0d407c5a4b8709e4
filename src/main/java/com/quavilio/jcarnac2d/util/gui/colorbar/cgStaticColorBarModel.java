package com.quavilio.jcarnac2d.util.gui.colorbar;

import java.awt.Color;
import java.util.Arrays;

/**
 * A static color bar model. The only thing this model supports is setting up
 * the color array and setting labels.
 */
public class cgStaticColorBarModel extends cgColorBarModelBase
{
    private Color[] _colors;
    private String[] _labels;
    private cgColorBarLabelInfo[] _label_info;
  
    public cgStaticColorBarModel(Color[] carray, cgColorBarLabelInfo[] info)
    {
        _colors = carray;
        _labels = new String[carray.length+1];
        // The info is kept so setColorArray can place the labels again on a new length.
        _label_info = info;
        // Unset positions show as empty strings, not null, and with duplicate positions the later
        // entry wins. A null info throws NullPointerException.
        Arrays.fill(_labels, "");
        // positions outside the label array are ignored
        for (int j=0; j<info.length; j++) {
            int k = info[j].getPosition();
            if (k >= 0 && k < _labels.length) {
                _labels[k] = info[j].getLabel();
            }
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

    public boolean areLabelsStatic() { return true; }

    /**
     * Set the labels on the ColorBar from an array of label information.
     * Positions outside the label array are ignored.
     *
     * @param info     The label information to place on the ColorBar.
     */
    public void setLabels(cgColorBarLabelInfo[] info)
    {
        _label_info = info;
        // The labels are rebuilt against the current color count, so out-of-range positions are
        // dropped here too.
        _labels = new String[_colors.length+1];
        Arrays.fill(_labels, "");
        for (int j=0; j<info.length; j++) {
            int k = info[j].getPosition();
            if (k >=0 && k < _labels.length) {
                _labels[k] = info[j].getLabel();
            }
        }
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
        Arrays.fill(_labels, "");
        // Shrinking the colors drops labels at high positions from _labels but not from
        // _label_info, so they return if the array grows again.
        for (int j=0; j<_label_info.length; j++) {
            int k = _label_info[j].getPosition();
            if (k >=0 && k < _labels.length) {
                _labels[k] = _label_info[j].getLabel();
            }
        }
        fireStateChanged();
    }
}
