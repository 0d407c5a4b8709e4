/*
 * Ordered set of lithologic sections that adds a write-once description and a way to copy the
 * sections into an array.
 */
package com.quavilio.jgeo.jwellschematic.shapes.lithology;

import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.SubsurfaceVisitableDepthIntervalOrderedSet;

public class LithologySectionSet extends SubsurfaceVisitableDepthIntervalOrderedSet<LithologicSection> {
    // --------------------------------------------------------------------------
    //                              MEMBERS
    // --------------------------------------------------------------------------
    private String _my_description;
    
    public final String getDescription() {
        return(_my_description);
    }
    
    // The description may only be set once.
    public final void setDescription(String description) {
        // Once a non-null description is stored, any later call throws, even one that passes the
        // same text. Setting null leaves the description still settable.
        if(_my_description != null) {
            throw(new IllegalStateException(this.getClass().getName() +
                            " has the following description : " +
                            _my_description));
        }
        _my_description = description;
    }
 
    //add well lithologySections to the well section set
    @Override
    public boolean add(LithologicSection wbGeomSect)  {
       
        // Returns whatever the superclass add reports.
        boolean added_obj = super.add(wbGeomSect);
        
        return(added_obj);
    }
 

    // --------------------------------------------------------------------------
    //                                   METHODS
    // --------------------------------------------------------------------------
    public final LithologicSection[] getLithologySectionsSet() {
           LithologicSection[] rtn_sections = null;
                     // An empty list yields null rather than an empty array, so callers must check
                     // for null.
                     if(getList().size() > 0) {
                       
                      // Passing a zero-length array lets toArray allocate one sized to the list.
                      rtn_sections = getList().toArray(new LithologicSection[0]);
                      
           }
           return(rtn_sections);
       }

 
}// LithologySectionSet
