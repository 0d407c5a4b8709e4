/*
 * Contract for fault-aware distance calculation: the model library is set first, then the methods
 * fill arrays of direct and fault distances.
 */
package com.galmetec.faultprocess;

import com.galmetec.modelLib.ModelLib;

import java.awt.geom.Point2D;

public interface FaultProcess {

    public void setModeLib(ModelLib modelLib);

    public void calcDistance(Point2D.Double pt, Point2D.Double pt2, double[] dist, double[] fdist);

    public void calcDistances(Point2D.Double pt, double[] dirDistances, double[] faultDistances);
}
