/*
 * Wraps a parsed ObjectComponent as an object whose getObjectType reports ObjectType.CODE; all
 * remaining behaviour is inherited from the Object superclass.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.ObjectComponent;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ObjectType;

public class CODE
        extends com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.Object {
    private static final long serialVersionUID = -3035414337011683028L;

	private static final ObjectType type = ObjectType.CODE;

    public ObjectType getObjectType() {
        return CODE.type;
    }

    /**
     * Hands the component unchanged to the superclass constructor.
     */
    public CODE(ObjectComponent o)
          throws IllegalArgumentException {
        super(o);
    }
}
