/*
 * Abstract base for track axes on top of cgComponent, declaring the span, orientation, height,
 * label and label-attribute accessors that each concrete axis must implement.
 */
package com.quavilio.jgeo.welllog.model.track;

import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jgeo.welllog.model.track.internal.cgComponent;
import com.quavilio.util.geometry.cgSpan;

/**
 * Base class for track axis heirarchy. Using cgComponent as a base class
 *
 */
public abstract class cgTrackAxis extends cgComponent {

    public abstract cgSpan getSpan();
    public abstract void setSpan (cgSpan span);
    public abstract boolean getHorizontal();
    public abstract void setHorizontal( boolean horizontal );

    public abstract double getHeight();
    public abstract void setHeight(double height);

    public abstract String getLabel();
    public abstract void setLabel( String label );

    public abstract cgAttribute getAxisLabelAttribute() ;
    public abstract void setAxisLabelAttribute( cgAttribute labelAttr );

}
