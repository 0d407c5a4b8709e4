/*
 * Maps the values of one well log data source onto a fraction span of a track's width, and keeps
 * that mapping as a scale factor and offset. Value limits come from the data's own range or from
 * setters. Each change to data, span, limits or conversion recomputes the mapping through
 * calcTransform, which reads the limits through the converted getters. When the span covers only
 * part of the track and both limits were set explicitly, those getters widen the stored limits to
 * take in the data range. Auto scaling works only with a full span: it fits the limits to the
 * samples in a visible depth range, rewrites linked value axes while keeping a copy of their text,
 * and tells scale listeners whether the grid should update, stay or return to default.
 */
package com.quavilio.jgeo.welllog.model.shape;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.shapes.cgCommonShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.welllog.model.data.cgAbstractConversion;
import com.quavilio.jgeo.welllog.model.data.cgLinearConversion;
import com.quavilio.jgeo.welllog.model.data.cgWellLogAbstractData;
import com.quavilio.jgeo.welllog.model.data.cgWellLogData;
import com.quavilio.jgeo.welllog.model.data.cgWellLogIterator;
import com.quavilio.jgeo.welllog.model.data.cgWellLogRange;
import com.quavilio.jgeo.welllog.model.data.cgWellLogReferenceLine;
import com.quavilio.jgeo.welllog.model.track.cgTrackValueAxis;
import com.quavilio.jgeo.welllog.util.JWellLog;
import com.quavilio.jgeo.welllog.util.cgLogDepthRange;
import com.quavilio.util.geometry.cgSpan;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Abstract shape holding limits, span, conversion and linked axes; the protected _scale_factor and
 * _offset are what the transformation step yields.
 */
public abstract class cgWellLogDataVisual extends cgCommonShape implements cgAutoScalable {

    static
    {
        // Runs once when the class is loaded, so JWellLog.instance() has been called before any
        // visual exists.
        JWellLog.instance();
    }

    /**
     * Data being shown; when null the transformation is never computed and the bounding box is
     * unbounded along depth.
     */
    protected cgWellLogData _source;

    protected boolean _ignoreNull = false;

    /**
     * Set once setIgnoreNull has been called, so setData can pass the chosen null handling on to
     * data attached later.
     */
    private boolean _isIgnoredSet = false;

    protected boolean _horizontal = false;

    /**
     * Fraction of the track width, within 0 to 1, that the values occupy; anything narrower than 1
     * turns on micro positioning and blocks auto scaling.
     */
    private cgSpan _span;

    /**
     * True after the lower limit was set explicitly; together with the upper flag and a partial
     * span it lets getMinValue and getMaxValue widen the limits to the data range.
     */
    private boolean _isMinValueReset = false;

    private boolean _isMaxValueReset = false;

    /**
     * Current lower limit, which auto scaling and the getters may change; _min_value_save keeps
     * the limit last set by data or setters, and resetDefaultProperties restores it.
     */
    protected double _min_value;

    private double _min_value_save;

    protected double _max_value;

    private double _max_value_save;

    protected boolean _reverse = false;

    /**
     * Result of calculateTransformation: 1 divided by the width of the positioned value range,
     * with _offset as that range's lower end.
     */
    protected double _scale_factor;

    protected double _offset;

    /**
     * Applied to the limits before the transformation is computed; setConvertor also hands it to
     * the data.
     */
    protected cgAbstractConversion _conversion = new cgLinearConversion();

    protected String _name = "";
    
    private String _unit = "";
    
    private boolean _autoScaleActivated = false;
    
    /**
     * Axes linked to this visual; index i here and in the two string lists below always refers to
     * the same axis.
     */
    private ArrayList<cgTrackValueAxis> _anno_references = new ArrayList<cgTrackValueAxis>();
    
    /**
     * Axis min text as it was before the first auto scale, or null when nothing is saved;
     * resetDefaultProperties writes it back and clears it.
     */
    private ArrayList<String> _axis_min_value_list = new ArrayList<String>();
    
