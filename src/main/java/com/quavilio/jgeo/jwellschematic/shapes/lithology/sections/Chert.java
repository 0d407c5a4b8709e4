/*
 * Chert section with type index 5 and a dark grey style. It hands itself to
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

public class Chert extends LithologicSection {


    public Chert (MeasuredDepthInterval depth_interval){
        // Index 5 selects the chert tint that LithologyFactory applies to the white pixels of
        // chert.gif.
        super(depth_interval,5);
    }

    /**
     * A fresh attribute on each call. The factory fills with it directly only when its colour
     * switch is on.
     */
    @Override
    public cgGraphicAttribute getStyle(){
                         cgGraphicAttribute attr = new cgGraphicAttribute();
                         attr.setFillColor(Color.DARK_GRAY);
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
