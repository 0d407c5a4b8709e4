/*
 * Serves seismic traces held in an in-memory data source as a reader. The constructor derives
 * model limits and metadata from the source, and computes data set statistics from a sample of up
 * to roughly 200 traces, caching each sampled trace's statistics in a per-trace array. process
 * copies a clipped sample window of one trace into caller-supplied trace data. getTraceMetaData
 * builds per-trace metadata and fills its statistics from the cache, computing and caching them on
 * a miss.
 */
package com.quavilio.jgeo.seismic.memory;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jgeo.seismic.data.cgDataFormat;
import com.quavilio.jgeo.seismic.data.cgSeismicMetaData;
import com.quavilio.jgeo.seismic.data.cgSeismicReader;
import com.quavilio.jgeo.seismic.data.cgTraceData;
import com.quavilio.jgeo.seismic.data.cgTraceMetaData;
import com.quavilio.jgeo.seismic.util.cgRangeInt;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implements an in memory seismic reader.
 * The in memory data is expected to be consistent;
 * e.g. all the traces are the same length, etc.
 */
public class cgMemoryReader extends cgSeismicReader
{
    /** The data source to read from */
    private cgMemoryDataSource _ds;

    /** The model limits */
    private cgRect _modelLimits;

    /** The seismic meta data */
    private cgSeismicMetaData _metaData;

    /** The data format to be shared by all traces */
    private cgDataFormat _dataFormat;

    /**
     * One slot per trace, indexed by trace id; the constructor fills only the sampled traces and
     * calcTraceStatistics fills the rest on demand.
     */
    private TraceStatistics[] statisticsCache = null;

    private Logger mylogger = Logger.getLogger( cgMemoryReader.class.getName() );

    public cgMemoryReader( cgMemoryDataSource ds )
    {
        _ds = ds;
        statisticsCache = new TraceStatistics[_ds.getNumberOfTraces()];
        // X spans trace indices 0 to n-1 and Y spans sample time; for example, 1001 samples at a
        // rate of 0.004 give a Y extent of 4.0.
        _modelLimits = new cgRect( 0, 0, _ds.getNumberOfTraces()-1, ((float)(_ds.getSamplesPerTrace()-1) * _ds.getSampleRate() ) );

        _metaData = new cgSeismicMetaData();
        _metaData.setSamplesPerTrace(_ds.getSamplesPerTrace());
        _metaData.setNumberOfTraces(_ds.getNumberOfTraces());
        _metaData.setSampleRate(_ds.getSampleRate());
        _metaData.setSampleStart(_ds.getSampleStart());
        _metaData.setStartValue(_ds.getStartValue());

        // This must follow the creation of _metaData, because calcDataSetStatistics writes its
        // results into it.
        calcDataSetStatistics();
        _dataFormat = new cgMemoryDataFormat( _ds );
    }


    /**
     * Clone copy constructor. Note that if this class has object fields
     * that are not known to be immutable, they should be copied here.
     */
    @Override
    public Object clone()
    {
        // clone the object references in the class
        cgMemoryReader clone = (cgMemoryReader)super.clone();
        // The clone gets its own copy of the data source, and its data format is built from that
        // copy rather than from this reader's source.
        clone._ds = (cgMemoryDataSource)_ds.clone();
        clone._modelLimits              = new cgRect( _modelLimits );
        clone._metaData                 = (cgSeismicMetaData)_metaData.clone();
        clone._dataFormat                = new cgMemoryDataFormat( clone._ds );

        return clone;
    }


