/*
 * Section whose colour is chosen by the caller. It carries type index 8 and the given colour,
 * which serves both as its style fill and as the pattern tint LithologyFactory applies.
 */
package com.quavilio.jgeo.jwellschematic.shapes.lithology.sections;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jgeo.jwellschematic.shapes.lithology.LithologicSection;
import com.quavilio.jgeo.jwellschematic.shapes.lithology.LithologicSubsurfaceObjectOperator;
import com.quavilio.jgeo.wellbore.model.measurement.depth.MeasuredDepthInterval;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitor;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitorException;

import java.awt.Color;

public class CustomizedSection  extends LithologicSection {

    /**
     * Kept as given and may be null. LithologyFactory then uses its default tint, while getStyle
     * still passes the null on to setFillColor.
     */
    Color _my_color;

    public CustomizedSection (MeasuredDepthInterval depth_interval, Color color){
        // Index 8 is the one value for which LithologyFactory casts the section to this class to
        // read its colour.
        super(depth_interval,8);
        this._my_color = color;
    }

    @Override
    public cgGraphicAttribute getStyle(){
                         cgGraphicAttribute attr = new cgGraphicAttribute();
                         attr.setFillColor(_my_color);
                         return attr;
    }

    public Color getColor(){
        return _my_color;
    }
    /**
     * Only LithologicSubsurfaceObjectOperator visitors are accepted; others fail the cast with
     * ClassCastException.
     */
    public void accept(SubsurfaceObjectVisitor visitor) throws SubsurfaceObjectVisitorException {
           ((LithologicSubsurfaceObjectOperator)visitor).visit(this);
    }


}