    private ArrayList<String> _axis_max_value_list = new ArrayList<String>();

    private ArrayList<cgScaleChangeEventListener> _scale_listeners = new ArrayList<cgScaleChangeEventListener>();
    
    public cgWellLogDataVisual()
    {
        super();

        _source = null;
        // No data is attached, so no transformation is computed here; scale factor and offset stay
        // 0 until setData.
        _span = new cgSpan(0d, 1d);
        _min_value_save = 0;
        _min_value = 0;
        _max_value_save = 0;
        _max_value = 0;
    }

    public cgWellLogDataVisual(cgWellLogData data)
    {
        this(data, new cgSpan(0d, 1d));
    }

    public cgWellLogDataVisual(cgWellLogData data, cgSpan span)
    {
        super();
        _source = data;
        // A null span means the full width; any other span is kept only if valid against 0 to 1
        // returns 0, otherwise the exception below is thrown.
        _span = span == null ? new cgSpan(0d, 1d) : (span.valid(new cgSpan(0d, 1d)) == 0 ? span : null);
        if (_span == null)
            throw new IllegalArgumentException("A valid fraction span must be limited in 0 to 1!");
        if (_source != null)
        {
            // Current and saved limits both start from the data's own range, so resetting defaults
            // later returns to it.
            _min_value = _min_value_save = data.getMinValue();
            _max_value = _max_value_save = data.getMaxValue();
            _name = data.getDataName();
            // Only cgWellLogAbstractData provides a unit; other data leaves it empty.
            _unit = data instanceof cgWellLogAbstractData ? ((cgWellLogAbstractData) data).getValueUnit() : "";
            calculateTransformation();
        }
        else
        {
            _min_value_save = 0;
            _min_value = 0;
            _max_value_save = 0;
            _max_value = 0;
        }
    }

    public void setSpan(cgSpan span)
    {
        // Same acceptance rule as the constructor.
        _span = span == null ? new cgSpan(0d, 1d) : (span.valid(new cgSpan(0d, 1d)) == 0 ? span : null);
        if (_span == null)
            throw new IllegalArgumentException("A valid fraction span must be limited in 0 to 1!");

        // Recomputes the transformation for the new span; without data this returns with no
        // change.
        calcTransform();
    }

    public cgSpan getSpan()
    {
        return _span;
    }

    public void setIgnoreNull(boolean ignored)
    {
        // Applied to the current data at once and remembered for data set later.
        _ignoreNull = ignored;
        _isIgnoredSet = true;
        if (_source instanceof cgWellLogAbstractData)
        {
            ((cgWellLogAbstractData) _source).setNullIgnored(_ignoreNull);
        }
    }

    public boolean isNullIgnored()
    {
        return _ignoreNull;
    }

    protected boolean isNullIgnoredFlagInitiated()
    {
        return _isIgnoredSet;
    }

    public void setHorizontal(boolean horizontal)
    {
        _horizontal = horizontal;
    }

    public boolean isHorizontal()
    {
        return _horizontal;
    }

    public void setReverse(boolean reverse)
    {
        _reverse = reverse;
    }

    public boolean getReverse()
    {
        return _reverse;
    }

    public boolean hasData()
    {
        if (_source == null)
            return false;
        return true;
    }

    @Override
    public cgRect getBoundingBox(cgTransformation tran)
    {
        if (_source == null)
        {
            // Without data the box covers all depths along the depth axis and 0 to 1 across it;
            // horizontal puts depth on x, otherwise on y.
            return _horizontal ? new cgRect(-Double.MAX_VALUE, 0d, Double.MAX_VALUE, 1)
                    : new cgRect(0d, -Double.MAX_VALUE, 1, Double.MAX_VALUE);
        }
        else
        {
            return _horizontal ? new cgRect(_source.getMinDepth(), 0d, _source.getMaxDepth(), 1)
                    : new cgRect(0d, _source.getMinDepth(), 1, _source.getMaxDepth());
        }
    }

