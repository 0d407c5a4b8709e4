/*
 * Resamples one seismic trace by the interpolation scale factor and writes the result into the
 * caller's trace. It works as a pipeline stage that pulls samples from its parent process. process
 * decides whether the parent reads the whole trace or only a window. For a window, it maps the
 * requested output range back to source samples, widens that range by a margin, and records the
 * fractional source position of the first output sample. interpolateData or decimateData then walk
 * the source from that position in steps of 1/factor. The fields _inputRange, _outputRange and
 * _sampleValueLimitsReader are reused across calls, and process sets the reader before
 * extendInputRange reads it through getMaxSample.
 */
package com.quavilio.jgeo.seismic.pipeline;

import com.quavilio.jgeo.seismic.data.cgTraceData;
import com.quavilio.jgeo.seismic.pipeline.internal.interpolator.cgSampleValueLimitsReader;
import com.quavilio.jgeo.seismic.pipeline.internal.interpolator.cgSampleValueLimitsReaderFactory;
import com.quavilio.jgeo.seismic.util.cgRangeInt;

public class cgTraceInterpolator extends cgInterpolator {

	/**
	 * Interpolation types are tested by interpolateData. CG_IT_DC_PEAK and CG_IT_DC_NEAREST are
	 * decimation types, and only CG_IT_DC_PEAK changes the path in process, and only when the
	 * factor is below 1.
	 */
	public static final int	CG_IT_LINEAR = 0;
	public static final int	CG_IT_QUADRATIC = 1;
	public static final int CG_IT_STEP = 2;
	public static final int CG_IT_DC_PEAK = 3;
	public static final int CG_IT_DC_NEAREST = 4;

	/**
	 * Scratch windows are overwritten on every call to process; after the parent read they are
	 * rebased so their minimum is 0.
	 */
	private cgRangeInt _inputRange = new cgRangeInt();
	private cgRangeInt _outputRange = new cgRangeInt();

	/**
	 * Assigned in process only for windowed reads; getMaxSample dereferences it, so it must be set
	 * before extendInputRange runs.
	 */
	private cgSampleValueLimitsReader _sampleValueLimitsReader;

	public cgTraceInterpolator() {
		this(CG_IT_QUADRATIC);
	}

    public cgTraceInterpolator(int type) {
    	super(type);
    	// Instances start with nearest decimation, so decimateData runs only after the decimation
    	// type is changed to CG_IT_DC_PEAK.
    	setDecimationType(CG_IT_DC_NEAREST);
    }

	@Override
	public Object clone() {
		return (cgTraceInterpolator)super.clone();
	}
	
	@Override
	public void setInterpolationScaleFactor( float factor ) {
		// The pipeline is invalidated before the new factor is stored, and only when the factor
		// actually differs; a pipeline must be attached because getPipeline() is dereferenced.
		if ( factor != getInterpolationScaleFactor() ) {
			getPipeline().invalidate(this);
		}
		super.setInterpolationScaleFactor(factor);
	}

	private boolean IsWholeTrace() {
		cgPipeline pipeline = getPipeline();
		// Any pipeline that is not a cgSeismicPipeline is treated as whole-trace mode.
		if ( pipeline instanceof cgSeismicPipeline) {
			return ((cgSeismicPipeline)pipeline).useWholeTrace();
		} else 
		return true;
	}
	
