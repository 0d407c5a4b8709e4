/*
 * Wraps an ObjectComponent as an updateable object typed ObjectType.CALIBRATION_COEFFICIENT, with
 * COEFFICIENTS as the single attribute it reports as updateable.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.UpdateableObject;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.ObjectComponent;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.AttributeType;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ObjectType;

public class CALIBRATION_COEFFICIENT
        extends UpdateableObject {
    private static final long serialVersionUID = 8735108995482159874L;

	/**
	 * One static array shared by every instance and returned as is by getUpdateableAttributes, so
	 * a write into the returned array affects all instances.
	 */
	private static final AttributeType _updateableAttributes[] = {
        AttributeType.COEFFICIENTS
    };

    private static final ObjectType type = ObjectType.CALIBRATION_COEFFICIENT;

    public ObjectType getObjectType() {
        return CALIBRATION_COEFFICIENT.type;
    }

    public CALIBRATION_COEFFICIENT(ObjectComponent o)
          throws IllegalArgumentException {
        super(o);
    }

    /**
     * Empty body: an UPDATE passed in changes nothing on this object.
     */
    public void applyUpdate(com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.UPDATE o) {
    }

    protected AttributeType[] getUpdateableAttributes() {
        return _updateableAttributes;
    }
}
