/*
 * Wraps a parsed ObjectComponent as an object whose getObjectType reports
 * ObjectType.BASE_DICTIONARY; all other behaviour comes from the shared Object superclass.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.ObjectComponent;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ObjectType;

public class BASE_DICTIONARY
        extends com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.Object {
    private static final long serialVersionUID = -2518303505438694775L;

	private static final ObjectType type = ObjectType.BASE_DICTIONARY;

    public ObjectType getObjectType() {
        return BASE_DICTIONARY.type;
    }

    /**
     * Hands the component unchanged to the superclass constructor.
     */
    public BASE_DICTIONARY(ObjectComponent o)
          throws IllegalArgumentException {
        super(o);
    }
}