	public boolean process(int traceId, cgRangeInt sampleRange, cgTraceData traceDataOut) {

		cgRangeInt inputRange = sampleRange;
		
		double offs = 0;
		
		// In whole-trace mode the parent is asked for the full trace with a null range, and the
		// requested window is applied after the read.
		if (IsWholeTrace())
			inputRange = null;

		// A factor within 0.00001 of 1 skips resampling and copies samples directly. For example,
		// in whole-trace mode with window start 100 on a 1000-sample trace, samples 100..999 are
		// copied into 900 output samples.
		if (Math.abs(getInterpolationScaleFactor() - 1.0F) < 0.00001) {
        	if (!getParent().process(traceId, inputRange, getDataIn()))
        		return false;
        	int numberOfSamplesIn = getDataIn().getNumberOfSamples();

    		if ( sampleRange!=null && inputRange==null && sampleRange.getMin() != 0 ) {
    			traceDataOut.setNumberOfSamples(numberOfSamplesIn - sampleRange.getMin() );
    			System.arraycopy(getDataIn().getSamples(), sampleRange.getMin(), traceDataOut.getSamples(), 0, traceDataOut.getNumberOfSamples() ); 
    		} else {
    			traceDataOut.setNumberOfSamples(numberOfSamplesIn);
    			System.arraycopy(getDataIn().getSamples(), 0, traceDataOut.getSamples(), 0, numberOfSamplesIn); 
    		}
    		traceDataOut.setKey(getDataIn().getKey());
    		return true; 
    	}
        
        double resample_factor = getInterpolationScaleFactor();
        
        // For a windowed read, the requested output window is kept in _outputRange, mapped back to
        // source samples and widened. Example: factor 2, quadratic, output 10..21 gives input
        // 5..11, widened by 2 to 3..13 unless clamped, so offs = 10/2 - 3 = 2.0. That is the
        // source position of the first output sample within the fetched data.
        if ( inputRange!=null ) {
        	_outputRange.setRange(inputRange);
        	inputRange = _inputRange;
        	// Must be assigned before extendInputRange, whose getMaxSample call reads it.
        	_sampleValueLimitsReader = cgSampleValueLimitsReaderFactory.getSampleValueLimitsReader(getPipeline()); 
        	calcInputRange(_outputRange, inputRange);
        	extendInputRange(inputRange);
        	offs = _outputRange.getMin()/resample_factor - inputRange.getMin();
        	// The input buffer is sized to the widened window before the parent fills it.
        	getDataIn().setNumberOfSamples(inputRange.getRange());
        }
        
    	if (!getParent().process(traceId, inputRange, getDataIn()))
    		return false;

        // In whole-trace mode the input covers every returned sample. The output window is either
        // the full trace scaled (1000 samples 0..999 at factor 2 give 0..1998) or the requested
        // window. offs is that window's start in source coordinates, e.g. output start 10 at
        // factor 2 gives 5.0.
        if ( inputRange==null ) {
        	_inputRange.setRange(0, getDataIn().getNumberOfSamples()-1 );
        	if ( sampleRange==null ) calcOutputRange(_inputRange, _outputRange);
        	else _outputRange.setRange(sampleRange);
        	
         	offs = _outputRange.getMin()/resample_factor - _inputRange.getMin();
        } else {
        	// The parent may return fewer samples than requested near the trace end, so the input
        	// max is shortened to match. Both windows are then rebased to 0 because the sample
        	// arrays are indexed from 0.
        	if (getDataIn().getNumberOfSamples() < _inputRange.getRange())
        		_inputRange.setMax(_inputRange.getMin() + getDataIn().getNumberOfSamples() - 1);
        	_inputRange.moveTo(0);
        }
     	_outputRange.moveTo(0);

     	float[] inputData = getDataIn().getSamples();
        traceDataOut.setNumberOfSamples(_outputRange.getRange());
        float[] outputData = traceDataOut.getSamples();

        // Peak decimation is used only when shrinking the trace with CG_IT_DC_PEAK; every other
        // case goes through interpolateData.
        if ((resample_factor < 1) && (getDecimationType() == CG_IT_DC_PEAK)) {
   
        	decimateData(_inputRange.getMin(), _inputRange.getMax(), inputData,
        			_outputRange.getMin(), _outputRange.getMax(), outputData, offs);
        } else {
            interpolateData(_inputRange.getMin(), _inputRange.getMax(), inputData,
                    _outputRange.getMin(), _outputRange.getMax(), outputData, offs);
        }
        traceDataOut.setKey(getDataIn().getKey());
        return true;
    }

