package com.quavilio.jcontour2d.model.scenegraph;

import com.quavilio.jcarnac2d.model.scenegraph.cgNodeDataFactory;
import com.quavilio.jcontour2d.grid.cgContourAbstractGrid;

/**
 * Factory interface for uniform creation of derived
 * <code>cgContourNodeData</code> instances.
 * Used for creation of polymorphic data elements.
 * <p>See general guidlines for
 * {@link com.quavilio.jcarnac2d.model.scenegraph.cgNodeFactory}.
 * 
 */
public interface cgContourNodeDataFactory extends cgNodeDataFactory {
    /**
     * Builds the node data from an existing grid, so the grid's own values are used directly.
     */
    public cgContourNodeData createContourData(cgContourAbstractGrid surface);
    /**
     * Builds the node data from a raw regular grid. minZ and maxZ are taken as given here and are
     * not derived from zValues.
     */
    public cgContourNodeData createContourData(int column_number, int row_number,
                                               double[] zValues,
                                               double minX, double minY,
                                               double deltaX, double deltaY,
                                               double minZ, double maxZ);
}
