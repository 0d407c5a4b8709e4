/*
 * Composite shape for lithology decoration that adds nothing to InitialBoundsShapeComposite.
 */
package com.quavilio.jgeo.jwellschematic.shapes.lithology;

import com.quavilio.jcarnac2d.model.shapes.composite.InitialBoundsShapeComposite;

public class LithologyDecorationCompositeShape 
    extends InitialBoundsShapeComposite {
    

}
