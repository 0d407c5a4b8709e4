/*
 * Wraps a parsed object component as a DLIS MESSAGE object; apart from handing the component to
 * the base constructor and reporting ObjectType.MESSAGE, all its behavior is inherited from the
 * shared object base.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.ObjectComponent;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ObjectType;

public class MESSAGE
    extends com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.Object
{
    private static final long serialVersionUID = 5006137439274435163L;
    private static final ObjectType type = ObjectType.MESSAGE;

    @Override
    public ObjectType getObjectType() {
        return type;
    }

    public MESSAGE(ObjectComponent o)
        throws IllegalArgumentException
    {
        super(o);
    }
}
