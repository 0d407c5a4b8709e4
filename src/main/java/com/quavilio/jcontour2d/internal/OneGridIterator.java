package com.quavilio.jcontour2d.internal;

import java.util.Iterator;

/**
 * Iterator that yields a single index, for a data source holding one grid.
 */
class OneGridIterator implements Iterator<Integer> {

    int _index;

    /**
     * Constructor.
     */
    OneGridIterator() {
        _index = 0;
    }

    @Override
    public boolean hasNext() {
        // True only until next() has been called once.
        return this._index <= 0;
    }

    @Override
    public Integer next() {
        return this._index++;
    }

    @Override
    public void remove() {
    }

}
