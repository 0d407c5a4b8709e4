/*
 * Selects, by normalization method code, the object that fills a cgRangeFloat with the amplitude
 * range a trace is normalized against. Callers get the factory through getInstance and ask
 * getAmplitudeRangeCalculator for a code; each calculator is built on first request, cached in a
 * static field and returned on later requests. Dataset calculators read min, max, average or RMS
 * from the seismic reader's metadata. Trace calculators read per-trace metadata, computing it on
 * demand by reading the trace, and the percentile calculator takes its limit from the pipeline's
 * normalization settings.
 */
package com.quavilio.jgeo.seismic.pipeline.internal.normalization;

import com.quavilio.jgeo.seismic.data.cgTraceData;
import com.quavilio.jgeo.seismic.data.cgTraceMetaData;
import com.quavilio.jgeo.seismic.pipeline.cgPipeline;
import com.quavilio.jgeo.seismic.pipeline.cgTraceNormalization;
import com.quavilio.jgeo.seismic.util.cgRangeFloat;

public class cgAmplitudeRangeCalculatorFactory
{
	/**
	 * One cached calculator per method code, null until first requested and then shared by every
	 * caller; none of the calculator classes declare fields, so sharing carries no per-call state.
	 */
	private static cgAmplitudeRangeCalculator _maximumCalculator;
	private static cgAmplitudeRangeCalculator _traceMaximumCalculator;
	private static cgAmplitudeRangeCalculator _limitsCalculator;
	private static cgAmplitudeRangeCalculator _averageCalculator;
	private static cgAmplitudeRangeCalculator _rmsCalculator;
	private static cgAmplitudeRangeCalculator _traceAverageCalculator;
	private static cgAmplitudeRangeCalculator _traceRmsCalculator;
	private static cgAmplitudeRangeCalculator _percentileClippingCalculator;
	private static cgAmplitudeRangeCalculator _identityFunctionCalculator;

	/**
	 * Instance returned by getInstance; getAmplitudeRangeCalculator synchronizes on the instance
	 * it is called on, so callers using this one instance have their check-then-create steps on
	 * the static fields serialized.
	 */
	final static cgAmplitudeRangeCalculatorFactory _factory = new cgAmplitudeRangeCalculatorFactory();

	public static cgAmplitudeRangeCalculatorFactory getInstance()
	{
		return _factory;
	}

	/**
	 * Synchronized so two threads asking for the same code cannot both see null and build two
	 * calculators. Code -1 maps to the identity calculator; any unlisted code returns null, which
	 * callers must handle.
	 */
	public synchronized cgAmplitudeRangeCalculator getAmplitudeRangeCalculator(int method)
	{
		switch (method)
		{
		case cgTraceNormalization.CG_NM_MAXIMUM :
			if (_maximumCalculator == null)
			{
				_maximumCalculator = new cgMaximumRangeCalculator();
			}
			return _maximumCalculator;
		case cgTraceNormalization.CG_NM_TRACE_MAXIMUM :
			if (_traceMaximumCalculator == null)
			{
				_traceMaximumCalculator = new cgTraceMaximumCalculator();
			}
			return _traceMaximumCalculator;
		case cgTraceNormalization.CG_NM_AVERAGE :
			if (_averageCalculator == null)
			{
				_averageCalculator = new cgAverageCalculator();
			}
			return _averageCalculator;
		case cgTraceNormalization.CG_NM_TRACE_AVERAGE :
			if (_traceAverageCalculator == null)
			{
				_traceAverageCalculator = new cgTraceAverageCalculator();
			}
			return _traceAverageCalculator;
		case cgTraceNormalization.CG_NM_RMS :
			if (_rmsCalculator == null)
			{
				_rmsCalculator = new cgRMSCalculator();
			}
			return _rmsCalculator;
		case cgTraceNormalization.CG_NM_TRACE_RMS :
			if (_traceRmsCalculator == null)
			{
				_traceRmsCalculator = new cgTraceRMSCalculator();
			}
			return _traceRmsCalculator;
		case cgTraceNormalization.CG_NM_LIMITS :
			if (_limitsCalculator == null)
			{
				_limitsCalculator = new cgLimitsCalculator();
			}
			return _limitsCalculator;
		case cgTraceNormalization.CG_NM_PERCENTILE_CLIPPING :
			if (_percentileClippingCalculator == null)
			{
				_percentileClippingCalculator = new cgPercentileClippingCalculator();
			}
			return _percentileClippingCalculator;
		case -1 :
			if (_identityFunctionCalculator == null)
			{
				_identityFunctionCalculator = new cgIdentityFunctionCalculator();
			}
			return _identityFunctionCalculator;
		}

		return null;
	}

