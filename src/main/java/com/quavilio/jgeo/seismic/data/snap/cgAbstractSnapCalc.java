package com.quavilio.jgeo.seismic.data.snap;

/**
 * An abstract snap calculator.  Subclasses
 * are responsible for calculating the appropriate sample
 * when snapping to local or global extrema; such as a maximum,
 * minimum or zero crossing.
 */
abstract class cgAbstractSnapCalc
    implements cgSnapCalc {
    /**
     * These two direction checks are static and shared by every calculator, so each search that
     * uses one synchronizes on it; all forward searches, and all backward searches, run one at a
     * time across the whole class.
     */
    private static cgSnapDirectionCheck _upCheck   =
        new cgSnapUpDirectionCheck();
    private static cgSnapDirectionCheck _downCheck =
        new cgSnapDownDirectionCheck();
    protected static final String _sampleOutOfRangeMsg =
        "Picked sample is out of range of trace";

    private boolean _localFlag;
    
    /**
     * Instantiates an abstract snap calculator.
     */
    public cgAbstractSnapCalc() {
        _localFlag = false;
    } 
        
    /**
     * Instantiates an abstract snap calculator with the
     * specified local flag.
     *
     * @param localFlag Specifies whether the snap target is a
     *            the local or the global extrema. 
     */
    public cgAbstractSnapCalc(boolean localFlag) {
        _localFlag = localFlag;
    }
            
    /**
     * Returns the snapped sample for the given trace sample.
     *
     * @param sample The sample to be snapped.
     * @param samples The trace samples to search.
     * @return The snapped sample.
     */
    public abstract double calculateSnapSample(int sample,
                                               float samples[]);
    
    /**
     * Returns the snapped sample for the given trace sample.
     *
     * @param sample The sample to be snapped.
     * @param samples The trace samples to search.
     * @param check Object that determines which conditions need
     *            to be searched for in the snap sample apply
     * @return The snapped sample.
     */
    protected int calculateSnapSample(int sample,
                                      float samples[],
                                      cgSnapCalcCheck check) {
        // verify that we have a valid range
        if (!isSampleRangeValid(sample,samples))
            throw new IllegalArgumentException(_sampleOutOfRangeMsg);

        // A sample of exactly zero counts as positive. orig_sign keeps the polarity at the pick so
        // that the backward pass can start from it after the forward pass has changed sign.
        int sign = 1;
        int orig_sign = 1;

        // figure out if we are in a negative area of trace
        if (samples[sample] < 0) {
            sign = -1;
            orig_sign = -1;
        }

        // The forward pass is bounded by the last index and the backward pass by 1; the direction
        // checks compare the index against these limits.
        int sample_len_minus_one = samples.length - 1;
        
        // set original local maxes and mins to sample position
        int i_inc_max = sample;
        int i_dec_max = sample;


        // moving in forward direction, if needed to change sign
        if (check.signCheck(orig_sign)) {
            synchronized(_upCheck) {
                i_inc_max = findZeroCrossing(i_inc_max,samples,orig_sign,
                                             sample_len_minus_one,_upCheck);
            }
            
            // reverse the direction of sign checking in the calc function
            sign = check.resetSign();
        }

        // find local min's and max's
        synchronized(_upCheck) {
            i_inc_max = calcSnap(i_inc_max,samples,sign,
                                 sample_len_minus_one,check,_upCheck);
        }
            
        // reset sign searching for reverse case (moving down/backwards)
        sign = orig_sign;

        // moving in backward (down) direction, if needed to change sign
        if (check.signCheck(orig_sign)) {
            synchronized(_downCheck) {
                i_dec_max = findZeroCrossing(i_dec_max,samples,sign,1,_downCheck);
            }
            
            // reverse the direction of sign checking in the calc function
            sign = check.resetSign();
        }
            
        // find local min's and max's
        synchronized(_downCheck) {
            i_dec_max = calcSnap(i_dec_max,samples,sign,1,check,_downCheck);
        }
            
        // The check chooses between the forward and the backward candidate.
        return check.getMinMaxIndex(i_inc_max,i_dec_max,samples);
    } 

    /**
     * Finds the next zero crossing.
     * Starting with a pick position, increment (or decrement)
     * through the trace dependent on the <code>dirCheck</code> object
     * specified until a negative value is found dependent on
     * the specified sign parameter.
     *
     * @param index The trace sample to start looking at.
     * @param samples The trace samples to look through.
     * @param sign Indicates whether to look for a positive or
     *             negative value.
     * @param checkLimit The trace index limit at
     *                   which to look through (1 if going in reverse, or
     *                   sample_len_minus one if going in forward direction
     *                   depending on the direction check object).
     * @param dirCheck Object that determines whether to
     *                 look forward or backward on the zero crossing.
     */
    private int findZeroCrossing(int index,
                                 float samples[],
                                 int sign,
                                 int checkLimit,
                                 cgSnapDirectionCheck dirCheck) {

        // loop until we are close to end of input array or until trace
        // switches sign
        while (dirCheck.limitCheck(index,checkLimit)) {
            // The index moves before it is read, so the starting sample is never tested. The first
            // sample whose product with sign is zero or has the opposite sign is returned. If the
            // limit is reached first, the last index visited is returned.
            index = dirCheck.getIncOrDec(index);
            // check for the change in sign of the trace
            if (samples[index] * sign <= 0.0f) {
                return index;
            } 
        } 
        
        return index;
    }
    
    /**
     * Find the snapped location in a contiguous set of samples.
     * Starting with a pick position, increment (or decrement)
     * through the trace until the <code>check</code> returns
     * false, dependent on the <code>dirCheck</code> object
     * specified.  The snapped location must satisfy the
     * given checking parameters.
     *
     * @param index The trace sample to start looking at.
     * @param samples The trace samples to look through.
     * @param sign Indicates whether to look for a positive or
     *             negative value.
     * @param checkLimit The trace index limit at
     *                   which to look through (1 if going in reverse, or
     *                   sample_len_minus one if going in forward direction
     *                   depending on the direction check object).
     * @param check Object that determines which conditions need
     *            to be searched for in the snap sample apply
     * @param dirCheck Object that determines whether to
     *                 look forward or backward on the zero crossing.
     * @return The sample where the conditions in <code>check</code>
     *         are met dependent on the <code>dirCheck</code> object.
     */    
    private int calcSnap(int index,
                         float samples[],
                         int sign,
                         int checkLimit,
                         cgSnapCalcCheck check,
                         cgSnapDirectionCheck dirCheck) {
        // The starting sample is the first candidate, so a search that finds nothing better
        // returns the start index.
        int mindex = index;
        float mvalue = samples[index];

        // loop until we found the max/min before the end of the input array,
        // or until trace switches sign (hit the zero)
        while (dirCheck.limitCheck(index,checkLimit)) {
            index = dirCheck.getIncOrDec(index);
                
            // In local mode, the first sample that fails the check ends the search at the nearest
            // extremum. In global mode the search keeps going until the sign changes or the limit
            // is reached.
            if (check.sampleCheck(samples[index],mvalue)) {
                // set the new min or max if it exists
                mvalue = samples[index];
                mindex = index;
            }
            else {
                // if local, return. if global, keep going until zero crossing
                if (_localFlag) 
                    return mindex;
            }
            
            // remain in function if we have not reached zero
            if (samples[index] * sign <= 0.0f) {
                break;
            } 
        } // while index != checklimit
            
        // reached the end of the input array, or changed sign: return
        return mindex;
    }
    
    /**
     * Returns whether the sample position can fit within the trace or not.
     *
     * @param sample The position to check.
     * @param samples The sample trace to check against.
     * @return <code>true</code> if the specified sample is a valid position.
     */    
    protected boolean isSampleRangeValid(int sample, float samples[])
    {
        // Valid positions are 0 to length-1, so an empty array never passes.
        if (sample < 0 || sample >= samples.length)
            return false;
        
        return true;
    }
}