    protected void calcTransform()
    {
        calculateTransformation();
    }

    private void calculateTransformation()
    {

        // Nothing to position without data; the previous scale factor and offset are kept.
        if (_source == null)
            return;

        double mmin, mmax;
        // Equal raw limits leave no width to divide by, so that case takes the else branch.
        if (_max_value != _min_value)
        {
            // Reading the converted limits goes through getMinValue and getMaxValue, which may
            // widen the stored limits first. The range is then stretched so the original values
            // fill only _span: limits 0 and 100 with span 0.25 to 0.75 give mmin -50 and mmax 150,
            // so scale factor 1/200 and offset -50, which puts 0 at fraction 0.25 and 100 at 0.75.
            mmin = getMicroPositionedMinValue(_source, getConvertedMinValue(), getConvertedMaxValue(), _span);
            mmax = getMicroPositionedMaxValue(_source, getConvertedMinValue(), getConvertedMaxValue(), _span);

            if (mmax != mmin)
            {
                _scale_factor = 1d / (mmax - mmin);
                _offset = mmin;
            }
            else
            {
                // Fallback when positioning yields no width: the plain converted range sets the
                // factor, and the offset is the converted min shifted by (1 − span max) times the
                // converted width.
                _scale_factor = 1d / (getConvertedMaxValue() - getConvertedMinValue());
                _offset = (1 - _span.getExtent() - _span.getMin()) * (getConvertedMaxValue() - getConvertedMinValue())
                        + getConvertedMinValue();
            }
        }
        else
        {
            // With a single value the factor is 1 and the offset comes from
            // getMicroPositionedMinValue.
            _scale_factor = 1d;
            _offset = getMicroPositionedMinValue(_source, getConvertedMinValue(), getConvertedMaxValue(), _span);
        }
    }

    /**
     * Extends the lower value limit so that the values fall into the given fraction span.
     */
    protected final double getMicroPositionedMinValue(cgWellLogData source, double min, double max, cgSpan span)
    {
        double minValue = min;

        // Only a partial span wider than 0.000001 is adjusted; a full span, or one with an extent
        // up to 0.000001, returns min as given.
        if (span.getExtent() > 0.000001d && span.getExtent() < 1d)
        {
            // For data with a real range the lower limit becomes min minus span min times the
            // widened width (max − min) / extent; min 10, max 110 and span 0.25 to 0.75 give (7.5
            // − 27.5) / 0.5 = -40.
            if (source != null && source.getMinValue() != source.getMaxValue())
            {
                // A span starting at 0 keeps the lower limit; only the upper one grows.
                if (span.getMin() == 0)
                {
                    minValue = min;
                }
                else
                {
                    minValue = min * span.getMax() - max * span.getMin();
                    minValue /= span.getExtent();
                }
            }
            else if (min != max)
            {
                // Constant or missing data: ref is the data's value, or min without data, and
                // aspect is the fraction at which ref sits once the span is applied.
                double ref = source != null ? source.getMinValue() : min;

                double aspect = span.getMin() + (ref - min) / (max - min) * span.getExtent();

                // An aspect of 1 would divide by zero, so min is kept. Otherwise the code solves
                // (ref − minValue) / (max − minValue) = aspect with max fixed, so ref lands at
                // fraction aspect; min 0, max 100, ref 50 and span 0.25 to 0.75 give aspect 0.5
                // and minValue 0.
                if (aspect != 1d)
                {
                    if (ref == max)
                        minValue = ref;
                    else
                        minValue = (ref - aspect * max) / (1 - aspect);
                }
            }
        }

        return minValue;
    }

