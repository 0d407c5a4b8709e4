package com.quavilio.jcontour2d.datasource;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcontour2d.grid.cgContourAbstractGrid;

import java.util.Iterator;

/**
 * Contour data source interface to be implemented in your code.
 */
public interface cgContourDataSource
{
    /**
     * Iterator through the pointers to the final data in the file system
     * or the database that may be loaded or processed to give the final grid.
     * @param area  Model bounding.
     * @param transform Model transformation to screen or device.
     * @return      Iterator through the pointers to the final data in the
     *              file system or database.
     */
    Iterator<Integer> query(cgRect area, cgTransformation transform);

    /**
     * Load the grid described by the iterator that is produced by query.
     * The grid may be build as the final result or just as intermediate
     * step for more complex grid creation and processing.
     * @param finalDataField Iterator through the pointers to the final data
     *                       in the file system or database that may be loaded
     *                       or processed to give the final grid.
     * @return  Grid to be final or to be ready for complex processing steps.
     */
    cgContourAbstractGrid loadGrid(Iterator<Integer> finalDataField);

    /**
     * Get the model space size.
     * @return  The model space size. The diagonal of the model space is
     *          calculated based on this parameter.
     *          Please update after grid processing as necessary.
     */
    cgRect getModelLimits();
}
