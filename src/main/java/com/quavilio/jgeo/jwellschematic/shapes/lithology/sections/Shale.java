/*
 * Shale section with type index 2 and a grey style. It hands itself to
 * LithologicSubsurfaceObjectOperator visitors, and LithologyFactory turns it into a tinted
 * shale.gif pattern.
 */
package com.quavilio.jgeo.jwellschematic.shapes.lithology.sections;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jgeo.jwellschematic.shapes.lithology.LithologicSection;
import com.quavilio.jgeo.jwellschematic.shapes.lithology.LithologicSubsurfaceObjectOperator;
import com.quavilio.jgeo.wellbore.model.measurement.depth.MeasuredDepthInterval;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitor;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitorException;

import java.awt.Color;

/**
 *  a simple implementation of a lithogic section. this will have a default style attached to the section
 */
public class Shale   extends LithologicSection {


    public Shale (MeasuredDepthInterval depth_interval){
        // Index 2 selects the shale tint (254, 220, 174). The GIF is found from the section name
        // in lower case.
        super(depth_interval,2);
    }

    /**
     * A new attribute on each call. It becomes the fill only when the factory's colour switch is
     * on; otherwise it just has to be non-null.
     */
    @Override
    public cgGraphicAttribute getStyle(){
                         cgGraphicAttribute attr = new cgGraphicAttribute();
                         attr.setFillColor(Color.gray);
                         return attr;

    }

    /**
     * Only LithologicSubsurfaceObjectOperator visitors are accepted; others fail the cast with
     * ClassCastException.
     */
    public void accept(SubsurfaceObjectVisitor visitor) throws SubsurfaceObjectVisitorException {
           ((LithologicSubsurfaceObjectOperator)visitor).visit(this);
    }



}
