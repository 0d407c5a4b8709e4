package com.quavilio.jgeo.seismic.pipeline;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jgeo.seismic.data.cgHeaderFieldDesc;
import com.quavilio.jgeo.seismic.i18n.ResourceLoader;
import com.quavilio.util.gui.coloreditor.cgColorMap;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
 * 
 * This class defines the abstract methods of cgPipeline interface.
 * Also defines method to provide the functionality to dispatch pipeline 
 * related events
 */

/**
 * The pipeline is an organized collection of "fetch, apply or compose"
 * processes that transform a model of specific data type to another.
 */
public abstract class cgAbstractPipeline implements cgPipelineEventDispatcher{       
    
    /** Name of the pipeline.
     */
    private String _name;    
    
    
    /**
     * PipelineListeners added in the list. 
     */
    private ArrayList<cgPipelineListener> _listeners;

    /**
     * The dispatching of the listeners should be only if  
     * when it is true otherwise it should not be dispatched.
     */
    private boolean _isNotificationEnabled;
    
    /**
     * The seismic renderer for this pipeline.
     */
    private cgSeismicRenderer _renderer;
    
    /**
     * Called by the constructor of all child classes to init 
     * the list
     */
    public cgAbstractPipeline( ) {
        // Every subclass starts with this default name from the resource bundle unless it calls
        // setName, which replaces it without any check or event.
        setName(ResourceLoader.getString("@478.ATTRIBUTES"));
        
        // Listeners are kept in registration order and notified in that order.
        _listeners= new ArrayList<>();
        
        // Notification starts off, so setSeismicRenderer fires nothing until
        // setNotificationEnable(true) is called.
        _isNotificationEnabled = false;
    }
    
    /**
     * This method returns seismic renderer.
     * @return Seismic Renderer.
     */
    public cgSeismicRenderer getSeismicRenderer() {
        // Null until a non-null renderer has been set; setSeismicRenderer can never set it back to
        // null.
        return _renderer;
    }

    /**
     * This method sets the seismic renderer.
     * @param renderer is the renderer.
     */
    public void setSeismicRenderer(cgSeismicRenderer renderer) {
        
        // A null renderer is ignored: the previous renderer stays and no event is fired.
        if (renderer == null) {
            return;
        }
        
        _renderer = renderer;

        if (isNotificationEnabled()) {
            // The field is assigned first, so a listener calling getSeismicRenderer inside
            // pipelineInvalidated sees the new renderer. Event code 103 is fired even when the
            // same renderer is set again.
            notifyListeners(new cgPipelineEvent(this, _renderer, cgPipelineEvent.PIPELINE_RENDERER_CHANGED));
        }

	}

    
    /**
     * Returns the name of the pipeline.
     * @return name of pipeline
     */
    public String getName(){        
        // May be null if setName(null) was called.
        return _name;
    }

    /**
     * Sets the name of the pipeline.
     * @param name is name of the pipeline
     */
    public void setName(String name){        
        _name = name;
    }



    /**
     * Returns an iterator over a set of associated processes of
     * this pipeline. This implementation returns <code>null</code>.
     * @return an <code>Iterator</code> over the processes, or null
     */
     public Iterator<cgTraceProcess> iterator(){
         // Callers of this base version must check for null before iterating over the processes.
         return null;
     }



    /**
     * The clone() method in Object class is protected but in this
     * case it is implemented as public.
     * 
     */
    @Override
    public Object clone(){
        try{
            // Object.clone makes a shallow copy: the clone shares the listener list and the
            // renderer with the original, so adding or removing a listener on either affects both.
            // It succeeds only if the runtime class implements Cloneable; otherwise the checked
            // exception is rethrown unchecked.
            return super.clone();
        } catch(CloneNotSupportedException ex){
            throw new java.lang.UnsupportedOperationException(ex);
        }
    }
    
    
    /**
     * Method adds a pipelineListener to the list of pipelineListeners.
     * @param listener is pipeline listener which is to be added to the intance list 
     */
    public void addPipelineListener(cgPipelineListener listener) {
        // Duplicates are not filtered, so a listener added twice is notified twice per event. Null
        // must not be added, because notifyListeners calls every entry.
        _listeners.add(listener);
    }

