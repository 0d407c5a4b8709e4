/*
 * Represents a DLIS PARAMETER object built on the updateable object base rather than the plain
 * one. That base asks it for an applyUpdate hook and for the list of attributes open to change,
 * and it reports ObjectType.PARAMETER as its type.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.UpdateableObject;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.ObjectComponent;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.AttributeType;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ObjectType;

public class PARAMETER
    extends UpdateableObject
{
    private static final long serialVersionUID = 2041923111971572265L;
    /**
     * VALUES is the only attribute listed as changeable, and getUpdateableAttributes returns this
     * shared array.
     */
    private static final AttributeType[] _updateableAttributes =
        new AttributeType[] {
            AttributeType.VALUES
        };
    private static final ObjectType type = ObjectType.PARAMETER;

    @Override
    public ObjectType getObjectType() {
        return type;
    }

    public PARAMETER(ObjectComponent o)
        throws IllegalArgumentException
    {
        super(o);
    }

    @Override
    public void applyUpdate(UPDATE o) {
    }

    @Override
    protected AttributeType[] getUpdateableAttributes() {
        return _updateableAttributes;
    }
}
