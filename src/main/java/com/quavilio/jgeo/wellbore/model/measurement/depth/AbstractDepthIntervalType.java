/*
 * Gives depth interval types value semantics. Two types are equal when their name and long name
 * both match. hashCode hashes the same pair, so equal types produce equal hash codes.
 */
package com.quavilio.jgeo.wellbore.model.measurement.depth;

public abstract class AbstractDepthIntervalType
        implements DepthIntervalType {

    public String toString() {
        return getName();
    }

    /**
     * Any DepthIntervalType implementation is accepted, so two separate MeasuredDepthIntervalType
     * instances ("MD", "Measured Depth Interval") compare equal.
     */
    public boolean equals(Object comp_obj) {
        if (comp_obj == null) {
            return false;
        } else if (this == comp_obj) {
            return true;
        }
        if (!(comp_obj instanceof DepthIntervalType)) {
            return false;
        }

        DepthIntervalType compare_type = (DepthIntervalType) comp_obj;
        boolean names_equal = getName().equals(compare_type.getName());
        boolean long_names_equal = getLongName().equals(compare_type.getLongName());

        return names_equal && long_names_equal;

    }

    public int hashCode() {
        return java.util.Objects.hash(getName(), getLongName());
    }

}
