package com.quavilio.jgeo.seismic.pipeline;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jgeo.seismic.data.cgHeaderFieldDesc;
import com.quavilio.jgeo.seismic.data.cgSeismicReader;
import com.quavilio.jgeo.seismic.data.cgTraceData;
import com.quavilio.jgeo.seismic.data.cgTraceMetaData;
import com.quavilio.jgeo.seismic.util.cgRangeInt;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * The sample window is kept in sample values, in the same units as the reader's model limits;
 * process divides them by the sample rate to get sample indices.
 */
public abstract class cgDefaultAbstractDataSelector extends cgDataSelector {

	private double _sampleValueStart;

	private double _sampleValueEnd;
	
	private double _sampleRate;
	
	private List<cgDataSelectorListener> _listeners = new Vector<cgDataSelectorListener>();
	
	/**
	 * While false, the setters skip fireDataSelectorEvent, but trace process events still fire.
	 */
	private boolean _notify = false;

	
	/**
	 * Sets the pipeline.
	 * @param pipeline is the pipeline.
	 */
	@Override
	public void setPipeline(cgPipeline pipeline) {

		super.setPipeline(pipeline);

		if (pipeline != null) {
			cgSeismicReader reader = pipeline.getSeismicReader();
			if (reader != null) {				
				cgRect dataLimits = reader.getModelLimits();
				// Seeds the window from the reader only while both ends are still 0, so a window
				// set earlier survives a later setPipeline. Example: limits bottom 0 and top 4000
				// give a window of 0 to 4000.
				if (_sampleValueStart == 0 && _sampleValueEnd == 0) {
					_sampleValueStart = dataLimits.getBottom();
					_sampleValueEnd = dataLimits.getTop();
				}
				// Refreshed on every setPipeline that has a reader; process divides by it, so it
				// must be non-zero by then.
				_sampleRate = reader.getMetaData().getSampleRate();
			}
		}
	}

	public boolean process(int virtualTraceId, cgRangeInt sampleRange,
				cgTraceData traceDataOut) {
			boolean success = false;
			// -1 means the virtual trace has no real trace; process then returns false and leaves
			// traceDataOut untouched.
			int realTraceId = virtualToReal(virtualTraceId);
	
			if (realTraceId != -1) {
	
				// Example: a start value of 100 with sample rate 4 is sample index 25.
				double sampleRangeStart = _sampleValueStart / _sampleRate;
				double sampleRangeEnd = _sampleValueEnd / _sampleRate;

                cgRangeInt realSampleRange;
				if (sampleRange != null) {
                    // The requested range is relative to the window start; a negative result falls
                    // back to the window start.
                    double inputSampleRangeStart = sampleRange.getMin() + sampleRangeStart;
                    double realSampleStart = (inputSampleRangeStart >= 0.0) ? inputSampleRangeStart : sampleRangeStart;
                    // Keeps the requested length, capped at the samples per trace. Example: window
                    // start 25 with range 0..99 gives 25..124.
                    int realSampleEnd = (int) realSampleStart + sampleRange.getMax() - sampleRange.getMin();
                    int sampleNum = getPipeline().getSeismicReader().getMetaData().getSamplesPerTrace();
                    if( realSampleEnd > sampleNum )
                        realSampleEnd = sampleNum;
                    realSampleRange = new cgRangeInt( (int) realSampleStart, realSampleEnd );
                }
                else {
                    // Without a requested range the whole window is read, rounded to the nearest
                    // samples.
                    realSampleRange = new cgRangeInt( (int) Math.round(sampleRangeStart), (int)Math.round(sampleRangeEnd) );
                }
				cgTraceProcessBase parent = (cgTraceProcessBase)getParent();
				success = parent.process(realTraceId, realSampleRange, traceDataOut);
				// store the key as virtual trace ID
				traceDataOut.setKey(virtualTraceId);
			}
	
			return success;
		}

	
	
	/**
	 * Set the starting sample range.<br>
	 */
	
	@Override
	public void setStartSampleValue(double start){
		 
		// The start is snapped to a multiple of the sample rate, then clamped to the model limits.
		// Example: rate 4 and start 10 give round(2.5) = 3, so 12. The end value is only clamped,
		// not snapped.
		start = Math.round((start / (getPipeline().getSeismicReader().getMetaData().getSampleRate())));
			start *= getPipeline().getSeismicReader().getMetaData().getSampleRate();
		
		if(start < getPipeline().getSeismicReader().getModelLimits().getBottom()){
			start = getPipeline().getSeismicReader().getModelLimits().getBottom();
		}
		else if(start > getPipeline().getSeismicReader().getModelLimits().getTop()){
			start = getPipeline().getSeismicReader().getModelLimits().getTop();
		}
			// Events fire only when the value changes: 108 only with notify on, 210 always.
			if (_sampleValueStart != start) {
				_sampleValueStart = start;
				if (_notify) {
					fireDataSelectorEvent(108);
				}
				fireTraceProcessEvent(new cgTraceProcessEvent(this, 210));
		} 
	}
	
