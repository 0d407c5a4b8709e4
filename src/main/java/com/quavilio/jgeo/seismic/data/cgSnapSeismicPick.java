package com.quavilio.jgeo.seismic.data;

import com.quavilio.jgeo.seismic.data.snap.cgSnapCalc;
import com.quavilio.jgeo.seismic.data.snap.cgSnapCalcFactory;
import com.quavilio.jgeo.seismic.util.cgRangeInt;

/** Snapping functionality for seismic picks.
 */

public class cgSnapSeismicPick {

    /** relative trace amplitude maxima */
    public final static int NEAREST_MAXIMUM = 0;

    /** relative trace amplitude minima */
    public final static int NEAREST_MINIMUM = 1;

    /** trace zero crossing */
    public final static int NEAREST_ZERO_CROSSING = 2;

    /** snap to local amplitude maxima */
    public final static int NEAREST_LOCAL_MAXIMUM = 3;

    /** snap to local amplitude minima */
    public final static int NEAREST_LOCAL_MINIMUM = 4;

    /**
     * These three buffers are reused by every getSnapValue call, so concurrent calls on one
     * instance overwrite each other's data.
     */
    private cgRangeInt _sampleRange             = new cgRangeInt();
    private cgSnapCalc _snapCalc;
    private cgSeismicReader _seismicReader      = null;
    private cgTraceData _traceData              = new cgTraceData();
    private cgSnapCalcFactory _factory   = cgSnapCalcFactory.getInstance();
    private int _pickType;

    /** Constructs a new cgSnapSeismicPick with a default pick type of NEAREST_MAXIMUM.
     */
    public cgSnapSeismicPick() {
        // setPickType asks _factory for a calculator. This works because field initializers run
        // before the constructor body.
        setPickType(NEAREST_MAXIMUM);
    }

    /** Constructs a new cgSnapSeismicPick with the specified pick type and reader.
     * @param pickType the specified pick type.
     * @param reader the specified reader.
     */
    public cgSnapSeismicPick(int pickType, cgSeismicReader reader) {
        setPickType(pickType);
        setSeismicReader(reader);
    }

    /** Gets the snap value for the specified trace. The seismic reader and pick
     * type must have already been set or a NullPointerException will be thown.
     * You can call this method after calling setSeismicReader and setPickType, or 
     * for simplicity you can call the chained method getSnapValue(int traceId, 
     * double time, int pickType, cgSeismicReader reader).
     * <BR><BR>
     * For this method to work properly, the traceId must be in the given seismic reader.
     * @param traceId the specified trace.
     * @param time the specified time value.
     * @return the z model unit closes to specified time value in the trace where a pick is desired.
     */
    public double getSnapValue(int traceId, double time) {
        // _snapCalc stays null if the factory has no calculator for the pick type, and that case
        // reaches the exception below.
        if (_seismicReader != null && _snapCalc != null) {
            int numTraceSamples = _seismicReader.getMetaData().getSamplesPerTrace();
            _sampleRange.setMin(0);
            _sampleRange.setMax(numTraceSamples);
            // The whole trace is read, from sample 0 to the metadata's samples per trace, into the
            // reused _traceData.
            _seismicReader.process(traceId, _sampleRange, _traceData);
            if (_traceData.getSamples() == null)
                throw new NullPointerException("cgSnapSeismicPick.getSnapValue: check if traceId is out of range.");
            // Converts time to the nearest sample index. Example: start 100, rate 4, time 110
            // gives 2.5 + 0.5, so sample 3. The cast truncates toward zero, so a slightly early
            // time such as 97.6 also gives 0.
            int sample =
                (int) ((time - _seismicReader.getMetaData().getStartValue()) /
                        _seismicReader.getMetaData().getSampleRate() + 0.5);
            double snapSample =
                _snapCalc.calculateSnapSample(sample, _traceData.getSamples());
            // This is the inverse of the conversion above. Snap sample 3 gives 100 + 3 × 4 = 112,
            // and fractional snap samples give times between samples.
            double retVal =
                snapSample * _seismicReader.getMetaData().getSampleRate();
            retVal += _seismicReader.getMetaData().getStartValue();
            return retVal;
        } else
            throw new NullPointerException("cgSnapSeismicPick.getSnapValue(): Pick type and seismic reader must be set.");
    }

    /** Chained method to set the specified pick type and seismic reader for this
     * class and returns the snapped data.
     * @param traceId the specified trace.
     * @param time the specified time value
     * @param pickType the snap algorithm to use for calculation.
     * @param reader the specified seismic reader.
     * @return the z model unit closes to specified time value in the trace where a pick is desired.
     */
    public double getSnapValue(int traceId, double time, int pickType,
                               cgSeismicReader reader) {
        setSeismicReader(reader);
        setPickType(pickType);
        return getSnapValue(traceId, time);
    }

    /** Sets the pick type, which determines the snap algorithm to use on queries.
     * @param pickType the pick type.
     */
    public void setPickType(int pickType) {
        _pickType = pickType;
        updatePickType();
    }

    /** Gets the pick type, which determines the snap algorithm to use on queries.
     * @return the pick type.
     */
    public int getPickType() {
        return _pickType;
    }

    /** Gets the cgSnapCalc for the current pick type from _factory.
     */
    private void updatePickType() {
        // A null result is accepted here and only rejected when getSnapValue runs.
        _snapCalc = _factory.getInstanceOfSnapCalc(_pickType);		
    }

    /** Sets the seismic reader.
     * @param reader the seismic reader.
     */
    public void setSeismicReader(cgSeismicReader reader) {
        _seismicReader = reader;
    }

    /** Gets the {@link cgSnapCalcFactory} used in this class.
     * @return the cgSnapCalcFactory used in this class.
     */
    public cgSnapCalcFactory getSnapCalcFactory() {
        return _factory;
    }

    /** Sets the {@link cgSnapCalcFactory} used in this class, after which the
     * {@link cgSnapCalc} for the current pick type is taken from the new factory.
     * @param factory the new cgSnapCalcFactory.
     */
    public void setSnapCalcFactory(cgSnapCalcFactory factory) {
        // The calculator is fetched again so the new factory takes effect for the current pick
        // type.
        _factory = factory;
        updatePickType();
    }
}
