package com.quavilio.jgeo.seismic.data;

import com.quavilio.jgeo.seismic.util.cgCacheable;

import java.util.Hashtable;

/**
 * Meta data of seismic trace. This class holds all the meta data required to process seismic traces. This
 * class supports two modes of data access: Fast Access (needed for processing large amount of traces)
 * and Random Access (needed for single trace processing) modes.
 * <pre>
 * //FAST
 *
 * hashtable = new Hashtable();
 * hashtable.put(TraceKeys.STATUS,     NORMAL_TRACE);
 * hashtable.put(TraceKeys.SAMPLES,    numSamples);
 * hashtable.put(TraceKeys.START_VALUE, startValue);
 * hashtable.put(TraceKeys.LOCATION,   traceLoc);
 * traceMetaData = new cgTraceMetaData(localTraceId, hashtable);
 *
 * // process trace
 *	startValue = traceMetaData.getFieldAsDouble(TraceKeys.START_VALUE);
 *	numSamples = traceMetaData.getFieldAsInt(TraceKeys.SAMPLES);
 * ...
 *
 * //RANDOM 
 * traceMetaData = new cgTraceMetaData(localTraceId, traceDataManager);
 * ...
 * traceMetaData.setTraceParameters(traceLoc, startValue, numSamples, status);
 * </pre>
 */
public class cgTraceMetaData implements cgCacheable {

    /**
     * The trace Id in the SEGY file.
     */
    private	int 	_traceId;

    /**
     * The value (in milliseconds/Feet/Metres/etc.) of the first sample in the
     * trace.
     */
    private	double 	_startValue;

    /**
     * The trace location
     */
    private	double	_traceLocation;

    /**
     * The number of samples in this trace
     */
    private	int 	_numberOfSamples;

    /**
     * The trace status for the trace
     */
    private	int 	_traceStatus;

    /**
     * Amplitude statistics of the trace samples
     */
    private double _rms				= -1;
    /**
     * These are the same "not set" markers as in cgSeismicMetaData, and isStatisticsCollected
     * tests only the max.
     */
    private double _average				= -1;
    private float _amplitudeMax					= Float.MIN_VALUE;
    private float _amplitudeMin					= Float.MAX_VALUE;

    /**
     * Depending on the mode of access, we will be filling this field.
     */
    private Hashtable<Integer, Number>		_dataValues			= null;

    /**
     * If random access mode is used we set reference here
     */
    private cgTraceDataManager	_traceDataManager		= null;

    //--------------------------------------------------------------------------

    /**
     * Create trace meta data object (FAST MODE)
     *
     * @param traceId Trace sequence number
     */
    public cgTraceMetaData (int traceId) {		
        _dataValues = new Hashtable<Integer, Number>();
        _traceId = traceId;
        // The location defaults to the trace id until setTraceParameters replaces it.
        _traceLocation = traceId;
    }

    //--------------------------------------------------------------------------

    /**
     * Create trace meta data object (RANDOM MODE)
     * @param traceId Trace sequence number
     * @param traceDataManager Data manager object
     */
    public cgTraceMetaData (int traceId, cgTraceDataManager traceDataManager) {	
        // Random mode is fast mode plus a manager, so the hashtable is still created.
        this(traceId);
        _traceDataManager = traceDataManager;
    }

    //--------------------------------------------------------------------------

    /**
     * Create trace meta data object (FAST MODE)
     *
     * @param traceId Trace sequence number
     * @param initialCapacity Initial Hashtable capacity
     */
    public cgTraceMetaData (int traceId, int initialCapacity) {
        _dataValues = new Hashtable<Integer, Number>(initialCapacity);
        _traceId = traceId;
        _traceLocation = traceId;
    }

    //--------------------------------------------------------------------------

    /**
     * Create trace meta data object (FAST MODE)
     *
     * @param traceId Trace sequence number
     * @param values Hashtable where all values stored
     */
    public cgTraceMetaData (int traceId, Hashtable<Integer, Number> values) {
        // The table is stored by reference, not copied. A null table makes every field getter
        // throw NullPointerException.
        _dataValues = values;
        _traceId = traceId;
        _traceLocation = traceId;
    }


