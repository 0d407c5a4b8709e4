/*
 * Represents a DLIS PROCESS object built on the updateable object base rather than the plain one.
 * That base asks it for an applyUpdate hook and for the list of attributes open to change, and it
 * reports ObjectType.PROCESS as its type.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.UpdateableObject;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.ObjectComponent;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.AttributeType;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ObjectType;

public class PROCESS
    extends UpdateableObject
{
    private static final long serialVersionUID = 2236763018004797458L;
    /**
     * STATUS is the only attribute listed as changeable, and getUpdateableAttributes returns this
     * shared array.
     */
    private static final AttributeType[] _updateableAttributes =
        new AttributeType[] {
            AttributeType.STATUS
        };
    private static final ObjectType type = ObjectType.PROCESS;

    @Override
    public ObjectType getObjectType() {
        return type;
    }

    public PROCESS(ObjectComponent o)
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