    /**
     * Method removes a pipelineListener to the list of pipelineListeners.
     *
     * @param listener is PipelineListener to be removed from the instance list
     */
    public void removePipelineListener(cgPipelineListener listener) {
        // Removes only the first matching entry; removing a listener that was never added does
        // nothing.
        _listeners.remove(listener);
    }
    
    
    
              
    /**
     * Method to control the notification of the events to the listeners.
     * @param enableNotification is a flag to dispatch events or not
     */
    public void setNotificationEnable(boolean enableNotification) {
        // In this class the flag only gates the event in setSeismicRenderer; notifyListeners does
        // not check it itself.
        _isNotificationEnabled = enableNotification;
    }

    /**
     * Used to find whether dispatching of events is allowed or not
     * @return state of dispatching of events
     *          true if dispatcher is dispatching
     *          false if dispatcher is not dispatching
     */
    public boolean isNotificationEnabled() {
        // Starts false and reflects only the last setNotificationEnable call.
        return _isNotificationEnabled;
    }


   /**
     * Dispatches the event to all registered listeners.
     * @param e is PipelineEvent
     */
    protected void notifyListeners(cgPipelineEvent e) {
       
            // Iterates the live list, so a listener that adds or removes pipeline listeners from
            // inside pipelineInvalidated makes the iterator throw ConcurrentModificationException.
            // A listener that throws stops delivery to the listeners after it. Each caller decides
            // whether to check isNotificationEnabled first.
            Iterator<cgPipelineListener> iter = _listeners.iterator();
            while(iter.hasNext()) {
                // Every listener receives the same event object.
                iter.next().pipelineInvalidated(e);
            }     
        
    }
    
    /**
     * Get the number of sample units
     * @return SampleUnit in form of integer
     */
    public abstract int getSampleUnits();

    /**
     * Get the sample rate
     * @return sample rate
     */
    public abstract double getSampleRate();

    /**
     * Get the delta Trace
     * @return delta Trace
     */
    public abstract double getDeltaTrace();

     /**
      * Set the scale factor for the interpolation
     * @param scaleFactor is scalefactor
     */
    public abstract void setInterpolationScaleFactor(float scaleFactor);

    /**
     * Get the type of interpolation
     * @return interpolation type
     */
    public abstract int getInterpolationType();

    /**
     * Set the type of interpolation
     * @param type is the interpolation type
     */
    public abstract void setInterpolationType(int type);

    /**
     * Get the Interpolation Decimation Type
     * @return the Interplation decimal type
     */
    public abstract int getInterpolationDecimationType();

    /**
     * Set the Interpolation DecimationType
     * @param type is the interpolation decimation type
     */
    public abstract void setInterpolationDecimationType(int type);

    /**
     * Forces the cache to invalidate its contents and construct a new content
     */
    public abstract void invalidate();

    /**
     * Remove a DataSelector Listener
     * @param dsl is the data selector listener
     */
    public abstract void removeDataSelectorListener(cgDataSelectorListener dsl);

    /**
     * Remove a DataSelector Listener
     * @param id is the id of trace process
     */
    public abstract void removeDataSelectorListener(cgTraceProcessListener id);

    /**
     * Remove a normalization Listener
     * @param id is the id of trace process
     */
    public abstract void removeNormalizationListener(cgTraceProcessListener id);

    /**
     * Set the primary key value 
     * @param key is the primary key
     */
    public abstract void setPrimaryKey(int key);

    /**
     * Get the primary Key value
     * @return primary key value
     */
    public abstract int getPrimaryKey();

    /**
     * Get the list primary keys
     * @return Vector of primary keys
     */
    public abstract Vector<cgHeaderFieldDesc> getPrimaryKeys();

    /**
     * Set the primary Key Start Value
     * @param start is the primary key start 
     */
    public abstract void setPrimaryKeyStart(double start);

    /**
     * Get the Primary Key Start Value
     * @return value of primary key start
     */
    public abstract double getPrimaryKeyStart();

    /**
     * Set the primary key ending value
     * @param end is the primary key end
     */
    public abstract void setPrimaryKeyEnd(double end);

    /**
     * Get the primary key ending value
     * @return end value of Primary Key
     */
    public abstract double getPrimaryKeyEnd();

    /**
     * Set the primary key step 
     * @param step is value of the primary key step
     */
    public abstract void setPrimaryKeyStep(double step);

    /**
     * get the primary key step 
     * @return Value of primary key step
     */
    public abstract double getPrimaryKeyStep();

    /**
     * Set the secondary Key value 
     * @param key is the secondary key
     */
    public abstract void setSecondaryKey(int key);

    /**
     * Get the secondary key value
     * @return secondary Key value
     */
    public abstract int getSecondaryKey();

