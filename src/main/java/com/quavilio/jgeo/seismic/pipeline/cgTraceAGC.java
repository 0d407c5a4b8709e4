package com.quavilio.jgeo.seismic.pipeline;

import com.quavilio.jgeo.seismic.data.cgTraceData;
import com.quavilio.jgeo.seismic.util.cgRangeInt;

/**
 * Automatic gain control. While applied, every sample is divided by the mean absolute amplitude
 * of a window centred on it and multiplied by the desired average, so that weak and strong parts
 * of a trace come out at a similar level. The window length is read in the units given by
 * {@link #getUnits()}: 0 none (the whole trace), 1 milliseconds, 2 sample units (the unit of
 * the sample rate), 3 a number of samples (made odd).
 */
public class cgTraceAGC extends cgTraceProcessBase
{
    public static final int CG_AGC_NONE = 0;
    public static final int CG_AGC_MILLISECONDS = 1;
    public static final int CG_AGC_SAMPLE_UNITS = 2;
    public static final int CG_AGC_SAMPLES = 3;

    private boolean _applied = true;
    private int _units = CG_AGC_MILLISECONDS;
    private double _windowLength = 500;
    private float _desiredAverage = 1.0f;

    public cgTraceAGC()
    {
    }

    public void applyAGC(boolean apply)
    {
        if (_applied != apply)
        {
            _applied = apply;
            fireTraceProcessEvent(new cgTraceProcessEvent(this, 500));
        }
    }

    public boolean isApplied()
    {
        return _applied;
    }

    public int getUnits()
    {
        return _units;
    }

    public void setUnits(int units)
    {
        if (_units != units)
        {
            _units = units;
            fireTraceProcessEvent(new cgTraceProcessEvent(this, 501));
        }
    }

    public double getWindowLength()
    {
        return _windowLength;
    }

    public void setWindowLength(double length)
    {
        if (_windowLength != length)
        {
            _windowLength = length;
            fireTraceProcessEvent(new cgTraceProcessEvent(this, 501));
        }
    }

    public void setDesiredAverage(float average)
    {
        _desiredAverage = average;
    }

    @Override
    public void setPipeline(cgPipeline pipeline)
    {
        super.setPipeline(pipeline);
        if (pipeline != null && pipeline.getTraceNormalization() != null)
            _desiredAverage = pipeline.getTraceNormalization().getScale();
    }

    public boolean process(int traceId, cgRangeInt sampleRange, cgTraceData traceDataOut)
    {
        cgTraceData in = getDataIn();
        if (!getParent().process(traceId, sampleRange, in))
            return false;
        int n = in.getNumberOfSamples();
        traceDataOut.setNumberOfSamples(n);
        float[] src = in.getSamples();
        float[] dst = traceDataOut.getSamples();
        if (!_applied)
        {
            System.arraycopy(src, 0, dst, 0, n);
        }
        else
        {
            int half = getWindowSamples(n) / 2;
            // running sum of absolute values over [i - half, i + half]
            double sum = 0;
            int lo = 0, hi = -1;
            for (int i = 0; i < n; i++)
            {
                int wantLo = Math.max(0, i - half), wantHi = Math.min(n - 1, i + half);
                while (hi < wantHi)
                    sum += Math.abs(src[++hi]);
                while (lo < wantLo)
                    sum -= Math.abs(src[lo++]);
                double mean = sum / (hi - lo + 1);
                dst[i] = mean > 0 ? (float) (src[i] * _desiredAverage / mean) : 0f;
            }
        }
        traceDataOut.setKey(in.getKey());
        return true;
    }

    /**
     * The window length in samples, odd and at least 1.
     */
    private int getWindowSamples(int traceLength)
    {
        double sampleRate = 1;
        if (getPipeline() != null && getPipeline().getSeismicReader() != null)
            sampleRate = getPipeline().getSeismicReader().getMetaData().getSampleRate();
        double samples;
        switch (_units)
        {
            case CG_AGC_MILLISECONDS:
                samples = _windowLength / 1000.0 / sampleRate;
                break;
            case CG_AGC_SAMPLE_UNITS:
                samples = _windowLength / sampleRate;
                break;
            case CG_AGC_SAMPLES:
                samples = _windowLength;
                break;
            default:
                samples = 2 * traceLength + 1;
                break;
        }
        int window = (int) Math.round(samples);
        if (window < 1)
            window = 1;
        if (window % 2 == 0)
            window++;
        return window;
    }

    public boolean isStandardProcess()
    {
        return false;
    }

    public boolean wholeTraceProcessed()
    {
        return _applied;
    }

    @Override
    public Object clone()
    {
        return super.clone();
    }
}
