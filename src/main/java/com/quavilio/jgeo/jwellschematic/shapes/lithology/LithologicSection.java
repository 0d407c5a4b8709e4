package com.quavilio.jgeo.jwellschematic.shapes.lithology;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jgeo.wellbore.model.measurement.depth.MeasuredDepthInterval;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.SubsurfaceDepthIntervalObject;

import java.util.logging.Logger;

/**
 * A depth-interval section of one lithology type. The type is known by its 1-based index and its
 * name.
 */
public abstract class LithologicSection 
extends SubsurfaceDepthIntervalObject
implements Cloneable {
	// --------------------------------------------------------------------------
    //                              STATIC MEMBERS
    // --------------------------------------------------------------------------
	
	//to indicate the index of the section type
	public static final  int BASEMENT  = 1;
	public static final int SHALE  = 2;
	public static final int SANDSTONE = 3;
	public static final int LIMESTONE = 4;
	public static final int CHERT = 5;	
	public static final int SILTSTONE = 6;
	public static final int DOLOMITE = 7;
	public static final int CUSTOM = 8;
	
	/**
	 * Constant N names _types[N-1]. For example, SHALE is 2 and maps to "SHALE" at position 1. The
	 * constants and this array must stay in the same order.
	 */
	public final String[] _types = new String []{"BASEMENT","SHALE", "SANDSTONE", "LIMESTONE","CHERT", "SILTSTONE", "DOLOMITE","CUSTOM"};
	
    String _type;// the name of the section type
    int index_type; //the index of the section type
    
    // --------------------------------------------------------------------------
    //                              CONSTRUCTORS
    // --------------------------------------------------------------------------
    /**
     * Creates a new <code>LithologicSection</code> object.
     * 
     * @param depth_interval a <code>MeasuredDepthInterval</code> value
     * @param type the 1-based index of the section type
     */
    public LithologicSection(MeasuredDepthInterval depth_interval,int type) {
        super(depth_interval);
        // A type outside 1..8 throws ArrayIndexOutOfBoundsException before index_type is set.
        _type=_types[type-1];
        index_type = type;
    }
    // --------------------------------------------------------------------------
    //                              METHODS
    // --------------------------------------------------------------------------
    /**
     * Returns the graphic style used to draw this section.
     *
     * @return a <code>cgGraphicAttribute</code> value
     */
    public  abstract cgGraphicAttribute getStyle();
      
    /**
     * Returns the name of the section type.
     * @return a <code>String</code> value;the name of the section type
     */
    public String getName(){
       	return _type;	
        }
    
   public int getTypeIndex(){
	return index_type;
}

	// --------------------------------------------------------------------------
	//                        LifeCycle Management Methods
	// --------------------------------------------------------------------------
    @Override
    public Object clone() {
        try {
        	 LithologicSection clone = (LithologicSection)super.clone();

             return clone;
        }
        catch(CloneNotSupportedException cnse) {
            Logger.global.severe(cnse.getMessage());
            throw(new Error("Unexpected CloneNotSupportedException:  \"" +
                            cnse.getMessage() + "\"", cnse));
        }
    }

}