    /**
     * Get the secondary keys 
     * @return secondary key
     */
    public abstract Vector<cgHeaderFieldDesc> getSecondaryKeys();

    /**
     * Set the secondary Key Start Value
     * @param start is the secondary key start 
     */
    public abstract void setSecondaryKeyStart(double start);

    /**
     * Get the secondary Key Start Value
     * @return value of secondary key start
     */
    public abstract double getSecondaryKeyStart();

    /**
     * Set the secondary key ending value
     * @param end is the secondary key end
     */
    public abstract void setSecondaryKeyEnd(double end);

    /**
     * Get the secondary key ending value
     * @return end value of Secondary key
     */
    public abstract double getSecondaryKeyEnd();

    /**
     * Set the secondary key step 
     * @param step is value of the secondary key step
     */
    public abstract void setSecondaryKeyStep(double step);

    /**
     * get the secondary key step 
     * @return Value of secondary key step
     */
    public abstract double getSecondaryKeyStep();

    /**
     * Returns a boolean value to determine if gaps need to be applied to the image
     * @return true if gaps are applied
     */
    public abstract boolean getApplyGaps();

    /**
     * Get the gap Size
     * @return gap size
     */
    public abstract int getGapSize();

    
    
    /**
     * Set the beginning Sample value
     * @param value is value of the beginning sample
     */
    public abstract void setStartSampleValue(double value);

    
    
    /**
     *Get the beginning sample value
     * @return Value of the beginning sample as double
     */
    public abstract double getStartSampleValue();

    
    
    /**
     *Set End Sample Value
     * @param value is value of the ending sample
     */
    public abstract void setEndSampleValue(double value);
    
    
    
    /**
     * Get the ending Sample Value
     * @return Value of the ending sample in double precision
     */
    public abstract double getEndSampleValue();

     /**
     * Set the value of the boolean applyGaps
     * @param applyGaps is gap to be done or not 
     */
    public abstract void setApplyGaps(boolean applyGaps);

    /**
     * Set the Gap Size
     * @param size is the gap size
     */
    public abstract void setGapSize(int size);

    /**
     * Get the starting value
     * @return the starting value
     */
    public abstract double getStartValue();

    /**
     * Set the plot type.
     * @param type is the plot type
     */
    public abstract void setPlotType(int type);

    
    
    /**
     * Add a dataSelectorListener to the instance list
     * @param dsl is the data selector listener
     */
    public abstract void addDataSelectorListener(cgDataSelectorListener dsl);
    
    
    
    /**
     * Add a dataSelectorListener to the instance list
     * @param dsl is the trace process listener
     */
    public abstract void addDataSelectorListener(cgTraceProcessListener dsl);
    
    
    
    
    /**
     * Add a normalization listener
     * @param dsl is the normalization listener
     */
    public abstract void addNormalizationListener(cgNormalizationListener dsl);
    
    
    
    /** Add a normalization listener
     * @param id is the id of trace process 
     */
    public abstract void addNormalizationListener(cgTraceProcessListener id);

    /**
     * Get the list of data selector keys
     * @return List of data selector keys
     */
    public abstract Vector<cgHeaderFieldDesc> getKeys();

    /**
     * Highlight or deselect the specified trace.
     *
     * @param actualTraceIndex trace index in the pipeline 
     * @param highlight true==highlight, false==deselect
     */
    public abstract void highlightTrace(int actualTraceIndex, boolean highlight);

    /**
     * Determine whether the specified trace is highlighted.
     *
     * @param actualTraceIndex trace index in the pipeline
     * @return true if traces are highlighted
     */
    public abstract boolean isTraceHighlighted(int actualTraceIndex);

    /**
     * Determine whether any traces in the display are highlighted.
     * @return <code>true</code> if one or more traces are highlighted
     */
    public abstract boolean isAnyTraceHighlighted();

    /**
     * Remove all highlighting from all traces.
     * The sets up the appropriate signals to notify
     * the processes that something has changed.
     */
    public abstract void removeAllHighlighting();

    
    
    
    /**
     *This method returns the actual limits along with
     * real data in the model.
     */
    public abstract cgRect getModelLimits();

    
    
    
    /**
     * This method returns the actual limits to be shown 
     * in the model her the missing traces get skipped.
     */
    public abstract cgRect getVirtualModelLimits();

    /**
     * Counterpart of setInterpolationScaleFactor.
     */
    public abstract float getInterpolationScaleFactor();

    /**
     * Abstract, unlike getSeismicRenderer, which returns the renderer stored by
     * setSeismicRenderer.
     */
    public abstract cgSeismicRenderer getTraceRenderer();

