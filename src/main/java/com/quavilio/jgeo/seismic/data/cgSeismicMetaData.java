package com.quavilio.jgeo.seismic.data;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** Class to hold data properties and header field values of a seismic data set.
 *  <BR><BR>
 * These include the number of traces, sample rates, the data
 * format, and statistics including min/max amplitude, average, RMS. 
 *  <BR><BR>
 * Header values are kept in a hashtable; high-level methods give access to
 * commonly used data, such as sample rate, samples per trace, etc.
 */
public class cgSeismicMetaData implements Cloneable {
    /**
     * The statistics fields start at the sentinels set in the constructor. An _amplitudeMax still
     * equal to Float.MIN_VALUE means no statistics have been set.
     */
    private float _amplitudeMin;
    private float _amplitudeMax;
    private double _average;
    private double _rms;
    private boolean _constantSamplesPerTrace;
    private boolean _constantStartValue;
    private int _samplesPerTrace;
    private int _numberOfTraces;
    private int _sampleUnits;
    private double _sampleRate;
    private int _dataFormat;
    /**
     * The constructor does not set this field, so it starts at 0.0.
     */
    private double _deltaTrace;
    private double _sampleStart;
    private double _startValue;
    /** Major revision = 0 */
    public static final int MAJOR_REV_0 = 0;
    /** Major revision = 1 */
    public static final int MAJOR_REV_1 = 1;
    /** Minor revision = 0 */
    public static final int MINOR_REV_0 = 0;
    private int _uninterpretedSampleDataFormatHeaderValue;
    /**
     * This array is kept by reference, and clone() shares it, so changes made through either copy
     * are seen by both.
     */
    private byte[] _uninterpretedSegyVersionBytes;
    /**
     * Keys are header field identifiers. cloneDataValues copies only the Number types listed
     * there.
     */
    private Hashtable<Integer, Number> _dataValues = new Hashtable<Integer, Number>();

    /** Clones this object using Object.clone() then clones the data value 
     * hashtable (which Object has a shallow copy of).
     * @return a deep copy of this object.
     */
    public Object clone() {
        try {
            // super.clone() copies every primitive field and the byte-array reference. Only the
            // hashtable is replaced afterwards.
            cgSeismicMetaData clone = (cgSeismicMetaData)super.clone();
            clone._dataValues = cloneDataValues(_dataValues);
            return clone;
        } catch (CloneNotSupportedException e) {
            // This cannot occur because the class implements Cloneable. Wrapping it keeps clone()
            // free of a checked exception.
            throw new UnsupportedOperationException(e);
        }
        
    }

    /** Deep-copy a hashtable. Creates a new Number of the same type as in the
     * original.
     * @param orig the original Hashtable.
     * @return a deep copy of the original Hashtable.
     */
    private static Hashtable<Integer, Number> cloneDataValues(Hashtable<Integer, Number> orig){
        Hashtable<Integer, Number> clone = new Hashtable<Integer, Number>();
        Set<Map.Entry<Integer, Number>> set = orig.entrySet();
        Iterator<Map.Entry<Integer, Number>> i = set.iterator();
        while (i.hasNext()){
            Map.Entry<Integer, Number> me = i.next();
            // Only Float, Double, Integer and Long are copied. Any other Number type is kept
            // by reference.
            Number number = null;
            if (me.getValue() instanceof Float)
                number = new Float(((Float) me.getValue()).floatValue());
            else if (me.getValue() instanceof Double)
                number = new Double(((Double) me.getValue()).doubleValue());
            else if (me.getValue() instanceof Integer)
                number = ((Integer) me.getValue()).intValue();
            else if (me.getValue() instanceof Long)
                number = ((Long) me.getValue()).longValue();
            else
                number = me.getValue();
            clone.put(me.getKey().intValue(), number);
        }
        return clone;
    }
    /** Sets all members to default initialization values. 
     * <UL>
     * <LI>amplMin = Float.MAX_VALUE</LI>
     * <LI>amplMax = Float.MIN_VALUE</LI>
     * <LI>average = -1.0</LI>
     * <LI>rms = -1.0</LI>
     * <LI>_constantSamplesPerTrace = true</LI>
     * <LI>_constantStartValue = true</LI>
     * <LI>_samplesPerTrace = 0</LI>
     * <LI>_numberOfTraces = -1</LI>
     * <LI>sampleUnits = 0</LI>
     * <LI>sampleRate = 0.004</LI>
     * <LI>sampleStart = 0.0</LI>
     * <LI>startValue = 0.0</LI>
     * <LI>dataFormat = 1</LI>
     * </UL>
     */

