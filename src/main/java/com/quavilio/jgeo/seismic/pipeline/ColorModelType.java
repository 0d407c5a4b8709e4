package com.quavilio.jgeo.seismic.pipeline;

/**
 * The types of model being used for the color models.
 * The two types are indexmodel and RGB.
 */
public enum ColorModelType {

     /**
     * The index model
     */    
    INDEXED,
    
    /**
     * The RGB model
     */    
    DIRECT;
          
}
