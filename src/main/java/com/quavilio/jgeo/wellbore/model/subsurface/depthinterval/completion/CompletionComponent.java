package com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion;

import com.quavilio.jgeo.wellbore.model.measurement.depth.DepthInterval;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.DiameterMeasurement;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceKindObject;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.DepthIntervalDiameterMeasurementObject;

/**
 * CompletionComponent is an abstract class that represents a component reported
 * in a wellbore completion report. Each instance of this class holds a reference
 * to the depth interval and diameter measurement of the referenced component.
 *
 */
public abstract class CompletionComponent
        extends DepthIntervalDiameterMeasurementObject
        implements SubsurfaceKindObject, Cloneable {

/*
*******************************************************************************
*   Constructor(s)
*--------------------------------------------------------------------
\******************************************************************************/
    /**
     * Constructor.
     *
     * @param depth_interval  the depth interval
     * @param dia_measurement  the diameter measurement
     */
    public  CompletionComponent(DepthInterval depth_interval, DiameterMeasurement dia_measurement) {
        // Both measurements go to the superclass. CompletionComponentSet.add reads
        // getDiameterMeasurement().getOuterDiameter() from every component added to a set.
        super(depth_interval, dia_measurement);
    }

/*
*******************************************************************************
*   No-argument constructor
*--------------------------------------------------------------------
\******************************************************************************/
   public CompletionComponent() {}

/*
*******************************************************************************
*   equals
*--------------------------------------------------------------------
\******************************************************************************/
    /**
     * Returns true if and only if the specified object is a
     * <tt>CompletionComponent</tt> and contains the same property values as this
     * instance.  Note that kinds are compared case insensitively.
     *
     * @param comp_obj  the object to compare against
     */
  	@Override
    public boolean  equals(Object comp_obj) {
        // Rejects null and any object that is not a CompletionComponent before the cast below.
        if (!(comp_obj instanceof CompletionComponent)) {

            return false;
        }

        if (!super.equals(comp_obj)) {

            return false;
        }

        CompletionComponent comp_comp_obj = (CompletionComponent)comp_obj;

        // Kinds match ignoring case, so "Packer" equals "packer". getKind must return non-null on
        // both sides.
        if (!getKind().toLowerCase().equals(comp_comp_obj.getKind().toLowerCase())) {

            return false;
        }

        // Descriptions, unlike kinds, must match exactly, including case. Two null descriptions
        // count as equal.
        boolean has_descr = (getDescription() != null);
        boolean comp_has_descr = (comp_comp_obj.getDescription() != null);

        if (has_descr != comp_has_descr) {

            return false;
        }

        if (has_descr &&
            !getDescription().equals(comp_comp_obj.getDescription())) {

            return false;
        }

        return true;
    }

/*
*******************************************************************************
*   clone
*--------------------------------------------------------------------
\******************************************************************************/
    /**
     * Returns a clone of <tt>this</tt> instance of <tt>CompletionComponent</tt>.
     * <p>
     * To achieve a "deep" clone, subclasses must override <tt>clone</tt>
     * and invoke the implementation in this superclass.
     */
    @Override
    public Object  clone() {
        try {
        	CompletionComponent clone = (CompletionComponent)super.clone();
            return clone;
        }
        catch (CloneNotSupportedException cnse) {
            // This class implements Cloneable, so this exception is not expected. Wrapping it in
            // an Error keeps checked exceptions out of clone's signature, so subclasses can call
            // super.clone() without a try.
            throw new Error("Unexpected CloneNotSupportedException:  \"" + cnse.getMessage() + "\"",cnse);
        }
    }
}
