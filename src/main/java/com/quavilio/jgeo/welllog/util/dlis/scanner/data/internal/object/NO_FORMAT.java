/*
 * Wraps a parsed object component as a DLIS NO_FORMAT object; apart from handing the component to
 * the base constructor and reporting ObjectType.NO_FORMAT, all its behavior is inherited from the
 * shared object base.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.ObjectComponent;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ObjectType;

public class NO_FORMAT
    extends com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.Object
{
    private static final long serialVersionUID = 6789364798977781933L;
    private static final ObjectType type = ObjectType.NO_FORMAT;

    @Override
    public ObjectType getObjectType() {
        return type;
    }

    public NO_FORMAT(ObjectComponent o)
        throws IllegalArgumentException
    {
        super(o);
    }
}
