package com.quavilio.jgeo.welllog.model.data;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of the metadata classes: a map of named property values, kept in insertion order.
 */
public abstract class cgAbstractMetaData implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Map<String, Object> _properties = new LinkedHashMap<String, Object>();

    public void setValue(String name, Object value) {
        _properties.put(name, value);
    }

    public Object getValue(String name) {
        return _properties.get(name);
    }

    /**
     * Lists the properties as "{name=value, ...}", at most maxCount of them; "..." marks the rest.
     */
    protected String propertiesToString(int maxCount) {
        StringBuilder sb = new StringBuilder("{");
        Iterator<Map.Entry<String, Object>> it = _properties.entrySet().iterator();
        for (int i = 0; it.hasNext(); i++) {
            Map.Entry<String, Object> e = it.next();
            if (i > 0)
                sb.append(", ");
            if (i == maxCount) {
                sb.append("...");
                break;
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.append('}').toString();
    }
}
