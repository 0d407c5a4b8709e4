package com.quavilio.jgeo.welllog.util.dlis;

import com.quavilio.jgeo.welllog.model.data.cgAbstractMetaData;

/**
 * Well meta-data. This object keeps well ID and meta-data queried from the well logical record 
 * attributes.
 * 
 */
public final class cgDlisWellMetaData extends cgAbstractMetaData {
    
    /** Well ID */
    private String wellID;

    /** File ID meta-data key */
    public static final String FILE_ID = "FILE-ID";
    
    /** File set name meta-data key */
    public static final String FILE_SET_NAME = "FILE-SET-NAME";
    
    /** File set number meta-data key */
    public static final String FILE_SET_NUMBER = "FILE-SET-NUMBER";
    
    /** File number meta-data key */
    public static final String FILE_NUMBER = "FILE-NUMBER";
    
    /** File type meta-data key */
    public static final String FILE_TYPE = "FILE-TYPE";
    
    /** Product name meta-data key */
    public static final String PRODUCT = "PRODUCT";
    
    /** Version of product meta-data key */
    public static final String VERSION = "VERSION";
    
    /** Programs key */
    public static final String PROGRAMS = "PROGRAMS";
    
    /** File creation time meta-data key */
    public static final String CREATION_TIME = "CREATION-TIME";
    
    /** Order number meta-data key */
    public static final String ORDER_NUMBER = "ORDER-NUMBER";
    
    /** Descent number metadata key */
    public static final String DESCENT_NUMBER = "DESCENT-NUMBER";
    
    /** Run number key */
    public static final String RUN_NUMBER = "RUN-NUMBER";
    
    /** Well ID key */
    public static final String WELL_ID = "WELL-ID";
    
    /** Name of the well */
    public static final String WELL_NAME = "WELL-NAME";
    
    /** Name of the field where the well is located key */
    public static final String FIELD_NAME = "FIELD-NAME";
    
    /** Field name key (same value as FIELD_NAME) */
    public static final String FEILD_NAME = "FIELD-NAME";
    
    /** Producer code key */
    public static final String PRODUCER_CODE = "PRODUCER-CODE";
    
    /** Producer name key */
    public static final String PRODUCER_NAME = "PRODUCER_NAME";
    
    /** Company creating the well log file KEY*/
    public static final String COMPANY = "COMPANY";
    
    /** Name space name */
    public static final String NAME_SPACE_NAME = "NAME-SPACE-NAME";
    
    /** Name space version */
    public static final String NAME_SPACE_VERSION = "NAME-SPACE-VERSION";
    
    /** Key for logical file name */
    public static final String WELL_FILE_ID = FILE_ID;
    
    /**
     * Constructor. Creates new well meta-data object.
     * @param wellID Well identification string
     */
    public cgDlisWellMetaData(String wellID) {
        super();
        init(wellID);
    }
    
    /**
     * Initializes object.
     * @param wellID logical file name
     */
    private void init(String wellID) {        
        // Validate
        if ((wellID == null) || (wellID.length() == 0)) {
            // Only null and the empty string are rejected here. A name of only spaces passes this
            // check and is stored as an empty ID after trimming.
            throw new IllegalArgumentException("Well logical file name cannot be null or empty");
        }
        
        // The field holds the trimmed ID, but the FILE-ID entry below gets the string as passed.
        // With " W1 ", getWellID() returns "W1" while FILE-ID holds " W1 ".
        this.wellID = wellID.trim();
        // WELL_FILE_ID and FILE_ID are the same key, "FILE-ID", so a later value stored under
        // FILE_ID goes to this same entry.
        setValue(WELL_FILE_ID, wellID);
    }
   
    /**
     * Gets well ID string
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
        
        // The ID comes from the trimmed field, not from the FILE-ID meta-data value.
        String string = "cgDlisWellMetaData [wellID=" + getWellID() + ""
                + ", properties=" + propertiesToString(20)
                + "]";
        
        return string;        
    }
}