    /**
     * Get the "technical" rasterizer that defines how each
     * trace is rasterized.
     *
     * @return Rasterizer
     */
    public abstract cgRasterizer getTraceRasterizer();

    public abstract cgColorMap getColorMap();

    /**
     * Get the decimation threshold, which defines how many
     * pixels have to be there at least between two traces to
     * avoid skipping traces for decimation.
     * 
     * @return the decimation threshold (in pixels)
     */

    public abstract double getDecimationThreshold();

    /**
     * Set the decimation threshold, which defines how many
     * pixels have to be there at least between two traces to
     * avoid skipping traces for decimation.<br>
     * The threshold is expressed in pixels.
     *
     * @param pixelsPerTrace the decimation threshold (in pixels)
     */
    public abstract void setDecimationThreshold(double pixelsPerTrace);

    /**
     * Retrieves the value of applying normalization.
     * 
     * @return Get the normalization factor
     */
    public abstract float getNormalizationScale();

    /**
     * Specifies the value for normalization
     */
    public abstract void setNormalizationScale(float normScale);

    /**
     * Return the trace normalization mode.
     * @return the mode
     */
    public abstract int getNormalizationMode();

    /**
     * Set the trace normalization mode.
     * @param newValue New value for the normalization mode.
     */
    public abstract void setNormalizationMode(int newValue);

    /**
     * @return true if the trace data is shiftable
     */
    public abstract boolean isSeismicDataShiftable();

    /**
     * Allow the panel to shift the seismic data to its middle
     * or markers.
     * This property is useful to turn off the shifting in case
     * the seismic data must be plotted at the original location.
     * @param flag should shifting to middle or markers be allowed?
     */
    public abstract void allowShiftOfSeismicData(boolean flag);

    /**
     * Get the maximum limit of normalization.
     * @return the limit value
     */
    public abstract float getNormalizationLimitMax();

    /**
     * Get the minimum limit of normalization.
     * @return the limit value
     */
    public abstract float getNormalizationLimitMin();

    /**
     * Set the limits to be used in normalization.
     * @param min New min value
     * @param max New max value
     */
    public abstract void setNormalizationLimits(float min, float max);

    /**
     * Get the percentile value for the normalization over the data set.
     * @return 0 - 100
     */
    public abstract float getNormalizationPercentileLimit();

    /**
     * Set the percentile value for the normalization over the data set.
     * @param perFullTrace
     *        1 == entire data is used for normalization; 0 == only one value
     */
    public abstract void setNormalizationPercentileLimit(float perFullTrace);

    /**
     * Get the AGC units. They are as follows:
     * <li> None
     * <li> Milliseconds (length)
     * <li> Sample units (length)
     * <li> Number of samples, must be odd value
     * @return the units value
     */
    public abstract int getTraceAGCUnits();

    /**
     * Set the AGC units.
     * @param units  @see getTraceAGCUnits.
     */
    public abstract void setTraceAGCUnits(int units);

    /**
     * Get the length of the moving window for the AGC process.
     * @return the length of the window, interpragted by getTraceAGCUnits()
     */
    public abstract double getTraceAGCWindowLength();

    /**
     * Set the length of the AGC window.
     * @param length Length of the moving window for the agc process
     */
    public abstract void setTraceAGCWindowLength(double length);

    /**
     * Is the AGC process applied for normalization operation?
     * True means the trace values divided by center value in the same
     * AGC window.
     * @return true agc process applied
     */
    public abstract boolean isAGCProcessApplied();

    /**
     * Set the field that says whether the agc process is used for
     * normalization. True means the trace values divided by center value in the same
     * AGC window.
     * @param apply <i>true</i> to use the process
     */
    public abstract void applyAGC(boolean apply);


/**
     * This method is called for to generate the data with width, height
     * and bits from the main diagram image plotting code.
     *
     * @param data
     * @param width
     * @param height
     * @param bits
     * @deprecated use @see #setImage instead
     */
    @Deprecated
    public abstract void setImageData(byte[] data, int width, int height, int bits);

    /**
     * Takes the place of the deprecated setImageData.
     */
    public abstract void setImage(BufferedImage image);

    /**
     * Separate from setNotificationEnable, which gates the renderer event in this class.
     */
    public abstract void setNotify(boolean isNotify);

    /**
     * Maps a trace index in the virtual model, where missing traces are skipped (see
     * getVirtualModelLimits), to a real trace index.
     */
    public abstract int virtualToReal(int virtualIndex);


}
