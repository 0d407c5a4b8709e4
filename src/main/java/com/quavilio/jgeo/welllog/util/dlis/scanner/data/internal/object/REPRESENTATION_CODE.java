/*
 * Wraps a parsed object component as a DLIS REPRESENTATION_CODE object; apart from handing the
 * component to the base constructor and reporting its type, all its behavior is inherited from the
 * shared object base.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.ObjectComponent;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ObjectType;

public class REPRESENTATION_CODE
    extends com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.Object
{
    private static final long serialVersionUID = 4108781762903530272L;
    private static final ObjectType type = ObjectType.REPRESENTATION_CODE;

    @Override
    public ObjectType getObjectType() {
        return type;
    }

    public REPRESENTATION_CODE(ObjectComponent o)
        throws IllegalArgumentException
    {
        super(o);
    }
}
