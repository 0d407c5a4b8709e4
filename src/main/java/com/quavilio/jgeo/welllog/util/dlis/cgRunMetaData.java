package com.quavilio.jgeo.welllog.util.dlis;

import com.quavilio.jgeo.welllog.model.data.cgAbstractMetaData;

/**
 * Encapsulates run meta-data. Keeps track of run and well ID and meta-data related to the run
 * itself and its channels.
 * 
 */
public final class cgRunMetaData extends cgAbstractMetaData {
    
    /** Run ID */
    private String runID;
    
    /** Well ID */
    private String wellID;
    
    // Run and channel attribute keys
    
    /** Run channels key */
    public static final String CHANNELS = "CHANNELS";
    
    /** Run index type metadata key */
    public static final String INDEX_TYPE = "INDEX-TYPE";
    
    /** Channel direction meta key*/
    public static final String DIRECTION = "DIRECTION";
    
    /** Channel spacing metadata key */
    public static final String SPACING = "SPACING";
    
    /** Channel index ID meta key */
    public static final String INDEX_ID = "INDEX_ID";
    
    /**
     * Constructor. Creates new run meta-data object.
     * @param runID Run identification string
     * @param wellID Well identification string
     */
    public cgRunMetaData(String runID, String wellID) {
        super();
        
        // Argument validation
        if ((runID == null) || (runID.length() == 0)) {
            // Null and empty run IDs are rejected. An ID of only spaces is accepted.
            throw new IllegalArgumentException("Run ID cannot be null or empty");
        }
        
        if ((wellID == null) || (wellID.length() == 0)) {
            throw new IllegalArgumentException("Well ID cannot be null or empty");
        }
        
        // Unlike the well and parameter meta-data, both IDs are stored untrimmed. " R1" and "R1"
        // are therefore returned as different run IDs.
        this.runID = runID;
        this.wellID = wellID;
    }
    
   
    /**
     * Gets run ID string
     * @return Run ID string
     */
    public String getRunID() {
        return runID;
    }
    
    /**
     * Gets well ID the run belongs to.
     * @return Well ID string
     */
    public String getWellID() {
        return wellID;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        
        String string = "cgRunMetaData [runID=" + getRunID() + ""
                + ", wellID=" + getWellID()
                + ", properties=" + propertiesToString(20)
                + "]";
        
        return string;        
    }
}