    //--------------------------------------------------------------------------

    /**
     * Create trace meta data object (RANDOM MODE)
     * @param traceId Trace sequence number
     * @param traceDataManager Data manager object
     * @param initialCapacity Initial Hashtable Capacity
     */
    public cgTraceMetaData (int traceId, cgTraceDataManager traceDataManager, int initialCapacity) {  
        // This delegates so the sized table and the default location are set up in one place.
        this(traceId, initialCapacity);
        _traceDataManager = traceDataManager;
    }

    //--------------------------------------------------------------------------

    /**
     * In RANDOM MODE returns data manager object
     * @return cgTraceDataManager 
     */
    public cgTraceDataManager getTraceDataManager() {
        return _traceDataManager;
    }

    //--------------------------------------------------------------------------

    /**
     * Get cached object key
     * {@link com.quavilio.jgeo.seismic.util.cgCacheable#getKey}
     */	
    public Object getKey() {                                                        
        // The id is boxed on each call, so objects with the same trace id share a cache key.
        return _traceId; 
    }

    //--------------------------------------------------------------------------

    /**
     * Returns the approximate cached object size.
     * {@link com.quavilio.jgeo.seismic.util.cgCacheable#getSize}
     */
    public int getSize() {
        return 60;   //    TODO:  needs to be recalculated to account for variable size Hashtable
    }

    //--------------------------------------------------------------------------
    /**
     * Returns the data values hashtable.
     * @return returns data values
     */
    public Hashtable<Integer, Number> getDataValues() {
                                                                            
        return _dataValues;
    }

    //--------------------------------------------------------------------------

    /**
     * Get the Trace ID from the SEGY file.
     * @return The trace Id as read from the SEGY file.
     */
    public int getTraceId() {
        return _traceId;
    }

    //--------------------------------------------------------------------------

    /**
     * Get the Trace Location from the SEGY file.
     * @return The trace Location as read from the SEGY file.
     */
    public double getTraceLocation() {
        return _traceLocation;
    }

    //--------------------------------------------------------------------------

    /**
     * Get the start value for the trace
     * @return The starting value in whatever units the file is currently in.
     */
    public double getStartValue() {
        return _startValue;
    }

    //--------------------------------------------------------------------------

    /**
     * Get the number of samples in this trace.
     * @return The number of samples in the trace.
     */
    public int getNumberOfSamples() {
        return _numberOfSamples;
    }

    //--------------------------------------------------------------------------

    /**
     * Get the trace status for the trace, from the trace status handler of the
     * data manager if there is one.
     * @return The trace status.
     */
    public  int getTraceStatus() {
                
        // The manager's status handler, when there is one, takes priority over the stored field.
        // Without a manager or handler, the value last passed to setTraceParameters is returned,
        // or 0 before any call.
        if (getTraceDataManager() != null) {
            cgTraceStatusHandler statusHandler = getTraceDataManager().getTraceStatusHandler();
            if (statusHandler != null) {
                return statusHandler.getTraceStatus(_traceId); 
            }
        } 
        return _traceStatus;
    }

    //--------------------------------------------------------------------------

    /**
     * Default parameter setting method
     *
     * @param traceLocation Trace location float/double
     * @param startValue Starting value (in seconds/milliseconds in the
     *                   current trace)
     * @param numberOfSamples Total number of samples in the current trace
     * @param traceStatus Trace Status
     */
    public void setTraceParameters (double traceLocation, double startValue, int numberOfSamples, int traceStatus) {
        // Set the trace parameters
        _startValue = startValue;
        // The field is assigned before the handler is updated, so the handler receives the new
        // status and the field stays in step with it.
        _traceLocation = traceLocation;
        _numberOfSamples = numberOfSamples;
        _traceStatus = traceStatus;

        if (getTraceDataManager() != null) {
            cgTraceStatusHandler statusHandler = getTraceDataManager().getTraceStatusHandler();
            if (statusHandler != null)
                statusHandler.setTraceStatus(_traceId, _traceStatus); 
        }
    }