    /**
     * Extends the upper value limit so that the values fall into the given fraction span.
     */
    protected final double getMicroPositionedMaxValue(cgWellLogData source, double min, double max, cgSpan span)
    {
        double maxValue = max;

        // The upper limit grows only for a partial span and data with a real range; constant or
        // missing data keeps max, so all the adjustment happens on the lower side.
        if (span.getExtent() > 0.000001d && span.getExtent() < 1d && source != null
                && source.getMinValue() != source.getMaxValue())
        {
            // A span starting at 0 stretches max by 1 / span max: 0 to 100 with span 0 to 0.5
            // gives 200.
            if (span.getMin() == 0)
                maxValue = min + (max - min) / span.getMax();
            else
            {
                // Builds on the extended lower limit: with min 10, max 110 and span 0.25 to 0.75
                // the lower limit is -40, giving (10 + (-0.75)(-40)) / 0.25 = 160, a range 200
                // wide, as on the lower side.
                maxValue = min + (span.getMin() - 1) * getMicroPositionedMinValue(source, min, max, span);
                maxValue /= span.getMin();
            }
        }

        return maxValue;
    }

    public double getScaleFactor()
    {
        return _scale_factor;
    }

    public double getOffset()
    {
        return _offset;
    }

    public cgWellLogData getData()
    {
        return _source;
    }

    public void setData(cgWellLogData ds)
    {

        // Whether data was attached before decides below whether limits set earlier are kept.
        boolean source_initiated = _source != null;

        _source = ds;
        if (_source != null)
        {
            if (_source instanceof cgWellLogAbstractData)
            {
                if (_isIgnoredSet)
                {
                    ((cgWellLogAbstractData) _source).setNullIgnored(_ignoreNull);
                }
            }

            // Replacing existing data always takes the new data's range and clears the
            // explicit-limit flags.
            if (source_initiated)
            {
                _min_value = _min_value_save = _source.getMinValue();
                _max_value = _max_value_save = _source.getMaxValue();
                _isMaxValueReset = false;
                _isMinValueReset = false;

                calcTransform();
            }
            else
            { // original data hasn't been initiated
                // First data after none: limits of 0 and 0 count as unset, so the data's range is
                // used; limits set earlier through setters are kept and only now get a
                // transformation.
                if (_min_value == 0 && _max_value == 0)
                {
                    _min_value = _min_value_save = _source.getMinValue();
                    _max_value = _max_value_save = _source.getMaxValue();
                    _isMaxValueReset = false;
                    _isMinValueReset = false;

                }
                calcTransform();
            }

            _name = _source.getDataName();
            _unit = _source instanceof cgWellLogAbstractData ? ((cgWellLogAbstractData) _source).getValueUnit() : "";
        }
        else
        {
            // Clearing data resets limits, flags, name and unit; scale factor and offset keep
            // their last values.
            _min_value_save = 0;
            _min_value = 0;
            _max_value_save = 0;
            _max_value = 0;
            _isMaxValueReset = false;
            _isMinValueReset = false;
            _name = "";
            _unit = "";
        }
    }

    public void setConvertor(cgAbstractConversion convertor)
    {
        if (convertor == null)
            return;

        // An equal convertor changes nothing, so neither the data nor the transformation is
        // touched.
        if (!_conversion.equal(convertor))
        {
            if (_source instanceof cgWellLogAbstractData)
                ((cgWellLogAbstractData) _source).setDataConvertor(convertor);

            _conversion = convertor;

            calcTransform();
        }
    }

    public cgAbstractConversion getConvertor()
    {
        return _conversion;
    }

    public void addValueAxisReference(cgTrackValueAxis axis) {
        // Null and duplicates are ignored; a new axis gets null slots in both saved-text lists and
        // a client property, keyed by the cgShape class name, that points back to this visual.
        if(axis != null && !_anno_references.contains(axis))
        {
            _anno_references.add(axis);
            _axis_min_value_list.add(null);
            _axis_max_value_list.add(null);
            axis.putClientProperty(cgShape.class.getName(), cgWellLogDataVisual.this);
        }
    }

    public void removeValueAxisReference(cgTrackValueAxis axis) {
        if(axis != null)
        {
            // Removes the same index from all three lists so they stay aligned, and clears the
            // back reference on the axis.
            int idx = _anno_references.indexOf(axis);
            if(idx != -1)
            {
                _anno_references.remove(idx);
                _axis_min_value_list.remove(idx);
                _axis_max_value_list.remove(idx);
                axis.putClientProperty(cgShape.class.getName(), null);
            }
        }
    }