    public cgSeismicMetaData() {
        // Float.MIN_VALUE is the smallest positive float, not the most negative one. Both extremes
        // act as "not set" markers.
        _amplitudeMin              = Float.MAX_VALUE;
        _amplitudeMax              = Float.MIN_VALUE;
        _average                   = -1.0;
        _rms                       = -1.0;
        _constantSamplesPerTrace   = true;
        _constantStartValue   = true;
        _samplesPerTrace           = 0;
        // A count of -1 marks the number of traces as not yet known.
        _numberOfTraces            = -1;
        _sampleUnits               = 0;
        _sampleRate                = 0.004;
        _sampleStart               = 0.0;
        _startValue                = 0.0;
        _dataFormat                = 1;
    }

    /** Gets the data values Hashtable. While this field is
     * private to the class, a reference to it is returned so callers can
     * create and maintain their values.
     * @return the data values hashtable Hashtable<Integer, Number>
     */
    public Hashtable<Integer, Number> getHeaderValues() {
        // The live table is returned, so callers' puts and removes change this object's header
        // values, and later clones copy them.
        return _dataValues;
    }

    /** Returns the minimum amplitude.
     * @return the minimum amplitude.
     */
    public float getMinimumAmplitude() {
        return _amplitudeMin;
    }

    /** Returns the maximum amplitude.
     * @return the maximum amplitude.
     */
    public float getMaximumAmplitude() {
        return _amplitudeMax;
    }

    /** Returns the average, or -1.0 if the average has not been calculated.
     * @return the average, or -1.0 if the average has not been calculated.
     */
    public double getAverage() {
        return _average;
    }

    /** Returns the RMS, or -1.0 if the RMS has not been calculated.
     * @return the RMS, or -1.0 if the RMS has not been calculated.
     */
    public double getRMS() {
        return _rms;
    }

    /** Sets the minimum, maximum, average, and RMS amplitudes.
     * @param min the minimum amplitude.
     * @param max the maximum amplitude.
     * @param avg the average amplitude.
     * @param rms the rms amlitude.
     */
    public void setDataStatistics(float min, float max, double avg, double rms) {
        _amplitudeMin = min;
        _amplitudeMax = max;
        _average  = avg;
        _rms      = rms;
    }

    /** Determines whether data statistics have been collected (!= Float.MIN_VALUE).
     * @return true if where are some statistics, else false.
     */
    protected boolean isStatisticsCollected() {
        // Only the maximum is tested. Setting statistics whose max is exactly Float.MIN_VALUE
        // still reads as not collected.
        if (_amplitudeMax == Float.MIN_VALUE)
            return false;
        return true;
    }

    /** Set to true if all traces have the same samples per trace.
     * @param constantSamplesPerTrace true if all traces have the same samples per trace.
     */
    public void setConstantSamplesPerTrace(boolean constantSamplesPerTrace) {
        _constantSamplesPerTrace = constantSamplesPerTrace;
    }

    /** Set the data format.
     * @param dataFormat the data format.
     */
    public void setDataFormat(int dataFormat) {
        _dataFormat = dataFormat;
    }

    /** Get the data format.
     * @return the data format.
     */
    public int getDataFormat() {
        return _dataFormat;
    }

    /** Get the uninterpreted data sample format header value.
     * @return the data sample format header value.
     */
    public int getUninterpretedSampleDataFormatHeaderValue() {
        return _uninterpretedSampleDataFormatHeaderValue;
    }

    /** Set the uninterpreted data sample format header value.
     * @param format the data sample format header value.
     */
    public void setUninterpretedSampleDataFormatHeaderValue(int format) {
        _uninterpretedSampleDataFormatHeaderValue = format;
    }

    /** Sets the uninterpreted SEG-Y version bytes.
     * @param rawVersionBytes the uninterpreted version byte data.
     */
    public void setUninterpretedSegyVersionBytes(byte[] rawVersionBytes) {
        _uninterpretedSegyVersionBytes = rawVersionBytes;
    }

