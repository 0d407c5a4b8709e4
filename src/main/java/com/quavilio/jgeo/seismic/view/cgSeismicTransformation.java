package com.quavilio.jgeo.seismic.view;

import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.util.GetToolkitInfo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;

/**
 * The model-to-device transformation of a seismic view (one model unit per trace across, the
 * sample values down), given by seismic display scales at the screen resolution:
 * <ul>
 * <li>trace scale in traces per inch (trace unit 0) or per centimetre (otherwise);</li>
 * <li>sample scale in inches per second (sample unit 2), centimetres per second (3), feet per
 * inch (4) or metres per centimetre (5).</li>
 * </ul>
 * A sample scale of 0 gives one pixel per sample. With the trace round-off on, a trace takes a
 * whole number of pixels, so all traces are drawn the same distance apart.
 */
public class cgSeismicTransformation extends cgTransformation
{
    private static final long serialVersionUID = 1L;
    private static final double CM_PER_INCH = 2.54;

    private final int _traceUnit;
    private final int _sampleUnit;
    private boolean _roundOff = true;
    private transient ArrayList<cgSeismicTransformationListener> _listeners = new ArrayList<cgSeismicTransformationListener>();

    /**
     * @param traceScale traces per inch or per centimetre
     * @param traceUnit 0 per inch, otherwise per centimetre
     * @param deltaTrace the distance between traces (the model keeps one unit per trace)
     * @param sampleScale the sample scale in the sample unit, 0 for one pixel per sample
     * @param sampleUnit 2 in/s, 3 cm/s, 4 ft/in, 5 m/cm
     * @param sampleRate the sample interval
     */
    public cgSeismicTransformation(double traceScale, int traceUnit, double deltaTrace, double sampleScale,
                                   int sampleUnit, double sampleRate)
    {
        _traceUnit = traceUnit;
        _sampleUnit = sampleUnit;
        double scaleY = sampleScale > 0 ? pixelsPerSampleUnit(sampleScale) : 1.0 / sampleRate;
        setToScale(roundOff(pixelsPerTrace(traceScale)), scaleY);
    }

    private static double dotsPerInch()
    {
        return GetToolkitInfo.getScreenResolution();
    }

    private double pixelsPerTrace(double traceScale)
    {
        return _traceUnit == 0 ? dotsPerInch() / traceScale : dotsPerInch() / CM_PER_INCH / traceScale;
    }

    private double pixelsPerSampleUnit(double sampleScale)
    {
        switch (_sampleUnit)
        {
            case 2:
                return dotsPerInch() * sampleScale;
            case 3:
                return dotsPerInch() / CM_PER_INCH * sampleScale;
            case 4:
                return dotsPerInch() / sampleScale;
            default:
                return dotsPerInch() / CM_PER_INCH / sampleScale;
        }
    }

    private double roundOff(double pixelsPerTrace)
    {
        return _roundOff ? Math.max(1, Math.round(pixelsPerTrace)) : pixelsPerTrace;
    }

    public double getTraceScale()
    {
        return _traceUnit == 0 ? dotsPerInch() / getScaleX() : dotsPerInch() / CM_PER_INCH / getScaleX();
    }

    public int getTraceScaleUnit()
    {
        return _traceUnit;
    }

    public double getSampleScale()
    {
        double scaleY = getScaleY();
        switch (_sampleUnit)
        {
            case 2:
                return scaleY / dotsPerInch();
            case 3:
                return scaleY * CM_PER_INCH / dotsPerInch();
            case 4:
                return dotsPerInch() / scaleY;
            default:
                return dotsPerInch() / CM_PER_INCH / scaleY;
        }
    }

    public int getSampleScaleUnit()
    {
        return _sampleUnit;
    }

    public boolean getTraceScaleRoundOff()
    {
        return _roundOff;
    }

    /** Turns the trace round-off on or off; it takes effect at the next scaling. */
    public void setTraceScaleRoundOffWithoutUpdate(boolean roundOff)
    {
        _roundOff = roundOff;
    }

    /**
     * Multiplies the pixels per trace and per sample unit by the factors (the trace scale is
     * then rounded off if asked) and tells the listeners if notify is set.
     */
    public void scaleDataTo(double xScale, double yScale, boolean notify)
    {
        setToScale(roundOff(getScaleX() * xScale), getScaleY() * yScale);
        if (notify)
            fireTransformationChanged();
    }

    public void addSeismicTransformationListener(cgSeismicTransformationListener listener)
    {
        _listeners.add(listener);
    }

    public void removeSeismicTransformationListener(cgSeismicTransformationListener listener)
    {
        _listeners.remove(listener);
    }

    protected void fireTransformationChanged()
    {
        cgSeismicTransformationEvent e = new cgSeismicTransformationEvent(this);
        for (cgSeismicTransformationListener listener : new ArrayList<cgSeismicTransformationListener>(_listeners))
            listener.transformationChanged(e);
    }

    /** A copy without listeners. */
    @Override
    public Object clone()
    {
        cgSeismicTransformation clone = (cgSeismicTransformation) super.clone();
        clone._listeners = new ArrayList<cgSeismicTransformationListener>();
        return clone;
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
        _listeners = new ArrayList<cgSeismicTransformationListener>();
    }
}
