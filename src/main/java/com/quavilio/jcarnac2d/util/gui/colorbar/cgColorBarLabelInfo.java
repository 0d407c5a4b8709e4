package com.quavilio.jcarnac2d.util.gui.colorbar;

/**
 * Special class to house label information -- label string and position.
 */
public class cgColorBarLabelInfo
{
    private String _label;
    private int _position;

/**
 * This sets up a label for the cgColorBar.
 *
 * @param label      The string representing the label, which will be displayed
 *                   on the ColorBar.
 * @param position   The index of the label in the label array of the
 *                   ColorBar. The label array has one entry more than the
 *                   color array, since each label lies on the separation of
 *                   two color boxes, or at the beginning of the first or
 *                   the end of the last.
 */
    public cgColorBarLabelInfo(String label, int position)
    {
        // Neither value is checked. cgStaticColorBarModel drops positions outside 0 to the color
        // count and keeps the label as given.
        _label = label;
        _position = position;
    }

    public String getLabel() { return _label; }
    public int getPosition() { return _position; }

}
