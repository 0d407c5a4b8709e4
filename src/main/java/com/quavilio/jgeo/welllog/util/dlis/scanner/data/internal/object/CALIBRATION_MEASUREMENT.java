/*
 * Wraps a parsed ObjectComponent as an object whose getObjectType reports
 * ObjectType.CALIBRATION_MEASUREMENT; construction and all other behaviour come from the Object
 * superclass.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.ObjectComponent;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ObjectType;

public class CALIBRATION_MEASUREMENT
        extends com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.Object {
    private static final long serialVersionUID = 5126181210375671910L;

	private static final ObjectType type = ObjectType.CALIBRATION_MEASUREMENT;

    public ObjectType getObjectType() {
        return CALIBRATION_MEASUREMENT.type;
    }

    /**
     * Hands the component unchanged to the superclass constructor.
     */
    public CALIBRATION_MEASUREMENT(ObjectComponent o)
          throws IllegalArgumentException {
        super(o);
    }
}
