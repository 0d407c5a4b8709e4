/*
 * Wraps a parsed ObjectComponent as an object whose getObjectType reports ObjectType.CALIBRATION;
 * everything else, including construction, is inherited from the Object superclass.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.ObjectComponent;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ObjectType;

public class CALIBRATION
        extends com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.Object {
    private static final long serialVersionUID = -8799549059204127679L;

	private static final ObjectType type = ObjectType.CALIBRATION;

    public ObjectType getObjectType() {
        return CALIBRATION.type;
    }

    /**
     * Hands the component unchanged to the superclass constructor.
     */
    public CALIBRATION(ObjectComponent o)
          throws IllegalArgumentException {
        super(o);
    }
}