    public Iterator<cgTrackValueAxis> getValueAxisReference()
    {
        return _anno_references.iterator();
    }

    /**
     * Sets current and saved limits together and marks both as explicit, which turns on widening
     * in the getters when the span is partial.
     */
    public void setValueLimits(double min, double max)
    {
        _min_value_save = min;
        _min_value = min;
        _max_value_save = max;
        _max_value = max;
        _isMaxValueReset = true;
        _isMinValueReset = true;
    
        calcTransform();
    }
    
    
    /**
     * Marks only the lower limit as explicit; the getters widen only after both limits were set.
     */
    public void setMinValue(double min)
    {
        _min_value_save = min;
        _min_value = min;
        _isMinValueReset = true;
        calcTransform();
    }

    public void setMaxValue(double max)
    {
        _max_value_save = max;
        _max_value = max;
        _isMaxValueReset = true;
        calcTransform();
    }

    public double getMinValue()
    {
        // Side effect: for a partial span, explicit limits and data with a real range, the stored
        // limits are widened to include the data range while keeping their direction; limits 20 to
        // 80 with data 0 to 100 become 0 to 100, and reversed limits 80 to 20 become 100 to 0.
        if (_span.getExtent() < 1d && _isMinValueReset && _isMaxValueReset && _source != null
                && _source.getMinValue() != _source.getMaxValue())
        {

            if (_min_value < _max_value)
            { // consistent

                // Widening keeps min below max, so the reversed check below does not also run.
                _min_value = _source.getMinValue() < _min_value ? _source.getMinValue() : _min_value;
                _max_value = _source.getMaxValue() > _max_value ? _source.getMaxValue() : _max_value;
            }

            if (_min_value > _max_value)
            { // reverse scale
                _min_value = _source.getMaxValue() > _min_value ? _source.getMaxValue() : _min_value;
                _max_value = _source.getMinValue() < _max_value ? _source.getMinValue() : _max_value;
            }
        }

        return _min_value;
    }

    public double getMaxValue()
    {
        // Same widening as getMinValue, so whichever getter runs first, both limits end in the
        // same state.
        if (_span.getExtent() < 1d && _isMinValueReset && _isMaxValueReset && _source != null
                && _source.getMinValue() != _source.getMaxValue())
        {

            if (_min_value < _max_value)
            { // consistent

                _min_value = _source.getMinValue() < _min_value ? _source.getMinValue() : _min_value;
                _max_value = _source.getMaxValue() > _max_value ? _source.getMaxValue() : _max_value;
            }

            if (_min_value > _max_value)
            { // reverse scale
                _min_value = _source.getMaxValue() > _min_value ? _source.getMaxValue() : _min_value;
                _max_value = _source.getMinValue() < _max_value ? _source.getMinValue() : _max_value;
            }
        }

        return _max_value;
    }
    public double getConvertedMinValue()
    {
        // Conversion is applied after the getter, so any widening happens on the raw values.
        return _conversion.convert(getMinValue());
    }

    public double getConvertedMaxValue()
    {
        return _conversion.convert(getMaxValue());
    }

    protected String getValueUnit()
    {
        return _unit;
    }

    public boolean isAutoScaleActivated()
    {
        return _autoScaleActivated;
    }

    public void setAutoScaleActivated(boolean activated)
    {
        // Auto scaling is refused for a partial span, and the call is ignored.
        if (_span.getExtent() < 1d)
            return;

        if (activated != _autoScaleActivated)
        {
            _autoScaleActivated = activated;
            // Turning it off restores saved limits and axis text and repaints; turning it on only
            // sends KEEP_SAME with NaN bounds, using a new plain Object as the event source.
            if (!activated)
                invalidateDefaultProperties();
            else
                notifyListeners(new Object(), cgScaleEvent.GridCommand.KEEP_SAME, Double.NaN, Double.NaN);
        }
    }

