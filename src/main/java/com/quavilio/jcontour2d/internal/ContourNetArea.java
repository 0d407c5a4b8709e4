package com.quavilio.jcontour2d.internal;

import com.quavilio.jcarnac2d.model.shapes.cgListRegion;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcontour2d.util.DoubleVector;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Vector;

/**
 * Per-area contour state; the built flags tell whether the source and isoline arrays are valid.
 */
public class ContourNetArea {

	public boolean to_be_rendered;
	public boolean was_rendered;
	public int index;			// in the area list
	public boolean isosources_built;
	public boolean isolines_built;
	
	// Grid to model unit conversions
	cgTransformation grid_to_model;
	
	// cgRect of the computed contour levels
	public cgRect model_limits = new cgRect();	// Isoline Area in model unit.
	
	public cgListRegion crossing_areas = new cgListRegion();	// List of the areas (corners) of the grid block corners used for interpolation.	
	
	public Vector<Point2D.Double> _nonSmoothedPoints = new Vector<Point2D.Double>();
	
	public NIsosource[] isosources; // contour sources of input data (isolines).
	cgContourIsoline[] _isolines;
	/**
	 * Counts are kept apart from the arrays; callers keep indices below them, as isoline(i) and
	 * isofill(i) only check for a null array.
	 */
	int	_n_isolines;
	cgContourIsofill[] _isofills;
	int	_n_isofills;
	
    // fault line complement - lines computed on intersection points and their connections
    ArrayList<cgContourFaultLine> _fault_lines = new ArrayList<cgContourFaultLine>();
    DoubleVector _border_lines = new DoubleVector();

    void free_isosources() {

        isosources_built = false;
        isosources  = null;
    }
    
    /**
     * Counts are zeroed with the arrays, so n_isofills() reports 0 and isofill(i) returns null
     * once freed.
     */
    public void free_isolines() {

        isolines_built = false;
        _n_isofills = 0;
        _n_isolines = 0;

        _isolines = null;
        _isofills = null;
    }

    /**
     * Fault and border lists are emptied but stay allocated for reuse.
     */
    public void clear() {

        free_isolines();
        free_isosources();

        _fault_lines.clear();
        _border_lines.clear();
    }

    int n_isolines() {

        return _n_isolines;
    }

    cgContourIsoline isoline(int i) {

        return _isolines!=null ? _isolines[i] : null;
    }
   

    int n_isofills() {

        return _n_isofills;
    }

    cgContourIsofill isofill(int i) {

        return _isofills!=null ? _isofills[i] : null;
    }

    ArrayList<cgContourFaultLine> fault_lines() {

        return _fault_lines;
    }

    DoubleVector border_lines() {
        return _border_lines;
    }

}
