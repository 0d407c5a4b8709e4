package com.quavilio.jchart.attributes;

import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jchart.shapes.cgChartSymbol;
import com.quavilio.jchart.util.cgChartEventListener;
import com.quavilio.jchart.util.cgPropertyVector;

import java.util.EventObject;
import java.util.List;

/**
 * Contains the attributes for selection & highlighting of chart objects. 
 * The attributes and symbols to use are held in the series referenced by this class. 
 */
public class cgChartSelectionAttribute extends cgChartAttribute {

    

	/**
	 * When events for properties in a series vector needs to be fired, this is the mediator.
	 */
    private static class InnerSeriesListener implements cgChartEventListener {

        /**
         * Holds an explicit owner reference, so a clone can get its own listener bound to itself.
         */
        private cgChartSelectionAttribute _attribute;
        
        public InnerSeriesListener (cgChartSelectionAttribute attribute) {
            _attribute = attribute;
        }
        
        /**
         * Forwards a change from either series as a property change of the owning attribute. A
         * null event is replaced by a new event whose source is the owner.
         */
        public void invalidate(EventObject source) {
            if (source != null)
                _attribute.firePropertyChanged(source.getSource());
            else
                _attribute.firePropertyChanged(new EventObject(_attribute));
        }        
    }

    
    /**
     * One listener serves both series.
     */
    private InnerSeriesListener _listener;
    
    private cgPropertyVector <cgAttribute> _attrSeries;
    private cgPropertyVector <cgChartSymbol> _symbolSeries;
    

    

    
    /**
     * Creates a cgChartSelectionAttribute instance. 
     */
    public cgChartSelectionAttribute() {
        super();
        setName("@133SELECTION_ATTRIBUTE_NAME");
        _listener = new InnerSeriesListener(this);
        _attrSeries = new cgPropertyVector <cgAttribute> ();
        _symbolSeries = new cgPropertyVector <cgChartSymbol> ();
        
        subscribeEvents();
    }

    /**
     * Both series report to the same listener, so a change in either one fires on this attribute.
     */
    private void subscribeEvents() {
        _attrSeries.addChartAttributeEventListener(_listener);
        _symbolSeries.addChartAttributeEventListener(_listener);
    }


    private void unsubscribeEvents(cgChartEventListener listener){
        _attrSeries.removeChartAttributeEventListener(listener);
        _symbolSeries.removeChartAttributeEventListener(listener);
    }   
    
    /* (non-Javadoc)
     * @see java.lang.Object#clone()
     */
    public Object clone() {
    	// After the base copy, the listener and series fields still refer to this instance's
    	// objects until they are replaced below.
    	cgChartSelectionAttribute clone = (cgChartSelectionAttribute) super.clone();
        
        boolean restore = isChartNotificationEnabled();
        
        // Notification is suppressed on this instance while copying and restored to its earlier
        // state afterwards.
        setChartNotificationEnabled(false);
        clone._listener = new InnerSeriesListener(clone);
        clone._attrSeries = (cgPropertyVector <cgAttribute>) _attrSeries.clone();
        clone._symbolSeries = (cgPropertyVector <cgChartSymbol>) _symbolSeries.clone();
        
        // Removes this instance's listener from the copied series in case the copies carry it
        // over. This keeps changes in the clone's series from firing on the original; then the
        // clone's own listener is attached.
        clone.unsubscribeEvents(_listener);
        clone.subscribeEvents();
        setChartNotificationEnabled(restore);
        
        return clone;
        
    }

    

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object o) {
        // If the base-class comparison fails, only identity counts as equal.
        if (!super.equals(o)) {
            return o == this;
        }

        if (o instanceof cgChartSelectionAttribute) {
        	cgChartSelectionAttribute ca = (cgChartSelectionAttribute) o;
        	
        	// Both series must be equal. Together they are the whole state compared here.
        	if (_attrSeries.equals(ca._attrSeries) && _symbolSeries.equals(ca._symbolSeries)) 
        		return true;
        
        }
        return o == this;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quavilio.jchart.attributes.cgChartAttribute#hashCode()
     */
    public int hashCode() {
        // Built from the same two series that equals compares, so equal instances hash alike.
        return _attrSeries.hashCode() ^ _symbolSeries.hashCode(); 
    }


    
    /**
	 * Will enlarge internal series immediately to suit the given capacity.
	 * 
	 * @param size the number of elements, that will be in this collection, after completion 
	 */
	public void reserve(int size) {
        // Both series grow together, keeping their capacities in step.
        _attrSeries.ensureCapacity(size);
        _symbolSeries.ensureCapacity(size);
	}

	/**
	 * The attributes that shall be used when highlighting elements.
	 * 
	 * @return An attribute series that will supply attributes for highlighting a single element.
	 */
	public List <cgAttribute> getAttrSeries() {
		// Returns the internal series itself, so callers edit this attribute's state in place.
		return _attrSeries;
	}
    
    /**
     * The symbol shapes that shall be used when highlighting elements.
     * 
     * @return A symbol series that will supply symbols for highlighting a single element.
     */
    public List <cgChartSymbol> getSymbolSeries() {
        // Returns the internal series itself, so callers edit this attribute's state in place.
        return _symbolSeries;
    }

}
