package com.quavilio.jgeo.seismic.pipeline;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.seismic.data.cgHeaderFieldDesc;
import com.quavilio.jgeo.seismic.data.cgSeismicMetaData;
import com.quavilio.jgeo.seismic.data.cgSeismicReader;
import com.quavilio.jgeo.seismic.data.cgTraceData;
import com.quavilio.jgeo.seismic.data.cgTraceMetaData;
import com.quavilio.jgeo.seismic.util.cgRangeInt;
import com.quavilio.util.gui.coloreditor.cgColorMap;

import java.awt.image.BufferedImage;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * The default <em>pipeline</em> which organizes all the processes to render
 * the actual seismic data to display.
 * A <em>pipeline</em> consists of several <em>processes</em> which
 * operate on different levels of abstractions: cgSeismicReader, cgDataSelector,
 * cgNormalization, cgInterpolator, cgSeismicRenderer etc.
 * The actual rendering is initiated by the {@link #draw(cgTransformation)}
 * method, which delegates the drawing to this pipeline's seismic renderer.
 *
 * @see com.quavilio.jgeo.seismic.data.cgSeismicReader
 * @see com.quavilio.jgeo.seismic.pipeline.cgDataSelector
 * @see com.quavilio.jgeo.seismic.pipeline.cgNormalization
 * @see com.quavilio.jgeo.seismic.pipeline.cgInterpolator
 * @see com.quavilio.jgeo.seismic.pipeline.cgSeismicRenderer
 */
public class cgSeismicPipeline extends cgAbstractPipeline implements cgPipeline {
    private HashSet<Integer> _highlightSet = new HashSet<Integer>();
    private cgSeismicReader _seismicReader;
    private cgDataSelector _dataSelector;
    private cgNormalization _normalization;
    private cgTraceAGC _agc;
    private cgInterpolator _interpolator;
    private cgRasterizer _rasterizer; 
    /**
     * 0 means traces are drawn in the x-direction and 1 in the y-direction. The default is 0.
     */
    private int _direction;
    private boolean _reverse;
    private boolean _wholeTrace;
    	
	/**
	 * The order of this list is the processing order, and its last element is the final stage that
	 * process() calls.
	 */
	private LinkedList<cgTraceProcess> _processList = new LinkedList<cgTraceProcess>();

	/**
	 * Creates and initialize a new cgSeismicPipeline object with the specified
	 * reader access to the for the actual seismic data to read and display.
	 * 
	 * @param seismicReader the reader to access the seismic data.
	 * @exception IllegalArgumentException if seismicReader is <code>null</code>.
	 * @see cgSeismicReader
	 * @see #initializeProcesses(cgSeismicReader)
	 */
	public cgSeismicPipeline(cgSeismicReader seismicReader){
		super();
		// A null reader is rejected before any process or renderer is created.
		if(seismicReader != null){
			initializeProcesses(seismicReader);
			_rasterizer = new cgTraceRasterizer();
			// The renderer is given this pipeline, so the processes and the rasterizer are set up
			// before it is created.
			setSeismicRenderer(new cgDefaultSeismicTraceRenderer(this));
			_reverse = false;
			_wholeTrace = false;
		}
		else
			throw new IllegalArgumentException("seismicReader is null");
	}

	/**
	 * Leaves every process, the rasterizer and the renderer null. A subclass must set them up
	 * before drawing or processing.
	 */
	protected cgSeismicPipeline(){
	}

	/**
	 * Initiate the drawing process. Drawing is done by this pipeline's 
	 * <em>seismic renderer</em>.
	 * 
	 * @param transformation the coordinate transformation.
	 */
	public void draw(cgTransformation transformation){
		
		// Requires a seismic renderer to be set.
		getSeismicRenderer().draw(transformation);
	}
	
	/**
	 * Returns the seismic section's plot direction. If <code>0</code> (default) the
	 * seismic traces shall be drawn in the x-direction, else if <code>1</code>
	 * the traces shall be drawn in the y-direction.
	 */
	public int getDirection(){
		return _direction;
	}
	
	/**
	 * Sets the seismic section's plot direction. If <code>0</code> (default) the
	 * seismic traces shall be drawn in the x-direction, else if <code>1</code>
	 * the traces shall be drawn in the y-direction.
	 */
	public void setDirection(int direction){
		_direction = direction;
		cgSeismicRenderer renderer = getSeismicRenderer();
		// The renderer may not exist yet, for example after the protected constructor, so the
		// direction is then only stored here.
		if(renderer != null){
			renderer.setDirection(direction);
		}
		if (isNotificationEnabled()){
			// The event carries the new direction value.
			notifyListeners(new cgPipelineEvent(this, new Integer(_direction), cgPipelineEvent.PIPELINE_DIRECTION_CHANGED));
		}
	}
	
    public void setReverseOutput(boolean status) {
        _reverse = status;

		if (isNotificationEnabled())
		{
			// Only the flag is stored; reversal takes effect the next time process is called.
			notifyListeners(new cgPipelineEvent(this, new Boolean(status), cgPipelineEvent.PIPELINE_REVERSE_OUTPUT_CHANGED));
		}

    }
    
    protected boolean isReverseOutput() {
        return _reverse;
    }
	
	/**
	 * Returns the currently set seismic reader.
	 */
	public cgSeismicReader getSeismicReader(){
		return _seismicReader;
	}

	/**
	 * Sets the seismic reader to a different seismic reader if needed (e.g.
	 * when swithing to a new seismic file.
	 */
	public void setSeismicReader(cgSeismicReader seismicReader){
		
		cgSeismicReader oldSeismicReader = _seismicReader;
		
		// setProcess returns the old reader when the argument is null, so the event may then carry
		// the same reader twice.
		_seismicReader = (cgSeismicReader)setProcess(_seismicReader, seismicReader);
		
		if (isNotificationEnabled()){

			// The event carries the old and the new process so that listeners can drop state tied
			// to the old one.
			cgTraceProcess[] invalidatedState = {oldSeismicReader, _seismicReader};
						
			notifyListeners(new cgPipelineEvent(this, invalidatedState, cgPipelineEvent.PIPELINE_PROCESS_REPLACED));
		}
	}

	/**
	 * Returns the current dataSelector (virtualToVirtualTrace maper).
	 */
	public cgDataSelector getDataSelector(){
		return _dataSelector;
	}

	/**
	 * Sets the current dataSelector.
	 */
	public void setDataSelector(cgDataSelector dataSelector){
		
		cgDataSelector oldDataSelector = _dataSelector;
		
		// When dataSelector is null the current selector stays, and both entries of the event are
		// that selector.
		_dataSelector = (cgDataSelector)setProcess(_dataSelector, dataSelector);
		
		if (isNotificationEnabled()){
			
			cgTraceProcess[] invalidatedState = {oldDataSelector, _dataSelector};
						
			notifyListeners(new cgPipelineEvent(this, invalidatedState, cgPipelineEvent.PIPELINE_PROCESS_REPLACED));
		}
	}

	/**
	 * Returns the current normalization process.
	 */
	public cgNormalization getTraceNormalization(){
		return _normalization;
	}

	/**
	 * Sets the current normalization process.
	 */
	public void setTraceNormalization(cgNormalization normProcess){
		
		cgNormalization oldNormalization = _normalization;
		
		_normalization = (cgNormalization)setProcess(_normalization, normProcess);
		
		if (isNotificationEnabled()){
			
			cgTraceProcess[] invalidatedState = {oldNormalization, _normalization};			
			notifyListeners(new cgPipelineEvent(this, invalidatedState, cgPipelineEvent.PIPELINE_PROCESS_REPLACED));		
		}
	}
	
	@Override
	public void addNormalizationListener(cgNormalizationListener nl){
		
		getTraceNormalization().addNormalizationListener(nl);
	}
	
	@Override
	public void addNormalizationListener(cgTraceProcessListener nl){
		
		getTraceNormalization().addTraceProcessListener(nl);
	}

	@Override
	public Vector<cgHeaderFieldDesc> getKeys() {
		
		return getSeismicReader().getKeys();
	}

	/**
	 * Returns the current AGC process.
	 */
	public cgTraceAGC getTraceAGC(){
		return _agc;
	}

	/**
	 * Sets the current AGC process.
	 */
	public void setTraceAGC(cgTraceAGC agcProcess){
		// Passing null detaches and removes the current AGC. When there is none, nothing happens
		// and no event is sent.
		if(agcProcess == null){
			if(_agc != null){
				cgTraceAGC oldAgc = _agc;
				_agc.setPipeline(null);
				// The AGC is detached from this pipeline before the field is cleared, and the
				// event carries the old AGC with null.
				_processList.remove(_agc);
				_agc = agcProcess;

				if (isNotificationEnabled()){
					cgTraceProcess[] invalidatedState = {oldAgc, null};			
					notifyListeners(new cgPipelineEvent(this, invalidatedState, cgPipelineEvent.PIPELINE_PROCESS_REPLACED));						
				}
			}
			else
				return;
		}else{
			cgTraceAGC oldAgc = _agc;
			if(_agc != null){
				// Replacing an existing AGC keeps its position in the chain.
				int index = _processList.indexOf(_agc);
				_processList.set(index, agcProcess);
				agcProcess.setPipeline(this);
				_agc = agcProcess;
			}else{
				// A new AGC goes right after the normalization. If the normalization is not in the
				// list, indexOf gives -1 and the AGC is inserted first.
				int index = _processList.indexOf(_normalization);
				_processList.add(index+1, agcProcess);
				agcProcess.setPipeline(this);
				_agc = agcProcess;
			}

			if (isNotificationEnabled()){
				cgTraceProcess[] invalidatedState = {oldAgc, _agc};			
				notifyListeners(new cgPipelineEvent(this, invalidatedState, cgPipelineEvent.PIPELINE_PROCESS_REPLACED));						
			}
		}
		
		
	}

	/**
	 * Returns the current interpolation process.
	 */
	public cgInterpolator getTraceInterpolator(){
		return _interpolator;
	}

	/**
	 * Sets the current interpolation process.
	 */
	public void setTraceInterpolator(cgInterpolator interpolator){
		
		cgInterpolator oldInterpolator = _interpolator;
		
		_interpolator = (cgInterpolator)setProcess(_interpolator, interpolator);
		
		if (isNotificationEnabled()){
			
			cgTraceProcess[] invalidatedState = {oldInterpolator, _interpolator};						
			notifyListeners(new cgPipelineEvent(this, invalidatedState, cgPipelineEvent.PIPELINE_PROCESS_REPLACED));						
		}
	}
	
	/**
	 * Returns the current trace renderer.
	 */
	@Override
	public cgSeismicRenderer getTraceRenderer(){
		return getSeismicRenderer();
	}

	/**
	 * Sets the current trace renderer (e.g. either lineRenderer or imageRenderer).
	 */
	public void setTraceRenderer(cgSeismicRenderer renderer){
		
		setSeismicRenderer(renderer);
	}
	
	/**
	 * Returns the current trace rasterizer.
	 */
	@Override
	public cgRasterizer getTraceRasterizer(){
		return _rasterizer;
	}

	/**
	 * Sets the current trace rasterizer.
	 */
	public void setTraceRasterizer(cgRasterizer rasterizer){
		// A null rasterizer keeps the current one and sends no event.
		if(rasterizer == null)
			return;
		_rasterizer = rasterizer;
		if (isNotificationEnabled()){
			notifyListeners(new cgPipelineEvent(this, _rasterizer, cgPipelineEvent.PIPELINE_RASTERIZER_CHANGED));
		}
	}
		
	/**
	 * Initialize all (standard) processes for this pipeline, i.e. the
	 * follwoing prcesses will be created and set for this pipeline:
	 * 
	 * <ul>
	 *  <li>cgSeismicReader</li>
	 * 	<li>cgDataSelector</li>
	 *  <li>cgNormalization</li>
	 *  <li>cgInterpolator</li>
	 * </ul>
	 * 
	 * Created processes can be replaced by other processes, using the public
	 * methods provided by this class.
	 * <br>
	 * <strong>Note:</strong> Overwrite this method to initialize other 
	 * combinations of processes.
	 * 
	 * @param seismicReader the actual reader to access the seismic data.
	 */
	protected void initializeProcesses(cgSeismicReader seismicReader){
		
		// The reader is assigned directly, not through setProcess, so no replacement event is sent
		// during construction.
		_seismicReader = seismicReader;
		_dataSelector = new cgSeismicDataSelector();
		_normalization = new cgTraceNormalization();
		_interpolator = new cgTraceInterpolator();
							
		// Each process is inserted after its predecessor, giving the chain reader, selector,
		// normalization, interpolator.
		addStandardProcess(null, _seismicReader);
		addStandardProcess(_seismicReader, _dataSelector);
		addStandardProcess(_dataSelector, _normalization);
		addStandardProcess(_normalization, _interpolator);
	}
	
	/**
	 * Add a standard process to this pipeline. Standard processes are those
	 * processes which are mandatory in this pipeline and getting the data ready
	 * to show. A "prevProcess" is to be specified as an insertion point. 
	 * Non standard processes are ignored and a warning is logged.
	 * @param prevProcess predecessor of the standard process. Must be in this
	 * pipeline, otherwise the process is inserted first. 
	 * @param process the standard process to add after 'prevProcess'
	 */
	protected void addStandardProcess(cgTraceProcessBase prevProcess,
			cgTraceProcessBase process) {
		
		if(process == null)
			return;
		
		// Only standard processes may enter through this path; others are logged and dropped.
		if(process.isStandardProcess() == false){
			Logger.getLogger(cgSeismicPipeline.class.getName()).warning("cgSeismicPipeline.addStandardProcess: The process: " + process + " is not a standard process!");
			return;
		}
		
		// If prevProcess is given but not in the list, the warning is logged and the process is
		// still inserted first.
		int insertIndex = 0; // default is to insert first. 
		
		if (prevProcess != null){

			insertIndex = _processList.indexOf(prevProcess);
			if (insertIndex == -1){
				Logger.getLogger(cgSeismicPipeline.class.getName()).warning("cgSeismicPipeline.addStandardProcess: The prevProcess: " + prevProcess + " is not in the pipeline!");
				insertIndex = 0;
			}
			else {
				insertIndex++;
			}
		}
		
		_processList.add(insertIndex, process);
		process.setPipeline(this);
		
		if (isNotificationEnabled()){

			notifyListeners(new cgPipelineEvent(this, process, cgPipelineEvent.PIPELINE_PROCESS_ADDED));
		}		
	}

	/**
	 * Add a process to the pipeline. The process is inserted right before the
	 * normalization process. The pipeline keeps a reference to this processor and
	 * will later remove it if requested. If the normalization process is not
	 * available a warning is logged and the process is not added.
	 * @param process the process to add to the pipeline.
	 */
	public void addProcess(cgTraceProcessBase process){
		
		if(process == null)
			return;
		
		process.setPipeline(this);
		
		int normalizationIndex;
		int insertionIndex;
				
		insertionIndex = 0;
		if (_normalization != null){
			
			normalizationIndex = _processList.indexOf(_normalization);
			// Without a normalization in the list the process is not inserted and no event is
			// sent.
			if (normalizationIndex == -1){
				Logger.getLogger(cgSeismicPipeline.class.getName()).warning("cgSeismicPipeline.addProcess: The normalization process is null!");
				return;
			}
			else {
				insertionIndex = normalizationIndex;
				// Each added process goes directly before the normalization, so processes added
				// one after another keep their order of addition ahead of it.
				_processList.add(insertionIndex, process);
				
				if (isNotificationEnabled()){
					notifyListeners(new cgPipelineEvent(this, process, cgPipelineEvent.PIPELINE_PROCESS_ADDED));
				}
			}
		}	
		else {
			Logger.getLogger(cgSeismicPipeline.class.getName()).warning("cgSeismicPipeline.addProcess: The normalization process is null!");
			return;
		}
	}

	/**
	 * Remove a process from the pipeline. Only non standard processes will
	 * be removed from the pipeline. The private/protected method must
	 * be used for standard processes which must be in the pipeline.
	 * @param process the process to remove from the pipeline. The process must
	 * be in the pipeline, otherwise a warning is logged.
	 */
	public void removeProcess(cgTraceProcessBase process){
		
		if(process == null)
			return;
		
		if(!_processList.contains(process)){
			Logger.getLogger(cgSeismicPipeline.class.getName()).warning("cgSeismicPipeline.removeProcess: The Process: " + process + " is not in the pipeline!");
			return;
		}
		
		// Standard processes are left in the list without a warning or an event.
		if(process.isStandardProcess() == false){
			process.setPipeline(null);
			_processList.remove(process);
			
			if (isNotificationEnabled()){
				notifyListeners(new cgPipelineEvent(this, process, cgPipelineEvent.PIPELINE_PROCESS_REMOVED));
			}		
		}
	}

	/**
	 * Sets the bounding box for this pipelines.
	 * @param bbox the rectangle with width and height as the number of traces
	 * and number of samples respectively.
	 * @param destinationHeight height of the target which will display the data.
	 */
	public void setBoundingBox(cgRect bbox, int destinationHeight){
		
		getSeismicRenderer().setBoundingBox(bbox, destinationHeight);
	}
	
	public cgTraceMetaData getTraceMetaData(int virtualTraceId){
		
		return _dataSelector.getVirtualTraceMetaData(virtualTraceId);
	}
	
	@Override
	public cgRect getVirtualModelLimits(){
		
		return _dataSelector.getVirtualModelLimits();
	}

	public cgRect getRealModelLimits(){

		return getSeismicReader().getModelLimits();
	}
	
	cgTraceProcess getLastProcess(){
		
		// LinkedList.getLast throws NoSuchElementException when the list is empty, which is the
		// case after the protected constructor until processes are added.
		return _processList.getLast();
	}
	
	/**
	 * Invalidates (i.e. resets) the cashied states of all processes
	 * starting from last process in the chain to the specified process.
	 * This method forces a complete redisplay of all visual components where
	 * the data of this pipeline is visible.
	 * 
	 * @param process invalidate this and all preceeding processes in 
	 * the processing chain.
	 */
	public void invalidate(cgTraceProcess process) {
		
		if(process == null)
			return;
		
		if(!_processList.contains(process)){
			Logger.getLogger(cgSeismicPipeline.class.getName()).warning("cgSeismicPipeline.invalidate: The Process: " + process + " is not in the pipeline!");
			return;
		}
		int size = _processList.size();
		// Walks from the tail of the list back to the given process, so that process and every
		// process after it are reset while earlier ones keep their cached state. Invalidating the
		// reader therefore resets the whole chain.
		for(int i = size-1; i>=0; i--){
			cgTraceProcess currentProcess = _processList.get(i);
			currentProcess.invalidate();
			if(currentProcess == process)
				break;
		}

		if (isNotificationEnabled()){

			notifyListeners(new cgPipelineEvent(this, process, cgPipelineEvent.PIPELINE_PROCESS_CHANGED));
		}		
	}

	/**
	 * Invalidates (i.e. resets) the cashied states of all processes 
	 * starting from last process in the chain.
	 * 
	 * @see #invalidate(cgTraceProcess)
	 */
	@Override
	public void invalidate() {
		
		invalidate(getLastProcess());
	}

	/**
	 * Returns all samples of the trace with the specified trace id, as read
	 * by the seismic reader.
	 * 
	 * @param traceId a trace id between 1 and no. of traces
	 * @return an array of sample values for the specified trace id.
	 */
	public float[] getTraceSamples(int traceId){
		
		cgTraceData data = new cgTraceData();
		
		cgTraceProcess process = getSeismicReader();
		
		// Trace ids here start at 1 while the reader takes a 0-based index. Only the reader runs,
		// so the samples are unprocessed and not reversed.
		process.process(traceId - 1, null, data);

		return data.getSamples();
	}
	
	/**
	 * Get the samples of the trace with the specified index. This method
	 * performs the trace processing as specified by the pipline. The index
	 * is refered to the virtual trace index. The optional "pixelRange" can be
	 * used to indicate a sub sampling of the trace samples depending on the
	 * current zoom level.     
	 * 
	 * @param traceIdx the virtual trace index.
	 * @param pixelRange indicates the pixel range to be rendered 
	 * @param traceData receives the processed trace samples
	 * @return <code>true</code> if the trace has been processed.
	 */
	public boolean process(int traceIdx, cgRangeInt pixelRange, cgTraceData traceData){
		
		// The last process in the list pulls the trace through all the stages before it, so the
		// list order is the processing order.
		if (getLastProcess().process(traceIdx, pixelRange, traceData)){
			
			// Reversal is applied in place after the whole chain has run and only on success, e.g.
			// samples {0.5, -2} become {-0.5, 2}.
			if (_reverse){
				
				float[] samples = traceData.getSamples();
				for (int i = 0; i < samples.length; i++){
					
					samples[i] = -samples[i];
				}
			}
			
			return true;
		}
		else return false;
	}
	
	/**
	 * Returns the samples value for the specified virtual trace id and the
	 * specified time.
	 * @param traceId the virtual trace id for which the sample value must
	 * be retrieved.
	 * @param time_val the time for which the sample value must be retrieved
	 * @return the sample value at the specified trace and time. Return value is
	 * set to "0.0f" if an error occurred.
	 */
	public float getTraceSampleByTime(int traceId, double time_val){
		
		cgSeismicMetaData mdata = _seismicReader.getMetaData();
		
		double sampleStart = mdata.getSampleStart();
		if (sampleStart > 0)
			sampleStart = 0;

		// sampleStart is clamped to zero or below, so a positive sample start never shifts the
		// index. Example: start value 100, sample start -20, sample rate 4 and time 140 give (140
		// - 100 + 20) / 4 = index 15. The cast truncates toward zero, so a time just below the
		// start still maps to index 0.
		int idx = (int)( (time_val - mdata.getStartValue() - sampleStart) / mdata.getSampleRate() );

		// The reader is read at the real trace the data selector maps the virtual one to; a gap
		// trace has none and gives 0.0f like an error.
		int realTraceId = virtualToReal(traceId);
		float[] data_vals = realTraceId != -1 ? getTraceSamples(realTraceId + 1) : null;
							
		if (data_vals == null){
			
			Logger.getLogger(cgSeismicPipeline.class.getName()).warning("cgSeismicPipeline.getTraceSampleByTime() - An error occured while retreiving sample value for: " + traceId + " at time " + time_val);
			return 0.0f;
		}
		
		// An index outside the trace returns 0.0f, the same value as a read error, so a zero
		// result does not by itself tell the two apart.
		if (idx < 0 || idx >= data_vals.length) 
			return 0.0f;
		else
			return data_vals[idx];
		
	}
	
	/**
	 * Sets the flag directly, while checkWholeTrace derives it from the processes in the chain.
	 */
	public void setWholeTrace(boolean wholeTrace){
		
		_wholeTrace = wholeTrace;
	}
	
	boolean useWholeTrace(){
		
		return _wholeTrace;
	}
	
	/**
	 * Visually highlight the seismic trace.
	 * 
	 * @param virtTraceId the virtual trace id to highlight.
	 * @param status if <code>true</code> then highlight otherwise remove the
	 * highlighting (default).
	 */
	@Override
	public void highlightTrace(int virtTraceId, boolean status){
		
		// Highlights are stored by real trace id, so a highlight stays on the same recorded trace
		// when the virtual-to-real mapping changes.
		if(status)
			getHighlightSet().add(new Integer(getDataSelector().virtualToReal(virtTraceId)));
		else
			getHighlightSet().remove(new Integer(getDataSelector().virtualToReal(virtTraceId)));

		if (isNotificationEnabled()){
			notifyListeners(new cgPipelineEvent(this, getHighlightSet(), cgPipelineEvent.PIPELINE_HIGHLIGHT_CHANGED));
		}		
	}
	
	@Override
	public int getInterpolationType(){
		
		return getTraceInterpolator().getInterpolationType();
	}
	
	@Override
	public void setInterpolationType(int type){
		
		getTraceInterpolator().setInterpolationType(type);
	}
	
	@Override
	public int getInterpolationDecimationType(){
		
		return getTraceInterpolator().getDecimationType();
	}
	
	@Override
	public void setInterpolationDecimationType(int type){
		
		getTraceInterpolator().setDecimationType(type);
	}
	
	/**
	 * Returns <code>true</code> if the specified trace index is highlighted,
	 * <code>false</code> otherwise.
	 * 
	 * @param virtTraceId query for highlighting of this virtual trace index.      
	 */
	@Override
	public boolean isTraceHighlighted(int virtTraceId){
		
		// The lookup converts through the data selector as well, matching how ids were stored in
		// highlightTrace.
		return getHighlightSet().contains(new Integer(getDataSelector().virtualToReal(virtTraceId)));
		
	}
	
	@Override
	public boolean isAnyTraceHighlighted(){
		
		return !(getHighlightSet().isEmpty());
	}
	
	
	@Override
	public float getNormalizationScale(){
		
		return getTraceNormalization().getScale();
	}
	
	@Override
	public Vector<cgHeaderFieldDesc> getPrimaryKeys(){
		
		return getDataSelector().getPrimaryKeys();
	}

	@Override
	public Vector<cgHeaderFieldDesc> getSecondaryKeys(){
		
		return getDataSelector().getSecondaryKeys();
	}
	
	@Override
	public boolean getApplyGaps(){
		
		return getDataSelector().getApplyGaps();
	}

	@Override
	public void setApplyGaps(boolean status){
		
		getDataSelector().setApplyGaps(status);
	}
	
	@Override
	public int getGapSize(){
		return getDataSelector().getGapSize();
	}
	
	
	@Override
	public void setNormalizationScale(float normValue){
		
		getTraceNormalization().setScale(normValue);
	}

	@Override
	public int getNormalizationMode(){
		
		return getTraceNormalization().getNormalizationMode();
	}
	
	@Override
	public void setNormalizationMode(int mode){
			
		getTraceNormalization().setNormalizationMode(mode);
	}

	@Override
	public boolean isSeismicDataShiftable(){
		
		return getTraceNormalization().isSeismicDataShiftable();
	}

	
	@Override
	public void allowShiftOfSeismicData(boolean shiftable){
		
		getTraceNormalization().allowShiftOfSeismicData(shiftable);
	}
	
	
	@Override
	public float getNormalizationLimitMax(){
		
		cgNormalization normalization = getTraceNormalization();
		// NaN signals that the current normalization has no limits, since only
		// cgTraceNormalization provides them.
		if(normalization instanceof cgTraceNormalization){
			return ((cgTraceNormalization)normalization).getNormLimitMax();
		}else
			return Float.NaN;
	}
	
	
	@Override
	public float getNormalizationLimitMin(){
		
		cgNormalization normalization = getTraceNormalization();
		if(normalization instanceof cgTraceNormalization){
			return ((cgTraceNormalization)normalization).getNormLimitMin();
		}else
			return Float.NaN;
	}
	
	
	@Override
	public void setNormalizationLimits(float min, float max){
		
		cgNormalization normalization = getTraceNormalization();
		// Other normalization types ignore the limits without notice.
		if(normalization instanceof cgTraceNormalization){
			((cgTraceNormalization)normalization).setNormalizationLimits(min, max);
		}
	}
	
	
	@Override
	public float getNormalizationPercentileLimit(){
		
		cgNormalization normalization = getTraceNormalization();
		if(normalization instanceof cgTraceNormalization){
			return ((cgTraceNormalization)normalization).getPercentileLimit();
		}else
			return Float.NaN;
	}
	
	
	@Override
	public void setNormalizationPercentileLimit(float percentile){
		
		cgNormalization normalization = getTraceNormalization();
		if(normalization instanceof cgTraceNormalization){
			((cgTraceNormalization)normalization).setPercentileLimit(percentile);
		}
	}
	
	@Override
	public int getTraceAGCUnits(){
		
		// Requires an AGC process. initializeProcesses does not create one, so it must first be
		// set with setTraceAGC.
		return getTraceAGC().getUnits();
	}
	
	@Override
	public void setTraceAGCUnits(int type){
		
		getTraceAGC().setUnits(type);
	}
	
	@Override
	public double getTraceAGCWindowLength(){
		
		return getTraceAGC().getWindowLength();
	}
	@Override
	public void setTraceAGCWindowLength(double length){
		
		getTraceAGC().setWindowLength(length);
	}
	
	@Override
	public boolean isAGCProcessApplied(){
		
		return getTraceAGC().isApplied();
	}
	
	@Override
	public void applyAGC(boolean status){
		
		getTraceAGC().applyAGC(status);
	}
	
	/**
	 * Removes all highlighting previously done for seismic traces.
	 */
	@Override
	public void removeAllHighlighting(){
		
		getHighlightSet().clear();
		
		if (isNotificationEnabled()){
			notifyListeners(new cgPipelineEvent(this, getHighlightSet(), cgPipelineEvent.PIPELINE_HIGHLIGHT_CHANGED));
		}
	}
	
	/**
	 * True as soon as any process needs the whole trace; otherwise it stays false. Call this again
	 * after the chain changes, because the flag is not updated on its own.
	 */
	public void checkWholeTrace(){
		_wholeTrace = false;
		Iterator<cgTraceProcess> iter = _processList.iterator();
		while(iter.hasNext()){
			cgTraceProcess process = iter.next();
			if(process.wholeTraceProcessed()){
				 _wholeTrace = true;
				 return;
			}
		}
	}
	
	@Override
	public Object clone() {
		
		cgSeismicPipeline spClone = null;
		
		// The process list is rebuilt below so the clone's chain holds only its own cloned
		// processes, in the order reader, selector, normalization, interpolator.
		spClone = (cgSeismicPipeline)super.clone();
		
		spClone._dataSelector 		= (_dataSelector 	!= null 	? (cgDataSelector)  _dataSelector.clone() 	: null);
		// The clone gets its own copy of the highlight set so that highlighting one pipeline does
		// not affect the other.
		spClone._highlightSet		= new HashSet<Integer>(_highlightSet);

		spClone._interpolator 		= (_interpolator != null	? (cgInterpolator) 	_interpolator.clone()	: null);
		spClone._normalization 		= (_normalization!= null	? (cgNormalization)	_normalization.clone()	: null);
		spClone._rasterizer 		= (_rasterizer 	!= null		? (cgRasterizer)	_rasterizer.clone()		: null);
		spClone._direction			= _direction;
		spClone._reverse			= _reverse;
		spClone._seismicReader 		= (_seismicReader 	!= null
																? (cgSeismicReader)_seismicReader.clone()
																: null);
		spClone._processList		= new LinkedList<cgTraceProcess>();
		
		// Add predefined processes in the correct order
		spClone.addStandardProcess(null, spClone._seismicReader);
		spClone.addStandardProcess(spClone._seismicReader, spClone._dataSelector);
		spClone.addStandardProcess(spClone._dataSelector, spClone._normalization);
		spClone.addStandardProcess(spClone._normalization, spClone._interpolator);
		spClone.addStandardProcess(spClone._interpolator, null);
		// Set the same normlimits like in the original
		spClone.setNormalizationLimits(getNormalizationLimitMin(), getNormalizationLimitMax());
		
		if(_agc != null){
			// Clearing the field first makes setTraceAGC take the insert path, placing the cloned
			// AGC after the clone's normalization instead of replacing an entry.
			spClone._agc = null;
			spClone.setTraceAGC((cgTraceAGC)_agc.clone());
		}
		
		// This loop works only if the attribute processes are in the correct
		// order in the list!
		int size = _processList.size();
		for(int i = 0; i<size; i++){
			cgTraceProcess currentProcess = _processList.get(i);
			// The AGC is skipped here because it was already cloned above. Standard processes were
			// re-created by addStandardProcess.
			if(currentProcess.isStandardProcess() == false && currentProcess != _agc){
				cgTraceProcessBase cloned = (cgTraceProcessBase)currentProcess.clone();
				spClone.addProcess(cloned);
			}
		}
		
		
		return spClone;
	}
	
	@Override
	public Iterator<cgTraceProcess> iterator(){
		return _processList.iterator();
	}

	/**
	 * @return Returns the highlightSet.
	 */
	protected HashSet<Integer> getHighlightSet() {
		return _highlightSet;
	}

	/**
	 * Set the specified <code>newProcess</code> for the specified
	 * <code>currentProcess</code>. If the <code>currentProcess</code> is
	 * <code>null</code> nothing will be replaced; just add the
	 * <code>newProcess</code> to the pipeline.
	 * @param currentProcess - replace this process in the pipeline with 
	 * <code>newProcess</code>. If <code>null</code> the <code>newProcess</code>
	 * will be appended/added to the pipeline.
	 * @param newProcess the new process to be added to the pipeline at the
	 * place of <code>currentProcess</code>
	 * @return the newly added process.
	 */
	private cgTraceProcessBase setProcess(
			cgTraceProcessBase currentProcess,
			cgTraceProcessBase newProcess) {
		
		// A null newProcess leaves the list untouched and returns the current process, so callers
		// keep their field unchanged.
		if(newProcess == null)
			return currentProcess;
		
		newProcess.setPipeline(this);
		
		int insertIndex = 0;
		if(currentProcess != null) {
			// The replaced process is detached from this pipeline before the new one takes its
			// slot.
			if(currentProcess != newProcess)
				currentProcess.setPipeline(null);
			insertIndex = _processList.indexOf(currentProcess);
			if (insertIndex == -1){
				Logger.getLogger(cgSeismicPipeline.class.getName()).warning("cgSeismicPipeline.setProcess: The currentProcess: " + currentProcess + " is not in the pipeline!");
			}
			_processList.set(insertIndex, newProcess);
		}
		else {
			// With no current process the new one is appended at the end of the chain.
			_processList.add(newProcess);
		}
		
		return newProcess;
	}

	@Override
	public int getSampleUnits(){	
		return getSeismicReader().getMetaData().getSampleUnits();
	}
	
	@Override
	public double getSampleRate(){	
		return getSeismicReader().getMetaData().getSampleRate();
	}

	@Override
	public double getDeltaTrace() {
		return getSeismicReader().getMetaData().getDeltaTrace();
	}

	@Override
	public void setInterpolationScaleFactor(float scaleFactor) {
		getTraceInterpolator().setInterpolationScaleFactor(scaleFactor);
	}

	@Override
	public void removeDataSelectorListener(cgDataSelectorListener dsl) {
		getDataSelector().removeDataSelectorListener(dsl);
	}

	@Override
	public void removeDataSelectorListener(cgTraceProcessListener e) {
		getDataSelector().removeTraceProcessListener(e);
	}
	
	@Override
	public void removeNormalizationListener(cgTraceProcessListener e){
		getTraceNormalization().removeTraceProcessListener(e);
	}

	@Override
	public void setPrimaryKey(int fieldId) {
		getDataSelector().setPrimaryKey(fieldId);
	}
	
	@Override
	public int getPrimaryKey() {
		return getDataSelector().getPrimaryKey();
	}

	@Override
	public void setPrimaryKeyStart(double start) {
		getDataSelector().setPrimaryKeyStart(start);
	}

	@Override
	public double getPrimaryKeyStart(){	
		return getDataSelector().getPrimaryKeyStart();	
	}

	@Override
	public void setPrimaryKeyEnd(double end) {
		getDataSelector().setPrimaryKeyEnd(end);
	}

	@Override
	public double getPrimaryKeyEnd(){	
		return getDataSelector().getPrimaryKeyEnd();	
	}

	@Override
	public void setPrimaryKeyStep(double step){
		getDataSelector().setPrimaryKeyStep(step);
	}
	
	@Override
	public double getPrimaryKeyStep(){
		return getDataSelector().getPrimaryKeyStep();
	}
	
	@Override
	public void setSecondaryKey(int fieldId) {
		getDataSelector().setSecondaryKey(fieldId);
	}

	@Override
	public int getSecondaryKey(){	
		return getDataSelector().getSecondaryKey();	
	}

	@Override
	public void setSecondaryKeyStart(double start) {
		getDataSelector().setSecondaryKeyStart(start);
	}

	@Override
	public double getSecondaryKeyStart() {
		return getDataSelector().getSecondaryKeyStart();
	}

	@Override
	public void setSecondaryKeyEnd(double end){
		getDataSelector().setSecondaryKeyEnd(end);
	}

	@Override
	public double getSecondaryKeyEnd(){	
		return getDataSelector().getSecondaryKeyEnd();	
	}

	@Override
	public void setSecondaryKeyStep(double step){
		getDataSelector().setSecondaryKeyStep(step);
	}

	@Override
	public double getSecondaryKeyStep(){
		return getDataSelector().getSecondaryKeyStep();
	}

	@Override
	public void setStartSampleValue(double start){
		getDataSelector().setStartSampleValue(start);
	}

	@Override
	public double getStartSampleValue(){
		return getDataSelector().getStartSampleValue();
	}

	@Override
	public void setEndSampleValue(double end){
		getDataSelector().setEndSampleValue(end);
	}

	@Override
	public double getEndSampleValue(){
		return getDataSelector().getEndSampleValue();
	}
	
	@Override
	public void setGapSize(int size){
		getDataSelector().setGapSize(size);
	}

	@Override
	public double getStartValue() {
		return getSeismicReader().getMetaData().getStartValue();
	}

	@Override
	public void setPlotType(int plotType) {
		getTraceRasterizer().setPlotType(plotType);
	}

	@Override
	public void addDataSelectorListener(cgDataSelectorListener dsl) {
		getDataSelector().addDataSelectorListener(dsl);
	}

	@Override
	public void addDataSelectorListener(cgTraceProcessListener dsl) {
		getDataSelector().addTraceProcessListener(dsl);
	}

	@Override
	public cgRect getModelLimits() {
		return getSeismicReader().getModelLimits();
	}

	@Override
	public float getInterpolationScaleFactor() {
		return getTraceInterpolator().getInterpolationScaleFactor();
	}

	@Override
	public double getDecimationThreshold() {
		
		// Rasterizers other than cgTraceRasterizer report a threshold of 1.0.
		double decimationThreshold = 1.0d; 
		cgRasterizer rasterizer = getTraceRasterizer();
		
		if(rasterizer instanceof cgTraceRasterizer){
			cgTraceRasterizer traceRasterizer = (cgTraceRasterizer)rasterizer;
			decimationThreshold = traceRasterizer.getDecimationThreshold();
		} 
		return decimationThreshold;
	}

	@Override
	public void setImageData(byte[] imageData, int imageWidth, int imageHeight, int scanLineSize) {
		getTraceRasterizer().setImageData(imageData, imageWidth, imageHeight, scanLineSize);
	}

	@Override
	public void setImage(BufferedImage image) {
		getTraceRasterizer().setImage(image);
	}

	@Override
	public void setNotify(boolean status) {
		// Only the data selector's notification is switched; this pipeline's own events follow
		// isNotificationEnabled.
		getDataSelector().setNotify(status);
	}

	@Override
	public int virtualToReal(int virtualTraceId) {
		return getDataSelector().virtualToReal(virtualTraceId);
	}

	@Override
	public cgColorMap getColorMap() {
		return getTraceRasterizer().getColorMap();
	}
	
	@Override
	public void setDecimationThreshold(double decThreshold) {
		
		cgRasterizer rasterizer = getTraceRasterizer();
		
		if(rasterizer instanceof cgTraceRasterizer){
			cgTraceRasterizer traceRasterizer = (cgTraceRasterizer)rasterizer;
			traceRasterizer.setDecimationThreshold(decThreshold);
		} else {
			// Unlike the getter, which falls back to a default, setting a threshold on any other
			// rasterizer type throws.
			throw new RuntimeException("ERROR: Could not set DecimationThreshold as the rasterizer was not of type cgTraceRasterizer");
		}
	}	
}