    /** Gets the uninterpreted SEG-Y version bytes.
     * @return the uninterpreted version byte data.
     */
    public byte[] getUninterpretedSegyVersionBytes() {
        return _uninterpretedSegyVersionBytes;
    }

    /** Returns if all traces have the same samples per trace.
     * @return if all traces have the same samples per trace.
     */
    public boolean isConstantSamplesPerTrace() {
        return _constantSamplesPerTrace;
    }

    /** Sets the number of samples per trace. This field will be meaningless
     * if isConstantSamplesPerTrace() returns false.
     * @param samplesPerTrace the samples per trace.
     */
    public void setSamplesPerTrace(int samplesPerTrace) {
        _samplesPerTrace = samplesPerTrace;
    }

    /** Gets the samples per trace. This field is meaningless
     * if isConstantSamplesPerTrace() returns false.
     * @return the samples per trace.
     */
    public int getSamplesPerTrace() {
        return _samplesPerTrace;
    }

    /** Returns if the start value for all traces are the same.
     * @return if the start value for all traces are the same. 
     */
    public boolean isStartValueConstant() {
        return _constantStartValue;
    }

    /** Sets the number of traces.
     * @param numberOfTraces the number of traces.
     */
    public void setNumberOfTraces(int numberOfTraces) {
        _numberOfTraces = numberOfTraces;
    }

    /** Gets the number of traces.
     * @return the number of traces.
     */
    public int getNumberOfTraces() {
        return _numberOfTraces;
    }

    /** Sets the sample units.
     * @param sampleUnits the sample units.
     */
    public void setSampleUnits(int sampleUnits) {
        _sampleUnits = sampleUnits;
    }

    /** Gets the sample units.
     * @return the sample units.
     */
    public int getSampleUnits() {
        return _sampleUnits;
    }

    /** Sets the sample rate.
     * @param sampleRate the sample rate.
     */
    public void setSampleRate(double sampleRate) {
        _sampleRate = sampleRate;
    }

    /** Gets the sample rate.
     * @return the sample rate.
     */
    public double getSampleRate() {
        return _sampleRate;
    }

    /** Sets the sample start.
     * @param sampleStart the sample start.
     */
    public void setSampleStart(double sampleStart) {
        _sampleStart = sampleStart;
    }

    /** Gets the sample start.
     * @return the sample start.
     */
    public double getSampleStart() {
        return _sampleStart;
    }

    /** Sets the start value.
     * @param startValue the start value.
     */
    public void setStartValue(double startValue) {
        _startValue = startValue;
    }

    /** Gets the start value.
     * @return the start value.
     */
    public double getStartValue() {
        return _startValue;
    }

    /** Gets the delta trace.
     * @return the delta trace.
     */
    public double getDeltaTrace() {
        return _deltaTrace;
    }

    /** Sets the delta trace.
     * @param deltaTrace the delta trace.
     */
    public void setDeltaTrace(double deltaTrace) {
        _deltaTrace = deltaTrace;
    }

    private Object getField (int fieldIdentifier) {
        return _dataValues.get(fieldIdentifier);
    }

    /**
     * Every typed getter returns 0 for a missing field, so an absent field and a stored zero
     * cannot be told apart.
     */
    protected double getFieldAsDouble (int fieldIdentifier) {
        Object value = getField(fieldIdentifier);
        if (value == null) {
            return 0;
        } else {
            return ((Number)value).doubleValue();
        }
    }

    protected float getFieldAsFloat (int fieldIdentifier) {
        Object value = getField(fieldIdentifier);
        if (value == null) {
            return 0;
        } else {
            return ((Number)value).floatValue();
        }
    }

    /**
     * intValue truncates fractional values toward zero, so 2.9 gives 2.
     */
    protected int getFieldAsInt (int fieldIdentifier) {
        Object value = getField(fieldIdentifier);
        if (value == null) {
            return 0;
        } else {
            return ((Number)value).intValue();
        }
    }

    /**
     * shortValue keeps the low 16 bits, so 70000 reads back as 4464.
     */
    protected short getFieldAsShort (int fieldIdentifier) {
        Object value = getField(fieldIdentifier);
        if (value == null) {
            return 0;
        } else {
            return ((Number)value).shortValue();
        }
    }
}
