/*
 * Contract for a pair of attribute sets, one for label text and one for the tether line, each
 * readable and replaceable.
 */
package com.quavilio.jgeo.jwellschematic.shapes.label;

import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;

public interface LabelAttributes {
    
    public  cgAttribute getLabelAttributes();
    public  void setLabelAttributes(cgAttribute labelAttributes);
    
    public  cgAttribute getTetherAttributes();
    public  void setTetherAttributes(cgAttribute tetherAttributes);
}