    /**
     * Each output sample takes whichever of the smallest and largest source values in its interval
     * has the larger magnitude; ties go to the largest. The source position starts at src_start +
     * offs and advances by 1/factor per output sample. An output's interval runs from one past the
     * previous output's truncated position through its own, plus a value linearly interpolated at
     * its fractional position.
     */
    protected void decimateData(int src_start, int src_end, float[] src,
            int dst_start, int dst_end, float[] dst, double offs) {
        int     i, j, previousSample, nearestSample, nextSample, ioffs;
        boolean usePrev = false;
        double  increment, nd_prev, indexVal, distance, zero = 0.000000000000001;
        double  newAmp, newAmp1, newAmp2, newAmpPrev = 0, newAmpPrev1 = Double.MAX_VALUE, newAmpPrev2 = Double.MIN_VALUE;
        // Example: factor 0.25 gives increment 4, so with offs 0 the outputs sit at source
        // positions 0, 4, 8 and output 1 scans source samples 1..4.
        increment = 1 / getInterpolationScaleFactor();
        distance = nd_prev = newAmp = newAmp1 = newAmp2 = 0;

        indexVal = (double) src_start + offs;
        ioffs = (int)offs;
        previousSample = (int) indexVal;

        // The first interval starts one increment earlier when that index is not negative;
        // otherwise it stays at the truncated start position.
        nearestSample = (int) (indexVal - increment) + 1;
        if (nearestSample >= 0)
        	previousSample = nearestSample;

        nextSample = (int) indexVal;
        // usePrev flags a first interval that reaches back before the source start, so samples
        // from nextSample - ioffs up to nextSample are added to its min and max at most once.
        if (nextSample  >= ioffs && indexVal - increment < 0)
        	usePrev = true;

        for (i = dst_start; i <= dst_end; i++) {
            nextSample = (int) indexVal;

            // check boundaries/chop
            if (nextSample < src_start)
            	nextSample = src_start;
            if (nextSample > src_end) 
            	nextSample = src_end;
            // set initial values for next interval
            nd_prev = (double) src[nextSample];
            newAmp2 = newAmp1 = newAmp = nd_prev;
            distance = indexVal - (double) nextSample;

            // check for next Index interpolation.
            if ((nextSample < src_end) && (distance > zero)) 
            {
                newAmp2 = newAmp + (distance * (src[nextSample + 1] - newAmp));

                if (newAmp > newAmp2) {
                	newAmp1 = newAmp2;
                	newAmp2 = newAmp;
                }
                else
                    newAmp1 = newAmp;

                if (usePrev == true) 
                {
                	for (j = nextSample - ioffs; j < nextSample; j++) {
                		newAmpPrev = src[j];
                		if (newAmpPrev < newAmpPrev1) 
                			newAmpPrev1 = newAmpPrev;
                		if (newAmpPrev > newAmpPrev2) 
                			newAmpPrev2 = newAmpPrev;
                	}

                	if (newAmpPrev1 < newAmp1) 
                		newAmp1 = newAmpPrev1;
                	if (newAmpPrev2 > newAmp2)  
                		newAmp2 = newAmpPrev2;
                	usePrev = false;
                }
            }
            /* search all the data between the two new references for peaks */
            if (nextSample != previousSample) {
                for (j = previousSample; j <= nextSample; j++) {
                    newAmp = src[j];
                    if (newAmp < newAmp1) {
                    	newAmp1 = newAmp;
                    } else 
                    	if (newAmp > newAmp2) {
                    		newAmp2 = newAmp;
                    	}
                }
            }
            // output peak absolute value between peak value and valley value. 
            dst[i] = (float) ((newAmp1 > 0 ? newAmp1 : -newAmp1) > (newAmp2 > 0 ? newAmp2 : -newAmp2) ? newAmp1 : newAmp2);
            previousSample = nextSample + 1;
            indexVal += increment;
        }
    }

    /**
     * Estimates the last output index whose source position still has one sample after it at or
     * below src_end, clamped to dst_end and to at least 0. Example: src_start 0, src_end 8, offs
     * 0, step 0.5, dst_start 0 gives floor(16 - 1) = 15; that output reads position 7.5, i.e.
     * samples 7 and 8.
     */
    private int getMaxSourceSample(int src_start, int src_end, int dst_start, int dst_end, double offs, double src_step) {
    	int	max = (int)Math.floor((src_end - src_start - offs)/src_step + dst_start - 1.0);
    	if (max > dst_end) 
    		max = dst_end;
    	return max >= 0 ? max : 0;
    }

