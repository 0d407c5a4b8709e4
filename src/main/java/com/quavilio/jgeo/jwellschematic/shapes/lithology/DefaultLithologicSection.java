package com.quavilio.jgeo.jwellschematic.shapes.lithology;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jgeo.wellbore.model.measurement.depth.MeasuredDepthInterval;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitor;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitorException;

import java.awt.Color;

public class DefaultLithologicSection extends LithologicSection  {
    /**
     * Creates a new <code>DefaultLithologicSection</code> object.
     * 
     * @param depth_interval a <code>MeasuredDepthInterval</code> value
     * @param type the index of the section type
     */
    public DefaultLithologicSection(MeasuredDepthInterval depth_interval,int type) {
        super(depth_interval,type);
    }
    
    /**
     * Returns a yellow fill style.
     * @return a <code>cgGraphicAttribute</code> value
     */
    @Override
    public cgGraphicAttribute getStyle() {
        // A new attribute is built on each call, so callers can change it without affecting other
        // sections.
        cgGraphicAttribute attr = new cgGraphicAttribute();
        attr.setFillColor(Color.yellow);
        return attr;
    } 
 
    /**
     * The visitor must be a LithologicSubsurfaceObjectOperator; any other visitor type throws
     * ClassCastException here.
     */
    public void accept(SubsurfaceObjectVisitor visitor)  throws SubsurfaceObjectVisitorException   {
    	((LithologicSubsurfaceObjectOperator)visitor).visit(this);
    }

}
