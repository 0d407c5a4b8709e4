/*
 * Collects fault lines in insertion order, numbering each by its position in the list when it is
 * added; callers read them back with size() and fault(i).
 */
package com.quavilio.jcontour2d.internal;

import java.util.Vector;

// A simple fault processor
public class FaultInputProcessor {

	// Faults
    private Vector<cgContourFault> _faults = new Vector<cgContourFault>();

	public void removeAll() {

		_faults.removeAllElements();
    }
		
    public void addFault(int nPnts, double[] x, double[] y, boolean closed) {
    	
    	// A fault needs at least two points; shorter input is dropped without notice.
    	if (nPnts<2) return;
    	
    	// The list size before the add is the index that the new fault will occupy.
    	cgContourFault f = new cgContourFault(0, nPnts, x, y, closed, _faults.size());
        _faults.addElement(f);
    }
    
    public void addFault(int nPnts, double[] x, double[] y, double[] left, double[] right, boolean closed) {
    	
    	if (nPnts<2) return;

    	cgContourFault f = new cgContourFault(0, nPnts, x, y, left, right, closed, _faults.size());
        _faults.addElement(f);
    }

    public int size() {
        return _faults.size();
    }

    public cgContourFault fault(int i) {
        return _faults.get(i);
    }

}