    /**
     * Add valid auto-scale change listener.
     *
     * @param listener
     */
    public void addScaleChangeListener(cgScaleChangeEventListener listener)
    {
        // Null and duplicate listeners are ignored, so each listener is notified once per event.
        if (listener != null && !_scale_listeners.contains(listener))
            _scale_listeners.add(listener);
    }

    /**
     * Remove specified auto-scale change listener.
     *
     * @param listener
     */
    public void removeScaleChangeListener(cgScaleChangeEventListener listener)
    {
        _scale_listeners.remove(listener);
    }

    public void applyAutoScale(cgAutoScalingInfo info)
    {
        // Does nothing without data, with auto scaling off or with a partial span; a null info
        // restores the defaults instead.
        if (_source == null || !_autoScaleActivated || _span.getExtent() < 1d)
            return;

        if (info == null)
        {
            resetDefaultProperties();
            return;
        }

        // Decides at the end between an UPDATE with the new bounds and KEEP_SAME.
        boolean itself = info.isOneScaledVisual();

        cgLogDepthRange range = info.getVisibleDepthRange();

        if (range == null)
            return;

        double start_depth = range.getStart();
        double end_depth = range.getEnd();

        // Starts inverted so the first non-null sample replaces both; if none is found min stays
        // above max, which the check below catches.
        double min_range_value = Double.MAX_VALUE;
        double max_range_value = -Double.MAX_VALUE;

        cgWellLogRange d_range = _source.getRange(start_depth, end_depth);
        // Ranges of fewer than 3 samples are not scanned; the whole data range is used instead.
        if (d_range != null && d_range.getRangeSize() >= 3)
        {
            cgWellLogIterator d_iterator = d_range.getIterator();

            while (!d_iterator.atEnd())
            {
                // Null samples are skipped.
                if (!d_iterator.isNull())
                {
                    min_range_value = Math.min(min_range_value, d_iterator.getValue());
                    max_range_value = Math.max(max_range_value, d_iterator.getValue());
                }

                d_iterator.next();
            }
        }
        else
        {
            min_range_value = _source.getMinValue();
            max_range_value = _source.getMaxValue();
        }

        if (min_range_value > max_range_value) // no non-null sample found
        {
            min_range_value = _source.getMinValue();
            max_range_value = _source.getMaxValue();
        }

        // A single value would give no width, so the saved limits are used.
        if (min_range_value == max_range_value) // only one value available
        {
            min_range_value = _min_value_save;
            max_range_value = _max_value_save;
        }

        // Only the current limits change; the saved ones stay for resetDefaultProperties.
        resetValueLimits(min_range_value, max_range_value);

        for (int i = 0; i < _anno_references.size(); i++)
        {
            // The axis text is saved only on the first auto scale since the last reset, so
            // repeated auto scaling keeps the text from before it began.
            if (_axis_min_value_list.get(i) == null || _axis_max_value_list.get(i) == null)
            {
                _axis_min_value_list.set(i, _anno_references.get(i).getMinValue());
                _axis_max_value_list.set(i, _anno_references.get(i).getMaxValue());
            }

            // Format defaults to one decimal and otherwise follows the decimal count of the axis's
            // current min text.
            String format = "%2.1f";

            String min_reference = _anno_references.get(i).getMinValue();
            if (min_reference.indexOf(".") != -1) // a double value
            {
                String min_str = min_reference;

                // Counts the digits after the first dot: 12.345 gives 6 − 2 − 1 = 3 and format
                // %2.3f; 0 or more than 5 digits fall to %2.6f.
                int fraction_digits = min_str.length() - min_str.indexOf(".") - 1;
                switch (fraction_digits)
                {
                case 1:
                    format = "%2.1f";
                    break;
                case 2:
                    format = "%2.2f";
                    break;
                case 3:
                    format = "%2.3f";
                    break;
                case 4:
                    format = "%2.4f";
                    break;
                case 5:
                    format = "%2.5f";
                    break;
                default:
                    format = "%2.6f";
                    break;
                }
            }

            _anno_references.get(i).setMinValue(min_range_value, format);
            _anno_references.get(i).setMaxValue(max_range_value, format);
        }

        // UPDATE with the new bounds is sent only when info says this visual is scaled alone and
        // its data is not a reference line; every other case sends KEEP_SAME with NaN bounds.
        if (itself)
        {
            // a reference line keeps the track grid unchanged
            if (getData() instanceof cgWellLogReferenceLine)
            {
                itself = false;
                min_range_value = Double.NaN;
                max_range_value = Double.NaN;
            }
        }
        else
            min_range_value = max_range_value = Double.NaN;

        notifyListeners(this, itself ? cgScaleEvent.GridCommand.UPDATE : cgScaleEvent.GridCommand.KEEP_SAME, min_range_value,
                max_range_value);
    }

