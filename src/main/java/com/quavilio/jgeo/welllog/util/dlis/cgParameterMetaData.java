package com.quavilio.jgeo.welllog.util.dlis;

import com.quavilio.jgeo.welllog.model.data.cgAbstractMetaData;

/**
 * Encapsulates parameter meta-data. Keeps track of well and parameter ID and meta-data queried 
 * from the parameter logical record attributes.
 * 
 */
public final class cgParameterMetaData extends cgAbstractMetaData {
    
    /** Well ID */
    private String wellID;
    
    /** Parameter ID */
    private String paramID;
    
    /**
     * Constructor. Creates new parameter meta-data object.
     * @param wellID Well identification string
     * @param paramID Parameter ID
     */
    public cgParameterMetaData(String wellID, String paramID) {
        super();
        
        init(wellID, paramID);
    }
    
    /**
     * Initializes object.
     * @param wellID Well identification string
     * @param paramID Parameter identification string
     */
    private void init(String wellID, String paramID) {
        
        // Validate
        if ((wellID == null) || (paramID == null)) {
            // Only null is rejected. Empty strings are accepted here, unlike in the well and run
            // meta-data constructors.
            throw new IllegalArgumentException("Well and parameter ID cannot be null");
        }
        
        // Both IDs are trimmed with String.trim(), so the getters return them without leading or
        // trailing spaces.
        this.wellID = wellID.trim();
        this.paramID = paramID.trim();
    }
   
    /**
     * Gets well ID string
     * @return Well ID string
     */
    public String getWellID() {
        return wellID;
    }
    
    /**
     * Gets parameter ID string
     * @return Parameter ID string
     */
    public String getParameterID() {
        return paramID;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        
        String string = "cgParameterMetaData [wellID=" + getWellID() + ""
                + ", parameterID=" + getParameterID()
                + ", properties=" + propertiesToString(5)
                + "]";
        
        return string;        
    }
}
