/*
 * Wraps an ObjectComponent as an updateable object typed ObjectType.EQUIPMENT, reporting STATUS,
 * VERTICAL_DEPTH, RADIAL_DRIFT and ANGULAR_DRIFT as its updateable attributes through
 * getUpdateableAttributes.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.UpdateableObject;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.ObjectComponent;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.AttributeType;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ObjectType;

public class EQUIPMENT
        extends UpdateableObject {
    private static final long serialVersionUID = 7594328146557735154L;

	/**
	 * One static array shared by every EQUIPMENT and returned as is by getUpdateableAttributes, so
	 * a write into the returned array changes it for all instances.
	 */
	private static final AttributeType _updateableAttributes[] = {
        AttributeType.STATUS,
        AttributeType.VERTICAL_DEPTH,
        AttributeType.RADIAL_DRIFT,
        AttributeType.ANGULAR_DRIFT
    };

    private static final ObjectType type = ObjectType.EQUIPMENT;

    public ObjectType getObjectType() {
        return EQUIPMENT.type;
    }

    public EQUIPMENT(ObjectComponent o)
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