    private void resetDefaultProperties()
    {
        // Current limits return to the saved ones and the transformation is recomputed.
        resetValueLimits(_min_value_save, _max_value_save);

        for (int i = 0; i < _anno_references.size(); i++)
        {
            // Axes with saved text get it back, and the slots are cleared so the next auto scale
            // saves afresh.
            if (_axis_min_value_list.get(i) != null || _axis_max_value_list.get(i) != null)
            {
                _anno_references.get(i).setMinValue(_axis_min_value_list.get(i));
                _anno_references.get(i).setMaxValue(_axis_max_value_list.get(i));
                _axis_min_value_list.set(i, null);
                _axis_max_value_list.set(i, null);
            }
        }

        // Listeners are told to return the grid to default, with NaN bounds.
        notifyListeners(this, cgScaleEvent.GridCommand.SET_TO_DEFAULT, Double.NaN, Double.NaN);
    }

    private void invalidateDefaultProperties()
    {
        resetDefaultProperties();

        // Repaint itself and associated information.
        if (isVisible())
        {
            // Repaints only while visible: every linked axis, then this shape over all depths and
            // 0 to 1 across, the same area as the no-data bounding box.
            for (int i = 0; i < _anno_references.size(); i++)
            {
                if (_anno_references.get(i) != null)
                    _anno_references.get(i).invalidate();
            }

            if (_horizontal)
            {
                invalidateShape(-Double.MAX_VALUE, 0, Double.MAX_VALUE, 1);
            }
            else
            {
                invalidateShape(0, -Double.MAX_VALUE, 1, Double.MAX_VALUE);
            }
        }
    }

    /**
     * Notify auto-scale listeners with specified event.
     *
     * @param source
     * @param command
     * @param valueGridTickStart
     * @param valueGridTickEnd
     */
    protected final void notifyListeners(Object source, cgScaleEvent.GridCommand command, Double valueGridTickStart,
                                         Double valueGridTickEnd)
    {
        // Each listener receives its own new event object, in the order it was added.
        for (int i = 0; i < _scale_listeners.size(); i++)
        {
            _scale_listeners.get(i)
                    .scaleChanged(new cgScaleEvent(source, command, valueGridTickStart, valueGridTickEnd));
        }
    }

    /**
     * Unlike setValueLimits, this leaves the saved limits and the explicit flags untouched.
     */
    private void resetValueLimits(double min, double max)
    {
        _min_value = min;
        _max_value = max;

        calcTransform();
    }

    @Override
    public Object clone()
    {
        cgWellLogDataVisual clone = (cgWellLogDataVisual) super.clone();
        // The clone gets empty axis lists and no listeners, so it shares no linked axes or
        // listeners with this visual, and its three axis lists stay aligned.
        clone._anno_references = new ArrayList<cgTrackValueAxis>(this._anno_references.size());
        clone._axis_min_value_list = new ArrayList<String>(this._anno_references.size());
        clone._axis_max_value_list = new ArrayList<String>(this._anno_references.size());
        clone._scale_listeners = new ArrayList<cgScaleChangeEventListener>();

        return clone;
    }
}
