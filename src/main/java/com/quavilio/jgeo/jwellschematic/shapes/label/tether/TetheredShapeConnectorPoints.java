/*
 * Holds the three points of a label tether as separate two-element arrays and hands them out as
 * parallel x and y arrays ordered label, elbow joint, component shape. Callers set each point
 * through the setters, then read getXPoints and getYPoints. Both getters build new arrays on every
 * call, so a later setter call does not change arrays already returned.
 */
package com.quavilio.jgeo.jwellschematic.shapes.label.tether;

public class TetheredShapeConnectorPoints {
    // --------------------------------------------------------------------------
    //                              STATIC MEMBERS
    // --------------------------------------------------------------------------
    private static final int _NUM_PTS = 2;
    /**
     * Must match the number of entries filled in getXPoints and getYPoints.
     */
    private static final int _NUM_PT_PAIRS = 3;
    public static final int X_INDEX = 0;
    public static final int Y_INDEX = 1;
    // --------------------------------------------------------------------------
    //                              MEMBERS
    // --------------------------------------------------------------------------
    private double[] _label_points = new double[_NUM_PTS];
    private double[] _component_shape_points = new double[_NUM_PTS];
    private double[] _elbow_joint_points = new double[_NUM_PTS];
     
    // --------------------------------------------------------------------------
    //                              METHODS
    // --------------------------------------------------------------------------
    
    public final void setLabelPoint(double x, double y) {
        _set_array_points(_label_points, x, y);
    }
    
    public final void setComponentShapePoint(double x, double y) {
        _set_array_points(_component_shape_points, x, y);
    }
    
    public final void setElbowJointPoint(double x, double y) {
        _set_array_points(_elbow_joint_points, x, y);
    }
    
    /**
     * Always three, whether or not every point has been set.
     */
    public final int getNumPointPairs() {
        return(_NUM_PT_PAIRS);
    }
    
    /**
     * Returns the x coordinates ordered label point, elbow joint, component shape point.
     */
    public final double[] getXPoints() {
        double[] rtn_x_points = new double[_NUM_PT_PAIRS];
        rtn_x_points[0] = _label_points[0];
        rtn_x_points[1] = _elbow_joint_points[0];
        rtn_x_points[2] = _component_shape_points[0];
        return(rtn_x_points);
    }
    
    /**
     * Returns the y coordinates ordered label point, elbow joint, component shape point.
     */
    public final double[] getYPoints() {
        double[] rtn_y_points = new double[_NUM_PT_PAIRS];
        rtn_y_points[0] = _label_points[1];
        rtn_y_points[1] = _elbow_joint_points[1];
        rtn_y_points[2] = _component_shape_points[1];
        return(rtn_y_points);
    }
    
    /**
     * The NaN checks run only when assertions are enabled; otherwise a NaN is stored as given.
     */
    private void _set_array_points(double[] val_array, double x, double y) {
        assert(!Double.isNaN(x));
        assert(!Double.isNaN(y));
        val_array[0] = x;
        val_array[1] = y;
    }
}