	private static class cgMaximumRangeCalculator implements cgAmplitudeRangeCalculator
	{
		@Override
		public void calculateAmplitudeRange(
			cgPipeline pipeline,
			int index,
			cgTraceData data,
			cgTraceMetaDataReader traceMetaDataReader,
			cgRangeFloat amplitudeRange)
		{
			this.setAmplitudeRange(pipeline, amplitudeRange);
		}

		/**
		 * Copies the whole dataset's minimum and maximum amplitude into the range and returns true
		 * only when min is below 0 and max above 0; the average and RMS subclasses use this to
		 * decide whether a symmetric range applies.
		 */
		public boolean setAmplitudeRange(cgPipeline pipeline, cgRangeFloat amplitudeRange)
		{
			amplitudeRange.setRange(	
				pipeline.getSeismicReader().getMetaData().getMinimumAmplitude ()
				,pipeline.getSeismicReader().getMetaData().getMaximumAmplitude ());
			return amplitudeRange.getMin() < 0.0f && amplitudeRange.getMax() > 0.0f;
		}	   
	}

	@SuppressWarnings("unused")
	private static class cgLimitsCalculator implements cgAmplitudeRangeCalculator
	{
		@Override
		public void calculateAmplitudeRange(
			cgPipeline pipeline,
			int index,
			cgTraceData data,
			cgTraceMetaDataReader traceMetaDataReader,
			cgRangeFloat amplitudeRange)
		{
		}
	}

	@SuppressWarnings("unused")
	private static class cgAverageCalculator extends cgMaximumRangeCalculator
	{
		@Override
		public void calculateAmplitudeRange(
			cgPipeline pipeline,
			int index,
			cgTraceData data,
			cgTraceMetaDataReader traceMetaDataReader,
			cgRangeFloat amplitudeRange)
		{
			// The range starts as the dataset min/max and is replaced by plus/minus the average
			// only when it straddles zero. Example: min -200, max 500 and average 40 give -40..40,
			// while min 10 and max 500 keep 10..500.
			if (this.setAmplitudeRange(pipeline,amplitudeRange))
			{
				float minMax = (float)pipeline.getSeismicReader().getMetaData().getAverage();
				amplitudeRange.setRange(-minMax, minMax);
			}
		}
	}

	@SuppressWarnings("unused")
	private static class cgRMSCalculator extends cgMaximumRangeCalculator
	{
		@Override
		public void calculateAmplitudeRange(
			cgPipeline pipeline,
			int index,
			cgTraceData data,
			cgTraceMetaDataReader traceMetaDataReader,
			cgRangeFloat amplitudeRange)
		{
			// Same rule as the average calculator with the RMS value, e.g. min -3, max 4 and RMS
			// 1.2 give -1.2..1.2.
			if (this.setAmplitudeRange(pipeline,amplitudeRange))
			{
				float minMax = (float)pipeline.getSeismicReader().getMetaData().getRMS();
				amplitudeRange.setRange(-minMax, minMax);
			}
		}
	}

	@SuppressWarnings("unused")
	private static class cgTraceAverageCalculator extends cgTraceMaximumCalculator
	{
		@Override
		public void calculateAmplitudeRange(
			cgPipeline pipeline,
			int index,
			cgTraceData data,
			cgTraceMetaDataReader traceMetaDataReader,
			cgRangeFloat amplitudeRange)
		{
			// Per-trace statistics, computed first if not yet collected, in which case the data
			// buffer is overwritten with this trace's samples.
			cgTraceMetaData metaData = this.getTraceMetaData(pipeline,index,data,traceMetaDataReader);
			if (this.setAmplitudeRange(metaData,amplitudeRange))
			{
				float minMax = (float)metaData.getAverage();
				amplitudeRange.setRange(-minMax, minMax);
			}
		}
	}

