/*
 * Data source around a single grid. Model limits come from the grid, and query ignores its
 * arguments and returns an iterator that yields only index 0. loadGrid returns the same grid
 * whatever the iterator holds, and free_grid does nothing, so the wrapped grid stays referenced.
 */
package com.quavilio.jcontour2d.internal;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcontour2d.datasource.cgContourDataSource;
import com.quavilio.jcontour2d.grid.cgContourAbstractGrid;

import java.util.Iterator;

public class OneGridDataSource implements cgContourDataSource {


    private cgContourAbstractGrid _grid;

    /**
     * Constructor.
     *
     * @param grid
     */
    public OneGridDataSource(cgContourAbstractGrid grid) {
            this._grid = grid;
    }

    @Override
    public cgRect getModelLimits() {
        return this._grid.getModelLimits();
    }

    @Override
    public Iterator<Integer> query(cgRect model_limits, cgTransformation m2d) {
        // A fresh iterator on each call, so every query starts again at index 0.
        return new OneGridIterator();
    }

    @Override
    public cgContourAbstractGrid loadGrid(Iterator<Integer> it) {
        return this._grid;
    }

    public void free_grid(cgContourAbstractGrid grid) {
    }
}
