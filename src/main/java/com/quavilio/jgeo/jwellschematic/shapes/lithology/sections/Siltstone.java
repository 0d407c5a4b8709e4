/*
 * Siltstone section with type index 6 and a magenta style. It hands itself to
 * LithologicSubsurfaceObjectOperator visitors.
 */
package com.quavilio.jgeo.jwellschematic.shapes.lithology.sections;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jgeo.jwellschematic.shapes.lithology.LithologicSection;
import com.quavilio.jgeo.jwellschematic.shapes.lithology.LithologicSubsurfaceObjectOperator;
import com.quavilio.jgeo.wellbore.model.measurement.depth.MeasuredDepthInterval;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitor;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitorException;

import java.awt.Color;

public class Siltstone  extends LithologicSection{

    public Siltstone (MeasuredDepthInterval depth_interval){
        // Index 6 selects the siltstone tint (240, 247, 253), which LithologyFactory writes over
        // the white pixels of siltstone.gif.
        super(depth_interval,6);
    }

    /**
     * A new attribute on each call. The factory fills with it directly only when its colour switch
     * is on.
     */
    @Override
    public cgGraphicAttribute getStyle(){
                         cgGraphicAttribute attr = new cgGraphicAttribute();
                         attr.setFillColor(Color.magenta);
                         return attr;
    }

    /**
     * The cast requires a LithologicSubsurfaceObjectOperator; any other visitor throws
     * ClassCastException.
     */
    public void accept(SubsurfaceObjectVisitor visitor) throws SubsurfaceObjectVisitorException {
           ((LithologicSubsurfaceObjectOperator)visitor).visit(this);
    }

}
