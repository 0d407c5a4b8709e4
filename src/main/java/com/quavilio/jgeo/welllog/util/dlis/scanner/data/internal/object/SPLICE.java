/*
 * Represents a DLIS SPLICE object built on the updateable object base rather than the plain one.
 * That base asks it for an applyUpdate hook and for the list of attributes open to change, and it
 * reports ObjectType.SPLICE as its type.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.UpdateableObject;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.ObjectComponent;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.AttributeType;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ObjectType;

public class SPLICE
    extends UpdateableObject
{
    private static final long serialVersionUID = -8569501654114331544L;
    /**
     * INPUT_CHANNELS is the only attribute listed as changeable, and getUpdateableAttributes
     * returns this shared array.
     */
    private static final AttributeType[] _updateableAttributes =
        new AttributeType[] {
            AttributeType.INPUT_CHANNELS
        };
    private static final ObjectType type = ObjectType.SPLICE;

    @Override
    public ObjectType getObjectType() {
        return type;
    }

    public SPLICE(ObjectComponent o)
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
