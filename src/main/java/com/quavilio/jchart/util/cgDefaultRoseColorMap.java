/*
 * Maps a float to one of n colors by cutting the value range into n equal intervals, colour i
 * covering interval i; labels hold the n+1 interval boundaries as text, built once in the
 * constructor.
 */
package com.quavilio.jchart.util;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

public class cgDefaultRoseColorMap implements cgFloatColorMap
{
    
    
    
    private Color[] _colors;
    private cgRange _range;
    private String[] _labels;
    private int _num;
    private double _length;
    private double _step;
    private List<cgRange> _intervals;
    
    public cgDefaultRoseColorMap(cgRange range, Color[] colors)
    {
        _colors = colors;
        _range = range;
        _intervals = new ArrayList<cgRange>();
        _num = colors.length;
        _length = _range.getMax() - _range.getMin();
        _step = _length / _num;
        _labels = new String[_num + 1];
        initIntervals();
    }
    
    public Color getColor(float value)
    {
        
        if (value < _range.getMin() || value > _range.getMax()) {
            throw new IllegalArgumentException("given value is out of range");
        }
        // NaN fails both comparisons above, so it gets past the range check and is rejected here.
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("given value must be a number(not a NaN)");
        }
        
        
        double relativeValue = value - _range.getMin();
        // With range 0 to 10 and four colors the step is 2.5, so 6 gives index 2 and 10 gives 4,
        // clamped below to 3.
        int ind = (int)(relativeValue / _step);
        // the range maximum belongs to the last interval
        if (ind == _num)
            ind = _num - 1;
        
        if (ind >= 0 && ind < _num) {
            return _colors[ind];
        }
        else {
            throw new IllegalArgumentException("given value is out of range");
        }
        
    }
    
    public Color[] getColors()
    {
        return _colors;
    }
    
    public String[] getValueLabels()
    {
        return _labels;
    }
    
    public cgRange getValueRange()
    {
        return _range;
    }
    
    private void initIntervals()
    {
        String label = "";
        double start = _range.getMin();
        for (int i = 0; i < _num; i++) {
            cgRange range = new cgRange(start, start + _step);
            // Each label is the interval start as a double string, so 0 to 10 with four colors
            // gives 0.0, 2.5, 5.0, 7.5, then 10.0 appended after the loop.
            label = start+"";
            start = start + _step;
            _intervals.add(range);
            _labels[i] = label;
            
        }
        
        label = start+"";
        _labels[_labels.length - 1] = label;
        
        
        
    }
}
