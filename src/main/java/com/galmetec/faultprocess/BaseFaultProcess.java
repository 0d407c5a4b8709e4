/*
 * Measures sample distances with faults ignored, so the fault distance equals the straight-line
 * distance. Subclasses override the protected per-slot method, which both public entry points
 * call. setModeLib must be called first, because the loop reads the samples and boundary flags
 * from the model library.
 */
package com.galmetec.faultprocess;

import com.galmetec.modelLib.ModelLib;

import java.awt.geom.Point2D;

public class BaseFaultProcess implements FaultProcess {

    protected ModelLib modelLib;

    @Override
    public void setModeLib(ModelLib modelLib) {
        this.modelLib = modelLib;
    }

    @Override
    public void calcDistance(Point2D.Double pt1, Point2D.Double pt2, double[] directDistances, double[] faultDistances) {
        // The two-point form writes its result to slot 0 of each array.
        calcDistance(pt1, pt2, directDistances, faultDistances, 0);

    }

    @Override
    public void calcDistances(Point2D.Double d, double[] directDistances, double[] faultDistances) {
        for (int i = 0; i < modelLib.sampleMapPoints.length; i++) {
            if (!modelLib.isBoundary(i)) {
                calcDistance(d, modelLib.sampleMapPoints[i], directDistances, faultDistances, i);
            } else {
                // Boundary samples get 0 for both distances instead of a computed value.
                directDistances[i] = 0;
                faultDistances[i] = 0;
            }
        }

    }

    protected void calcDistance(Point2D.Double pt1, Point2D.Double pt, double[] directDistances, double[] faultDistances, int i) {
        directDistances[i] = pt.distance(pt1);
        faultDistances[i] = directDistances[i];
    }
}
