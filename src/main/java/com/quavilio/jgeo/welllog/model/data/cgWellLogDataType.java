package com.quavilio.jgeo.welllog.model.data;

/**
 * Classifies well log data; only some constants carry notes.
 */
public enum cgWellLogDataType {
    ATOMIC_NUMBER, // single value
    COMPLEX, //complex subclass
    VALIDATED, // point data
    TWO_WAY_VALIDATED, // point data
    DATETIME, 
    NOT_A_NUMBER
}