    /**
     * Copies samples of one trace into traceDataOut and returns false when the trace id is out of
     * range, the trace has no sample array, or the window is empty or starts past the end.
     */
    public boolean process(int traceId, cgRangeInt sampleRange, cgTraceData traceDataOut) {
        int numSamples = -1;
        int sampleStart = -1;

        if (traceId < 0 || traceId >= _ds.getNumberOfTraces())
            return false;

        float[] samples = _ds.getTraceData(traceId).getSamples();
        if ( samples == null)
        {
            return false;
        }

        // A null range means the whole trace starting at sample 0.
        if ( sampleRange == null )
        {
            numSamples = samples.length;
            sampleStart = 0;
        }
        else
        {
            sampleStart = sampleRange.getMin();
            // Clips the window to the trace end: a range from 10 to 19 on a 15-sample trace gives
            // min(10, 5) = 5 samples. A start past the end yields a count of zero or less, which
            // the checks below reject.
            numSamples = Math.min( sampleRange.getMax()-sampleStart+1, samples.length-sampleStart );
        }

        // If the beginning sample is beyond the array, return failure
        if ( sampleStart >= samples.length )
        {
            return false;
        }

        // If there are no samples to be retrieved, return failure
        if ( numSamples == 0 )
        {
            return false;
        }

        assert( sampleStart >= 0 ) : "Sample start cannot be negative";
        assert( sampleStart < samples.length ) : "Num samples must be less than the trace samples length";
        assert( numSamples >= 0 ) : "Num samples cannot be negative";
        assert( (numSamples+sampleStart) <= samples.length ) : "Num samples plus sample start must be less than or equal to the trace samples length";
        // The output is sized first, and the copy then writes from index 0 of its sample array,
        // which must hold at least numSamples values.
        traceDataOut.setNumberOfSamples( numSamples );
        System.arraycopy(samples, sampleStart, traceDataOut.getSamples(), 0, numSamples );

        return true;
    }


    @Override
    public cgDataFormat getDataFormat()
    {
        return _dataFormat;
    }


    @Override
    public cgRect getModelLimits()
    {
        return _modelLimits;
    }
    
    
    @Override
    public cgSeismicMetaData getMetaData()
    {
            return _metaData;
    }
    
    
    @Override
    public cgTraceMetaData getTraceMetaData(int traceId)
    {
        cgRect modelLimits = getModelLimits();
        // The left and right edges of the model limits run from 0 to n-1, so this rejects ids
        // outside the trace range.
        if ((traceId < modelLimits.getLeft()) || (traceId > modelLimits.getRight()))
        {
            return null;
        }
        else
        {
            cgMemoryTraceMetaData mdata = new cgMemoryTraceMetaData(traceId, _ds, getTraceDataManager() );
            // Metadata takes the data source's sample start and samples per trace, with 0 as the
            // last parameter.
            mdata.setTraceParameters(traceId, _ds.getSampleStart(), _ds.getSamplesPerTrace(), 0);
            calcTraceStatistics(traceId, mdata);
            return mdata;
        }
    }

    /**
     * Private class to cache the statistics related to a single trace.
     */
    private static class TraceStatistics
    {
            /**
             * Per-trace results over non-NaN samples only; ave is the mean of absolute values, and
             * sumX2 is kept so data-set RMS can be combined across traces.
             */
            private float min;
            private float max;
            private double ave;
            private double rms;
            private double sumX2;
            private int numValidSamples;

            public TraceStatistics(int numValid, float min, float max, double ave, double rms, double sumX2 )
            {
                    this.numValidSamples = numValid;
                    this.min = min;
                    this.max = max;
                    this.ave = ave;
                    this.rms = rms;
                    this.sumX2 = sumX2;

            }


            public int getNumValidSamples()
            {
                    return numValidSamples;
            }


            public float getMinimum()
            {
                    return min;
            }


            public float getMaximum()
            {
                    return max;
            }


            public double getAverage()
            {
                    return ave;
            }

            public double getRMS()
            {
                    return rms;
            }

            public double getSumXSquared()
            {
                    return sumX2;
            }
    }

    /**
     * Computes one trace's statistics in a single pass over its samples, stores them in the cache
     * slot for traceId, and returns them.
     */
    private TraceStatistics updateCacheOfTraceStatistics(int traceId, float[] samples)
    {
            int numValid = 0;
            float min = Float.MAX_VALUE;
            float max = -Float.MAX_VALUE;
            double ave = 0.0f;
            double rms = 0.0f;
            double sumX = 0.0f;
            double sumX2 = 0.0f;

            for (int i = 0; i < samples.length; i++)
            {
                int count = i;

                float sample = samples[count];
                // NaN is the only float value not equal to itself, so NaN samples are skipped and
                // do not count as valid.
                if (sample != sample)
                {
                    // NaN test.
                    continue;
                }
                if (sample < min)
                {
                        min = sample;
                }
                if (sample > max)
                {
                        max = sample;
                }
                // Absolute values are summed, so the samples -2 and 4 give an average of 3, not 1.
                if (sample < 0)
                {
                        sumX += -sample;
                }
                else
                {
                        sumX += sample;
                }
                sumX2 += sample*sample;
                // TODO: Is there a compensated summation algorithm for RMS?
                numValid++;
            }
            // An empty trace or one made entirely of NaN gets zeros instead of the MAX_VALUE
            // sentinels.
            if (numValid == 0)
            {
                    // Data is NaN
                    min = 0.0f;
                    max = 0.0f;
                    ave = 0.0;
                    rms = 0.0;
            }
            else
            {
                    ave = sumX/numValid;
                    // The samples -2 and 4 give sqrt(20/2), about 3.16.
                    rms = Math.sqrt(sumX2/numValid);
            }
            assert( min == min ) : "Minimum cannot be NaN";
            assert( max == max ) : "Maximum cannot be NaN";
            assert( ave == ave ) : "Average cannot be NaN";
            assert( rms == rms ) : "RMS cannot be NaN";
            assert( sumX2 == sumX2 ) : "Sum x squared cannot be NaN";
            if ( mylogger.isLoggable( Level.FINE ) )
            {
                mylogger.fine( "Trace statistics for trace " + traceId + " computed as num valid samples " + numValid +
                                       "\n\tmin " + min + ", max " + max + ", ave " + ave + ", rms " + rms );
            }
            TraceStatistics statistics = new TraceStatistics(numValid, min, max, ave, rms, sumX2);
            // Replaces any earlier entry for this trace.
            statisticsCache[traceId] = statistics;
            return statistics;
    }