    /**
     * Fills dst[dst_start..dst_end] by sampling src at positions src_start + offs, stepping
     * 1/factor per output, using the linear, quadratic or step rule. Each rule runs a main loop up
     * to a bound from getMaxSourceSample, where every neighbour it reads lies inside the source,
     * then a tail loop that clamps or drops neighbours past src_end. A NaN result (x == x fails
     * only for NaN) is replaced by a source sample.
     */
    protected void interpolateData(int src_start, int src_end, float[] src, int dst_start, int dst_end, float[] dst, double offs) {
    	
    	float		dst_tmp;
    	int			index ;
    	int			max_sample;
        double      src_index = 1 / getInterpolationScaleFactor();
        int			src_count = src_end - src_start + 1;
        double		realLocation =  (double) src_start + offs;
        
    	// An output ending at index 0 or below is left untouched.
    	if (dst_end <= 0)
    		return;
    	
        dst[dst_start] = src[src_start];
        
        if (getInterpolationType() == CG_IT_LINEAR) { 	 /* Linear interpolation */
        	int last_samples_start = 0;
        	// The bounded loop runs only when the src array length exceeds 2; otherwise every
        	// output goes through the clamped tail loop.
        	if ( src.length > 2 ) {
	        	// src_end - 1 is passed so that index + 1 in this loop stays inside the source.
	        	max_sample = getMaxSourceSample(src_start, src_end - 1, dst_start, dst_end, offs, src_index);
	        	last_samples_start = max_sample + 1;
	             for (int i = dst_start; i <= max_sample; i++) {
	            	 index = (int)(realLocation);
	            	 dst_tmp = (float)(src[index] + ((realLocation - index) * (src[index+1] - src[index])));
	            	 if (dst_tmp == dst_tmp) 
	            		 dst[i] = dst_tmp;
	            	 else
	            		 dst[i] = src[index];
	            	 realLocation += src_index;
	             }
        	} else
        		last_samples_start = dst_start;
             for (int i = last_samples_start; i <= dst_end; i++) {
            	 index = (int) (realLocation);
            	 float y0, y1;
            	 // Past the source end the last sample is held: y0 clamps to src[src_end] and y1
            	 // falls back to y0, so the interpolated line is flat.
            	 y0 = (index <= src_end) ? src[index] : src[src_end];
            	 y1 = (index+1 >= src_start && index+1 <= src_end) ? src[index+1] : y0;
            	 dst_tmp= (float)(y0 + ((realLocation - index) * (y1 - y0)));
            	 if (dst_tmp == dst_tmp) 
            		 dst[i] = dst_tmp;
            	 else
					dst[i] = y0;
                 realLocation += src_index;
             }
             
        } else if (getInterpolationType() == CG_IT_QUADRATIC) {    /* Quadratic interpolation */
        	
            // Each output blends two parabolas in the fraction f past index. f1 passes through
            // src[index-1], src[index], src[index+1] at f = -1, 0, 1, and f0 through src[index],
            // src[index+1], src[index+2] at f = 0, 1, 2. They are weighted by (1 - f) and f.
            double fraction, a1, b1, c1, a2, b2, c2;
            double tri, f0, f1;
            int i;
            int ifirst_samples_start = dst_start+2;
            int ilast_samples_start = dst_start+0;
 
            // src_end - 3 leaves room for index + 2 in the main loop.
            max_sample = getMaxSourceSample(src_start, src_end - 3, dst_start, dst_end, offs, src_index);
            
            if (max_sample >= dst_start+2) {
	            index = (int)(realLocation);
	            // The start loop covers at least two outputs and every output whose index is at
	            // most 1. There the left parabola is zeroed because index - 1 > 0 fails, and f0
	            // gets weight 1.
	            for (i = dst_start; i < dst_start+2 || index <= 1; i++) {
	            	if ( i>dst_end ) break;
	                fraction = realLocation - index;
	                tri = (double)(src[index+1] - src[index]);
	
	                if (index - 1 > 0) {
	                    a1 = 0.5 * (tri - src[index] + src[index - 1]);
	                    b1 = tri - a1;
	                    c1 = src[index];
	                } else {
	                    a1 = b1 = c1 = 0;
	                }
	                
	                if (index + 2 < src_start + src_count +1 && index+2 <= src_count) {
	                        a2 = 0.5 * (src[index + 2] - (tri + src[index + 1]));
	                        b2 = tri - a2;
	                        c2 = src[index];
	                } else {
	                        a2 = b2 = c2 = 0;
	                }
	                
	                f1 = (a1 * fraction * fraction + b1 * fraction + c1);
	                f0 = (a2 * fraction * fraction + b2 * fraction + c2);
	                
	                if (index+2 <= src_count) 
	                    dst_tmp = (float)(f1 * ((index+2 > src_start + src_count + 1) ? 1 : (1 - fraction)) + f0 * ( index <= 1 ? 1 : fraction));
	                else
	                dst_tmp = (float)(f1 + f0);
	                
	                if (dst_tmp == dst_tmp) 
	                    dst[i] = dst_tmp;
	                else
	                    dst[i] = src[index];
	                
	                realLocation += src_index;
	                index = (int)(realLocation);
	            }
	            
	            
	            ifirst_samples_start = i ; 
	            // The tail loop resumes right after the main loop, or right after the start loop
	            // when the start loop already passed max_sample.
	            ilast_samples_start = ifirst_samples_start > max_sample ? ifirst_samples_start : max_sample+1;
	            

	            
	            for (i = ifirst_samples_start; i <= max_sample; i++) {
	                index = (int) (realLocation);
	                fraction = realLocation - index;
	                tri = (double)(src[index+1] - src[index]);

	                if (index - 1 > 0) {
	                	a1 = 0.5 * (tri - src[index] + src[index - 1]);
	                	b1 = tri - a1;
		                c1 = src[index];
	                } else a1 = b1 = c1 = 0;

	                a2 = 0.5 * (src[index + 2] - (tri + src[index + 1]));
                    b2 = tri - a2;
                    c2 = src[index];

                    f1 = a1 * fraction * fraction + b1 * fraction + c1;
     	            f0 = a2 * fraction * fraction + b2 * fraction + c2;
                    
                    dst_tmp = (float)(f1 * (1 - fraction) + f0 * fraction);

	                if (dst_tmp == dst_tmp) 
	                    dst[i] = dst_tmp;
	                else
	                    dst[i] = src[index];
	                
	                realLocation += src_index;

	            }
	            
            } else {
            	ilast_samples_start = dst_start;
            }

        	// At or past the source end, src[index] is copied while index is inside the array;
        	// otherwise dst[i] is left as it was. realLocation is not advanced in that branch, so
        	// every later output takes it too. Inside the source, neighbours past src_end are
        	// dropped from the parabolas.
        	for (i=ilast_samples_start; i <= dst_end; i++) {
                index    = (int) (realLocation);
                if( index >= src_start + src_count )
                {
                    if (index < src.length)
                        dst[i] = src[index];
                }
                
                else
                {
                    fraction = realLocation - index;
                    tri = (index+1 <= src_end) ? (double)(src[index + 1] - src[index]) : 0.0;   /* high points Don't appear! */

                    if (index - 1 > 0 && index <= src_end) 
                    {
                        a1 = 0.5 * (tri - src[index] + src[index - 1]);
                        b1 = tri - a1;
                        c1 = src[index];
                    } 
                    else 
                    {
                        a1 = b1 = c1 = 0;
                    }
                    
                    if (index + 2 < src_start + src_count +1 ) 
                    {
                        if (index + 2 < src_start + src_count )
                            a2 = 0.5 * (src[index + 2] - (tri + src[index + 1]));
                        else
                            a2 = 0.5 * -(tri + src[index + 1]); /* high points Don't appear! */
                            
                        b2 = tri - a2;  
                        c2 = src[index];
                    } 
                    else 
                    {
                        a2 = b2 = c2 = 0;
                    }

                    f1 = (a1 * fraction * fraction + b1 * fraction + c1);
                    f0 = (a2 * fraction * fraction + b2 * fraction + c2);
                    
                    if (index+2 <= src_count)
                        dst_tmp = (float)(f1 * ((index+2 > src_start + src_count + 1) ? 1 : (1 - fraction) ) + f0 * ((index - 1 <= 0) ? 1 : fraction));
                    else
                        dst_tmp = (float)(f1 + f0 * ((index - 1 <= 0) ? 1 : fraction));

                    if (dst_tmp == dst_tmp) 
                        dst[i] = dst_tmp;
                    else
                        dst[i] = src[index];
                    realLocation += src_index;
                }
            }

        } else if (getInterpolationType() == CG_IT_STEP) { /* Step function */
            // Each output copies the sample at the truncated source position; outputs after
            // max_sample repeat src[src_end].
            max_sample = getMaxSourceSample(src_start, src_end, dst_start, dst_end, offs, src_index);
        	for (int i = dst_start; i <= max_sample; i++) {
                dst[i] = src[(int)(realLocation)];
                realLocation += src_index;
            }
            for (int i = max_sample + 1; i <= dst_end; i++)
                dst[i] = src[src_end];
        }
     }
    

