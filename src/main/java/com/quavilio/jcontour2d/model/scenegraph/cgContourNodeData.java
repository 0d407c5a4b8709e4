package com.quavilio.jcontour2d.model.scenegraph;

import com.quavilio.jcontour2d.fault.cgContourFaultList;

/**
 * Data for the PlotNode.
 * It must contain all data necessary for defining the contour graph.
 * It is allowed to go for more than the minimum.
 * <p>Minimum data for the {@link cgContourShapeNode ShapeNode}</p>
 * <ul> z values
 * <li>x0 - leftmost bottom position
 * <li>y0 - leftmost bottom position
 * <li>dx - horizontal interval size
 * <li>dy - vertical interval size
 * <li>dimensionX - horizontal dimension size
 * <li>dimensionY - vertical dimension size
 * </ul>
 * <p>Is also allowed to provide extra data that is supplied into the
 * {@link com.quavilio.jcontour2d.processor.cgContourDataProcessor}, like bounds for the cloud.</p>
 *
 **/
public interface cgContourNodeData {

    /**
     * The fault list travels with the node data, so one object gives the contour build both the
     * grid values and the faults.
     */
    void setFaults(cgContourFaultList sp);
    cgContourFaultList getFaults();
}
