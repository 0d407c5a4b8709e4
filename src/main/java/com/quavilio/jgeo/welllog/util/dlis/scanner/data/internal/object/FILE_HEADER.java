/*
 * Wraps a parsed ObjectComponent as an object whose getObjectType reports ObjectType.FILE_HEADER;
 * construction and all other behaviour come from the Object superclass.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.ObjectComponent;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ObjectType;

public class FILE_HEADER
        extends com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.Object {
    private static final long serialVersionUID = -7496837792098569555L;

	private static final ObjectType type = ObjectType.FILE_HEADER;

    public ObjectType getObjectType() {
        return FILE_HEADER.type;
    }

    /**
     * Hands the component unchanged to the superclass constructor.
     */
    public FILE_HEADER(ObjectComponent o)
          throws IllegalArgumentException {
        super(o);
    }
}
