package com.quavilio.jgeo.seismic.util;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * A cache bounded by the total size of its objects. When a new object would exceed the
 * capacity, the least recently used objects are dropped first.
 */
public class cgCache
{
    private final int _capacity;
    private int _size;
    private final LinkedHashMap<Object, cgCacheable> _objects = new LinkedHashMap<Object, cgCacheable>(16, 0.75f, true);

    /**
     * @param capacity the capacity in bytes
     */
    public cgCache(int capacity)
    {
        _capacity = capacity;
    }

    /**
     * Returns the object stored under the key, or null.
     */
    public synchronized Object getObject(Object key)
    {
        return _objects.get(key);
    }

    /**
     * Stores an object under its own key, replacing an object with the same key.
     */
    public synchronized void push(cgCacheable object)
    {
        cgCacheable old = _objects.remove(object.getKey());
        if (old != null)
            _size -= old.getSize();
        Iterator<cgCacheable> it = _objects.values().iterator();
        while (_size + object.getSize() > _capacity && it.hasNext())
        {
            _size -= it.next().getSize();
            it.remove();
        }
        _objects.put(object.getKey(), object);
        _size += object.getSize();
    }
}