    //--------------------------------------------------------------------------

    /**
     * Means that trace statistics have been set.
     */

    public boolean isStatisticsCollected() {
        // Only the max is tested. A max exactly equal to Float.MIN_VALUE reads as not collected.
        if (_amplitudeMax == Float.MIN_VALUE) {
            return false;
        }
        return true;
    }
    //--------------------------------------------------------------------------

    /**
     * Gets the minimum amplitude.
     * @return the minimum amplitude.
     */

    public float getMinimumAmplitude() {
        return _amplitudeMin;
    }

    //--------------------------------------------------------------------------

    /**
     * Gets the maximum amplitude.
     * @return the maximum amplitude.
     */

    public float getMaximumAmplitude() {
        return _amplitudeMax;
    }
    //--------------------------------------------------------------------------

    /**
     * Gets the average, or -1.0 if the average has not been calculated.
     * @return the average.
     */
    public double getAverage() {
        return _average;
    }
    //--------------------------------------------------------------------------

    /**
     * Returns the RMS, or -1.0 if the RMS has not been calculated.
     * @return the RMS amplitude.
     */
    public double getRMS() {
        return _rms;
    }
    //--------------------------------------------------------------------------

    /**
     * Sets the minimum, maximum, average, and RMS amplitudes.
     */
    public void setTraceStatistics(float min, float max, double avg, double rms) {
        _amplitudeMin = min;
        _amplitudeMax = max;
        _average  = avg;
        _rms      = rms;
    }
    //--------------------------------------------------------------------------

    /**
     * For an int ID this method will return field value as Object.
     * Can cast the return value of this method to Number and then access value
     * with appropriate method.
     * 
     * @param fieldIdentifier Hashtable Key for field to get
     * @return field value as Object.
     */
    protected Object getField (int fieldIdentifier) {
        // The int id is boxed for the lookup, and an absent key returns null.
        return _dataValues.get(fieldIdentifier);
    }
    //--------------------------------------------------------------------------

    /**
     * Returns the value for a field
     * @param fieldIdentifier the key for item to retrieve
     * @return double value stored in field.
     */
    public double getFieldAsDouble (int fieldIdentifier) {
        // Every typed getter returns 0 for a missing field, so an absent field and a stored zero
        // cannot be told apart.
        Object value = getField(fieldIdentifier);
        if (value == null) {
            return 0;
        } else {
            return ((Number)value).doubleValue();
        }
    }

    //--------------------------------------------------------------------------

    /**
     * Returns the value for a field
     * @param fieldIdentifier the key for item to retrieve
     * @return float value stored in field.
     */
    public float getFieldAsFloat (int fieldIdentifier) {
        Object value = getField(fieldIdentifier);
        if (value == null) {
            return 0;
        } else {
            return ((Number)value).floatValue();
        }
    }

    //--------------------------------------------------------------------------

    /**
     * Returns the value for a field
     * @param fieldIdentifier the key for item to retrieve
     * @return int value stored in field.
     */
    public int getFieldAsInt (int fieldIdentifier) {
        // intValue truncates fractional values toward zero, so 2.9 gives 2.
        Object value = getField(fieldIdentifier);
        if (value == null) {
            return 0;
        } else {
            return ((Number)value).intValue();
        }
    }
    //--------------------------------------------------------------------------

    /**
     * Returns the value for a field
     * @param fieldIdentifier the key for item to retrieve
     * @return short value stored in field.
     */
    public short getFieldAsShort (int fieldIdentifier) {
        // shortValue keeps the low 16 bits, so 70000 reads back as 4464.
        Object value = getField(fieldIdentifier);
        if (value == null) {
            return 0;
        } else {
            return ((Number)value).shortValue();
        }
    }
}
