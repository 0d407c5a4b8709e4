/*
 * Normalizes each trace's amplitudes using a shift and multiplier recomputed per trace. process
 * pulls the trace from the parent, calculateNormalizationFactors derives an amplitude range from a
 * calculator chosen by the mode, and every sample becomes (x + shift) * multiplier, mapping that
 * range onto -scale..scale. In percentile-clipping mode, samples are first clamped to ±limit once
 * a limit is set. The user limits start from the reader metadata and seed the calculator's range;
 * getDataRangeFor inverts the mapping.
 */
package com.quavilio.jgeo.seismic.pipeline;

import com.quavilio.jgeo.seismic.data.cgSeismicReader;
import com.quavilio.jgeo.seismic.data.cgTraceData;
import com.quavilio.jgeo.seismic.pipeline.internal.normalization.cgAmplitudeRangeCalculatorFactory;
import com.quavilio.jgeo.seismic.pipeline.internal.normalization.cgTraceMetaDataReader;
import com.quavilio.jgeo.seismic.pipeline.internal.normalization.cgTraceMetaDataReaderFactory;
import com.quavilio.jgeo.seismic.util.cgRangeFloat;
import com.quavilio.jgeo.seismic.util.cgRangeInt;

import java.util.logging.Logger;

/**
 * This normalization process calculates normalization limits,
 * from reading traces' data in real time.
 */
public class cgTraceNormalization extends cgNormalization {


    /**
     * adjustNormalizationMode maps the per-trace variants to their counterparts when
     * getDataRangeFor computes factors.
     */
    public static final int CG_NM_MAXIMUM = 0;
    public static final int CG_NM_TRACE_MAXIMUM = 1;
    public static final int CG_NM_AVERAGE = 2;
    public static final int CG_NM_TRACE_AVERAGE = 3;
    public static final int CG_NM_RMS = 4;
    public static final int CG_NM_TRACE_RMS = 5;
    public static final int CG_NM_LIMITS = 6;
    public static final int CG_NM_PERCENTILE_CLIPPING = 7;
    
    /**
     * Kept at 2 * scale by setScale and copied by clone; calculateNormalizationFactors derives the
     * same size from getScale() directly.
     */
    private float _outputRangeSize;

    /**
     * Identity values until calculateNormalizationFactors runs; both process and getDataRangeFor
     * overwrite them.
     */
    private float _shift = 0;    
    private float _multiplier = 1;

    private float user_min;
    private float user_max;
    /**
     * Scratch trace handed to the amplitude range calculator.
     */
    private cgTraceData _ampTraceData;
    
    /**
     * Float.MIN_VALUE, the smallest positive float, marks an unset limit; clipping is skipped
     * while it holds.
     */
    private float _limit = Float.MIN_VALUE;

    /**
     * Creates a new instance of cgTraceNormalization
     */
    public cgTraceNormalization() {
    	setNormalizationMode(CG_NM_RMS);
        // A range size of 2 matches a scale of 1.
        _outputRangeSize = 2;
        _ampTraceData = new cgTraceData();
    }

    @Override
    public void setPipeline(cgPipeline pipeline) {
    	super.setPipeline(pipeline);
    	if ( pipeline != null ) {
	    	cgSeismicReader reader = pipeline.getSeismicReader();
	    	if ( reader != null ) {
	    		// Limits are seeded from the metadata only when the pipeline has a reader;
	    		// otherwise earlier values are kept.
	    		user_min = reader.getMetaData().getMinimumAmplitude();
	    		user_max = reader.getMetaData().getMaximumAmplitude();
	    	}
    	}
    }
    
    @Override
    public void setScale(float scale) {
    	// Negative scales are ignored. An accepted scale also becomes the AGC desired average when
    	// the pipeline has an AGC stage.
    	if ( scale < 0f ) return;
    	cgPipeline pipeline = getPipeline();
    	if ( pipeline != null ) {
    		cgTraceAGC agc = pipeline.getTraceAGC();
    		if ( agc != null ) {
    			agc.setDesiredAverage(scale);
    		}
    	}
        super.setScale(scale);
        _outputRangeSize = 2*scale;
    }

    public void setNormalizationLimits(float min, float max) {
    	// Inverted limits are rejected with a warning and leave the state unchanged; equal limits
    	// are accepted.
    	if ( min > max ) {
            Logger.getLogger(cgTraceNormalization.class.getName()).warning(
            		"J/Seismic Warning (Normalization Process):\n You cannot set min limit > max limit.");
            return;
    	}
    	
		// Events go out only on a real change. The listener event respects isNotificationEnabled,
		// but the trace-process event is fired regardless.
		if ( user_min != min || user_max != max ) {
	    	user_min = min;
	    	user_max = max;    	
	    	if (isNotificationEnabled())
	        	notifyListeners( new cgNormalizationEvent(this, 102));
        	fireTraceProcessEvent(new cgTraceProcessEvent(cgTraceNormalization.this, 302));
		}
	}
	
	public float getNormLimitMin() {
		return user_min;
	}
	
	public float getNormLimitMax() {
		return user_max;
	}	
	
	protected void setMultiplier(float multiplier) {
		_multiplier = multiplier;
	}
	
    protected void setShift( float shift ) {
    	_shift = shift;
    }

