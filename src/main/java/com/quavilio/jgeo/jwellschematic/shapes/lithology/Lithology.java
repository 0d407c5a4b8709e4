package com.quavilio.jgeo.jwellschematic.shapes.lithology;

import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitor;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitorException;

import java.util.Properties;

/**
 * A named lithology that holds its ordered set of sections and a free-form property table.
 */
public class Lithology {
	
    // --------------------------------------------------------------------------
    //                              MEMBERS
    // --------------------------------------------------------------------------
	
	private LithologySectionSet lithologySections = new LithologySectionSet();//the lithology columns
	
    private String _my_name;


    private Properties _my_properties = new Properties();

	// --------------------------------------------------------------------------
    //                              CONSTRUCTORS
    // --------------------------------------------------------------------------
    /**
     * Creates a new <code>Lithology</code> object.
     * 
     * @param wb_name name of the lithology
     */
    public Lithology(String wb_name) {
        _my_name = wb_name;
    }

    /**
     * Leaves the name null until setName is called.
     */
    protected Lithology() {
    }
    
    /**
     * Sets the name of the lithology.
     *
     * @param name a <code>String</code> value
     */
    protected void setName(String name) {
        _my_name = name;
    }
    
    //get the whole lithologySections of the lithology
    public LithologySectionSet getLithologySections(){
    	// Returns the live set, so sections a caller adds or removes change this lithology.
    	return lithologySections;
    }

  
    public final Properties getProperties() {
        // Returns the live table, so caller changes are kept on this lithology.
        return(_my_properties);
    }

	/**
	 * Accepts a <code>SubsurfaceObjectVisitor</code> to perform an operation
	 * on the lithology section set, if it is not empty.
	 *
	 * @param visitor a <code>SubsurfaceObjectVisitor</code> to apply
	 * @exception SubsurfaceObjectVisitorException if the visitor operation fails for any reason
	 */
	public final void acceptSubsurfaceObjectVisitor(SubsurfaceObjectVisitor visitor)
			throws SubsurfaceObjectVisitorException {

				// An empty set is skipped, so the visitor is not called at all for it.
				if (lithologySections.size()>0){
					lithologySections.accept(visitor);
				}
	}


}// Lithology