    /**
     * Maps output indices to source indices by dividing by the factor and rounding outward; factor
     * 2 and output 10..21 give 5..11.
     */
    private void calcInputRange(cgRangeInt input, cgRangeInt output) {
    	int start = (int)Math.floor(input.getMin() / getInterpolationScaleFactor());
    	int end = (int)Math.ceil(input.getMax() / getInterpolationScaleFactor());
    	output.setRange(start, end);
    }
    
    /**
     * Widens the source window so interpolation has neighbours at both edges. The margin is 2
     * samples for quadratic upsampling and 1 otherwise; below factor 1 it is 1 plus the truncated
     * 1/factor - 1, e.g. factor 0.25 gives 4. The min moves down only if it stays at or above 0;
     * the max is clamped to getMaxSample().
     */
    private void extendInputRange(cgRangeInt input) {
    	
    	int extend_range = 1;
    	int max_sample = getMaxSample();
    	
    	if ( getInterpolationScaleFactor() > 1.0F && getInterpolationType() == CG_IT_QUADRATIC)
    		extend_range = 2;
    	else
    		if ( getInterpolationScaleFactor() < 1.0F ) {
    			extend_range += (int)(1.0/getInterpolationScaleFactor() - 1.0);
    		if ( extend_range < 1 ) extend_range = 1;
    	}
    	if ( input.getMin()-extend_range >= 0 )
    		input.setMin(input.getMin() - extend_range);
    	if ( input.getMax() + extend_range > max_sample )
    		input.setMax(max_sample);
    	else
    		input.setMax(input.getMax() + extend_range);
    }
    
    /**
     * End and start sample values are each divided by the sample rate and the difference is
     * truncated; e.g. start 0, end 4000, rate 4 gives 1000.
     */
    private int getMaxSample() {
    	return (int) (_sampleValueLimitsReader.getEndSampleValue(getPipeline())/getPipeline().getSeismicReader().getMetaData().getSampleRate() -
			   _sampleValueLimitsReader.getStartSampleValue(getPipeline())/getPipeline().getSeismicReader().getMetaData().getSampleRate());
    }
    
    /**
     * Scales input indices to output indices, rounding outward; 0..999 at factor 2 gives 0..1998.
     */
    private void calcOutputRange(cgRangeInt input, cgRangeInt output) {
    	int start = (int)Math.floor(input.getMin() * getInterpolationScaleFactor());
    	int end = (int)Math.ceil(input.getMax() * getInterpolationScaleFactor());
    	output.setRange(start, end);
    }
}