	@Override
	public double getStartSampleValue(){
		return _sampleValueStart;
	}
	
	/**
	 * Set the ending sample range.<br>
	 */
	
	@Override
	public void setEndSampleValue(double end){
		
		if(end < getPipeline().getSeismicReader().getModelLimits().getBottom()){
			end = getPipeline().getSeismicReader().getModelLimits().getBottom();
		}
		else if(end > getPipeline().getSeismicReader().getModelLimits().getTop()){
			end = getPipeline().getSeismicReader().getModelLimits().getTop();
		}
		
			// Same rule as the start: 109 only with notify on, 211 always.
			if (_sampleValueEnd != end) {
				_sampleValueEnd = end;
				if (_notify) {
					fireDataSelectorEvent(109);
				}
				fireTraceProcessEvent(new cgTraceProcessEvent(this, 211));
		} 
	}
	
	@Override
	public double getEndSampleValue(){
		return _sampleValueEnd;
	}
	
	/**
	 * Get the number of primary keys. This should be based on the
	 * source process.
	 * @return the number
	 */
	@Override
	public int getPrimaryKeyCount() {
		return getPipeline().getSeismicReader().getPrimaryKeyCount();
	}

	/**
	 * Get the number of secondary keys. This should be based on the
	 * source process.
	 * @return the number
	 */
	@Override
	public int getSecondaryKeyCount() {
		return getPipeline().getSeismicReader().getSecondaryKeyCount();
	}

	/**
	 * Get the primary keys. This should be based on the source process.
	 * @return the primary keys
	 */
	@Override
	public Vector<cgHeaderFieldDesc> getPrimaryKeys() {
		return getPipeline().getSeismicReader().getPrimaryKeys();
	}

	/**
	 * Get the secondary keys. This should be based on the source process.
	 * @return the secondary keys
	 */
	@Override
	public Vector<cgHeaderFieldDesc> getSecondaryKeys() {
		return getPipeline().getSeismicReader().getSecondaryKeys();
	}

	@Override
	public cgTraceMetaData getVirtualTraceMetaData(int virtualTraceId) {

		int realTraceId = virtualToReal(virtualTraceId);

        if (realTraceId != -1) {
            return getPipeline().getSeismicReader().getTraceMetaData(realTraceId);
        }

        // Null when the virtual trace has no real trace.
        return null;
    }

	@Override
	public cgRect getRealModelLimits() {
		return getPipeline().getSeismicReader().getModelLimits();
	}

	

	/**
	 * Adds a data selector listener to this data selector.
	 * @param dsl is the data selector listener.
	 */
	@Override
	public void addDataSelectorListener(cgDataSelectorListener dsl) {
		_listeners.add(dsl);
	}
	
    /**
     * Removes a data selector listener from this data selector.
     * @param dsl is the data selector listener to remove.
     */
	@Override
	public void removeDataSelectorListener(cgDataSelectorListener dsl) {
		_listeners.remove(dsl);
	}

	/**
     * This is used for to dispatch the data selector events.
     *
     * @param eventType is the type of data selector event.
     */
    protected void fireDataSelectorEvent(int eventType){
    		cgDataSelectorEvent e = new cgDataSelectorEvent(getPipeline(),eventType);
    		Iterator<cgDataSelectorListener> i = _listeners.iterator();
    		while (i.hasNext()){
                cgDataSelectorListener dsl = i.next();
                dsl.dataSelectorInvalidated(e);
    		}
	}
    
    @Override
    public void setNotify(boolean status){
        _notify=status;
    }
    
    @Override
    public boolean wholeTraceProcessed() {
        return false;
    }
    
    @Override
    public boolean isStandardProcess() {
        return true;
    }

	
	/**
	 * Replaces the list; later add and remove calls act on the new one.
	 */
	protected void setListeners(List<cgDataSelectorListener> listeners) {
		_listeners = listeners;
	}

	protected boolean getNotify() {
		return _notify;
	}

	protected double getSampleRate() {
		return _sampleRate;
	}

	protected void setSampleRate(cgSeismicReader reader) {
		_sampleRate = reader.getMetaData().getSampleRate();
	}
	
	

	
}