	@SuppressWarnings("unused")
	private static class cgTraceRMSCalculator extends cgTraceMaximumCalculator
	{
		@Override
		public void calculateAmplitudeRange(
			cgPipeline pipeline,
			int index,
			cgTraceData data,
			cgTraceMetaDataReader traceMetaDataReader,
			cgRangeFloat amplitudeRange)
		{
			// Uses the trace RMS only when this trace's own min/max straddle zero; otherwise the
			// trace min/max remain in the range.
			cgTraceMetaData metaData = this.getTraceMetaData(pipeline,index,data,traceMetaDataReader);
			if (this.setAmplitudeRange(metaData,amplitudeRange))
			{
				float minMax = (float)metaData.getRMS();
				amplitudeRange.setRange(-minMax, minMax);
			}
		}
	}

	private static class cgTraceMaximumCalculator implements cgAmplitudeRangeCalculator
	{
		@Override
		public void calculateAmplitudeRange(
			cgPipeline pipeline,
			int index,
			cgTraceData data,
			cgTraceMetaDataReader traceMetaDataReader,
			cgRangeFloat amplitudeRange)
		{
			cgTraceMetaData metaData = this.getTraceMetaData(pipeline,index,data,traceMetaDataReader);
			this.setAmplitudeRange(metaData,amplitudeRange);
		}

		/**
		 * Trace-level version of the dataset check: sets the range to this trace's min/max and
		 * reports whether it straddles zero.
		 */
		protected boolean setAmplitudeRange(cgTraceMetaData metaData, cgRangeFloat amplitudeRange)
		{
			amplitudeRange.setRange(	
				metaData.getMinimumAmplitude()
				,metaData.getMaximumAmplitude());
			return amplitudeRange.getMin() < 0.0f && amplitudeRange.getMax() > 0.0f;
		}

		protected cgTraceMetaData getTraceMetaData(
			cgPipeline pipeline,
			int index,
			cgTraceData data,
			cgTraceMetaDataReader traceMetaDataReader)
		{
			// Metadata is looked up by the pipeline index, which is a virtual index when a data
			// selector is active.
			cgTraceMetaData metaData = traceMetaDataReader.getTraceMetaData(pipeline,index);
			if (!metaData.isStatisticsCollected())
			{
				// The seismic reader addresses traces by real index, so a selector's virtual index
				// is translated; if the selector throws UnsupportedOperationException, the
				// exception is swallowed and the index is used unchanged.
				int realIndex = index;
				try
				{
					if (pipeline.getDataSelector() != null)
					{
						realIndex = pipeline.getDataSelector().virtualToReal(index);
					}
				}
				catch (UnsupportedOperationException e)
				{
				}
				
				// Reads the trace samples into the caller's buffer before statistics are derived,
				// since calculateTraceStatistics works from data.
				pipeline.getSeismicReader().process(realIndex,null,data);
				cgTraceNormalizationMethods.calculateTraceStatistics(data,metaData);
			}
			return metaData;
		}
	}

	@SuppressWarnings("unused")
	private static class cgPercentileClippingCalculator implements cgAmplitudeRangeCalculator
	{
		@Override
		public void calculateAmplitudeRange(
			cgPipeline pipeline,
			int index,
			cgTraceData data,
			cgTraceMetaDataReader traceMetaDataReader,
			cgRangeFloat amplitudeRange)
		{
			// Casts the pipeline's normalization to cgTraceNormalization, so any other
			// implementation fails with ClassCastException. The range is symmetric: a limit of 2.5
			// gives -2.5..2.5.
			cgTraceNormalization normalization = (cgTraceNormalization) pipeline.getTraceNormalization();
			float limit = normalization.getPercentileLimit();
			amplitudeRange.setRange(-limit,limit);
		}
	}
	
	@SuppressWarnings("unused")
	private static class cgIdentityFunctionCalculator implements cgAmplitudeRangeCalculator
	{
		@Override
		public void calculateAmplitudeRange(
			cgPipeline pipeline,
			int index,
			cgTraceData data,
			cgTraceMetaDataReader traceMetaDataReader,
			cgRangeFloat amplitudeRange)
		{
		}
	}


}