    public boolean process(int traceId, cgRangeInt sampleRange, cgTraceData traceDataOut) {
        cgTraceData traceDataIn = getDataIn();
        if (!getParent().process(traceId, sampleRange, traceDataIn))
            return false;

        int inLength = traceDataIn.getNumberOfSamples();
        float[] inputData = traceDataIn.getSamples();

        int start = 0;
        int end = inLength;

        traceDataOut.setNumberOfSamples(inLength);
        float[] outputData = traceDataOut.getSamples();

        // Factors are recomputed for each trace from its traceId before any sample is written.
        calculateNormalizationFactors(traceId);

		int i,j;

		// The loop end is clamped to both arrays, so neither is indexed past its length.
		if ( end > inputData.length )
			end = inputData.length;
		if (end > outputData.length + start)
			end = outputData.length + start;
				
		if (getNormalizationMode() == CG_NM_PERCENTILE_CLIPPING && _limit != Float.MIN_VALUE) {
			
		    for(i = start,j = 0; i<end; i++, j++) {
		    	float value = inputData[i];
		        // Example: with limit 50, a value of -80 becomes -50 and 80 becomes 50 before the
		        // shift and multiplier are applied.
		        if (Math.abs(value) > _limit) {
		        	if (value < 0)
		        		value = -_limit;
		        	else
		        		value = _limit;
		        }	
		        outputData[j] = (value + _shift ) * _multiplier;
		    }
		} else {
            for(i = start,j = 0; i<end; i++, j++)
                outputData[j] = (inputData[i] + _shift ) * _multiplier;
        }
	
        traceDataOut.setKey(getDataIn().getKey());
        return true;
      }
    
    public void setPercentileLimit(float limit) {
    	if ( _limit != limit ) {
    		_limit = limit;
        	fireTraceProcessEvent(new cgTraceProcessEvent(cgTraceNormalization.this, 303));		
    	}   		
    }
    
    public float getPercentileLimit() {
    	return _limit;
    }

    /**
     * Mode -1 disables normalization with identity factors. Otherwise the mode's calculator fills
     * range, starting from the user limits. The shift centres the range on 0 and the multiplier
     * scales its width to 2 * scale: range -100..300 at scale 1 gives shift -100 and multiplier
     * 2/400 = 0.005, mapping 300 to 1 and -100 to -1.
     */
    protected void calculateNormalizationFactors(int traceId) {
    	int normalizationMode = getNormalizationMode();
    	if ( normalizationMode == -1 ) { 
    		setShift(0.0f);
            setMultiplier( 1.0f );
    		return;
    	}
    	cgPipeline pipeline = getPipeline();
    	cgRangeFloat range = new cgRangeFloat(getNormLimitMin(), getNormLimitMax());
    	cgTraceMetaDataReader traceMetaDataReader = 
    		cgTraceMetaDataReaderFactory.getTraceMetaDataReader(pipeline);
    	cgAmplitudeRangeCalculatorFactory.getInstance().getAmplitudeRangeCalculator(normalizationMode).
    		calculateAmplitudeRange(pipeline, traceId, _ampTraceData, traceMetaDataReader, range);
        
    	float outputRangeSize = 2.0f * getScale();
        boolean shiftThisTrace;
        // A range straddling zero counts as seismic data and stays uncentred unless
        // isSeismicDataShiftable() allows centring; other ranges are always centred.
        boolean isSeismicData = (range.getMin() < 0 && range.getMax() > 0);
        if (!isSeismicData || isSeismicDataShiftable())
            shiftThisTrace = true;
        else
            shiftThisTrace = false;

        if (normalizationMode == CG_NM_LIMITS)
            // Always modify amplitude range around 0 for fixed limits
            shiftThisTrace = true;

        if (shiftThisTrace) {
            setShift( (float) (( range.getMin() + range.getMax() ) / -2.0));
        }
        else {
      		setShift(0);
        }
       
        float delta = range.getMax() - range.getMin();

        // A width of 1e-20 or less gives multiplier 0, which flattens every output sample to 0
        // instead of dividing by a near-zero width.
        if (Math.abs(delta) > 1e-20) {
            setMultiplier(outputRangeSize / delta);
        }
        else {
            setMultiplier(0);
        }

    }

   
    /**
     * Override of the method clone().
     *
     * @return A cloned version of this process.
     */
    public Object clone() {
    	cgTraceNormalization tpClone = null;
        
        tpClone = (cgTraceNormalization)super.clone();
        
        // _limit and _ampTraceData are not assigned here and stay as super.clone() produced them.
        tpClone._outputRangeSize = _outputRangeSize;
        tpClone._shift = _shift;
        tpClone._multiplier = _multiplier;
        tpClone.user_min = user_min;
        tpClone.user_max = user_max;
        
        return tpClone;
    }
    
    public cgRangeFloat getDataRangeFor(cgRangeFloat range) {
        
        // The per-trace mode is temporarily swapped for its counterpart, with notifications off
        // while the mode is switched and restored. Factors are computed for trace 0, and _shift
        // and _multiplier keep those values afterwards. Example inverse: shift -100, multiplier
        // 0.005 and range -1..1 give -100..300.
        boolean oldEnabled = isNotificationEnabled();
        int oldMode = getNormalizationMode();
        setNotificationEnabled(false);
        
        setNormalizationMode(adjustNormalizationMode(oldMode));
        calculateNormalizationFactors(0);
        
        setNormalizationMode(oldMode);
        setNotificationEnabled(oldEnabled);
        
        // A zero multiplier cannot be inverted, so the range collapses to the single value -shift.
        if (_multiplier == 0)
            return new cgRangeFloat(-_shift, -_shift);
        return new cgRangeFloat( range.getMin() / _multiplier - _shift,
        						    range.getMax() / _multiplier - _shift );
    }
    
    private int adjustNormalizationMode(int mode) {
        switch(mode) {
            case CG_NM_TRACE_RMS:
                return CG_NM_RMS;
            case CG_NM_TRACE_AVERAGE:
                return CG_NM_AVERAGE;
            case CG_NM_TRACE_MAXIMUM:
                return CG_NM_MAXIMUM;
            default:
                return mode;
        }
    }
}