    /**
     * Calculate the statistics for the entire data set.
     */
    private void calcDataSetStatistics()
    {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        double ave = 0.0f;
        double rms = 0.0f;
        double sumX = 0.0f;
        double sumX2 = 0.0f;
        int numValid = 0;

        // Check only about 200 evenly spaced traces for the metadata.
        int increment = _ds.getNumberOfTraces()/200;
        // With 1000 traces the step is 5, visiting traces 0, 5, ... 995, which is 200 traces. With
        // 150 traces the division gives 0, clamped to 1 so every trace is read. With 1050 traces
        // the step is 5, so 210 traces are visited.
        if (increment < 1)
        {
            increment = 1;
        }
        for (int i = 0; i < _ds.getNumberOfTraces(); i+=increment)
        {
            float[] samples = _ds.getTraceData(i).getSamples();
            TraceStatistics statistics = updateCacheOfTraceStatistics(i, samples);
            if (statistics.getNumValidSamples() == 0)
            {
                    // No data found in this trace
                    continue;
            }

            numValid += statistics.getNumValidSamples();
            // The trace's sum of absolute values is rebuilt as average times count, so the
            // combined average is weighted by valid samples rather than by trace.
            sumX += statistics.getNumValidSamples()*statistics.getAverage();
            sumX2 += statistics.getSumXSquared();
            if (min > statistics.getMinimum())
            {
                    min = statistics.getMinimum();
            }
            if (max < statistics.getMaximum())
            {
                    max = statistics.getMaximum();
            }
        }
        assert( min == min ) : "Minimum cannot be NaN";
        assert( max == max ) : "Maximum cannot be NaN";
        assert( sumX2 == sumX2 ) : "Sum x squared cannot be NaN";
        assert( sumX == sumX ) : "Sum x cannot be NaN";
        // If every sampled trace was empty or NaN, all four statistics are reported as 0, so the
        // MAX_VALUE sentinels are never stored.
        if (numValid == 0)
        {
                // Entire data set is NaN.
                _metaData.setDataStatistics( 0, 0, 0, 0 );
        }
        else
        {
                // The average and RMS cover the sampled traces only, pooled over all their valid
                // samples.
                _metaData.setDataStatistics( min, max, sumX/numValid, Math.sqrt( sumX2/numValid ) );
        }
    }


    /**
     * Get the statistics for a specific trace.
     */
    private void calcTraceStatistics(int traceId, cgTraceMetaData metaData)
    {
        // Cache hit: traces sampled by the constructor or already requested skip recomputation.
        TraceStatistics traceStatistics = statisticsCache[traceId];
        if (traceStatistics != null)
        {
             metaData.setTraceStatistics( traceStatistics.getMinimum(), traceStatistics.getMaximum(), traceStatistics.getAverage(), traceStatistics.getRMS() );
             return;
        }

        // Cache miss: the trace is scanned once and its statistics are stored, so later requests
        // for it hit the cache.
        cgTraceData traceData = _ds.getTraceData(traceId);
        float[] samples = traceData.getSamples();
        traceStatistics = updateCacheOfTraceStatistics(traceId, samples);
        metaData.setTraceStatistics( traceStatistics.getMinimum(), traceStatistics.getMaximum(), traceStatistics.getAverage(), traceStatistics.getRMS() );
}
}
