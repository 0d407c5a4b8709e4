/*
 * Wraps an ObjectComponent as an updateable object typed ObjectType.AXIS, reporting COORDINATES
 * and SPACING as its updateable attributes through getUpdateableAttributes.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.UpdateableObject;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.ObjectComponent;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.AttributeType;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ObjectType;

public class AXIS
        extends UpdateableObject {

    private static final long serialVersionUID = -8774256259305848424L;

	/**
	 * One static array shared by every AXIS and returned as is by getUpdateableAttributes, so a
	 * write into the returned array affects all instances.
	 */
	private static final AttributeType _updateableAttributes[] = {
        AttributeType.COORDINATES,
        AttributeType.SPACING
    };

    private static final ObjectType type = ObjectType.AXIS;

    public ObjectType getObjectType() {
        return AXIS.type;
    }

    public AXIS(ObjectComponent o)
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
