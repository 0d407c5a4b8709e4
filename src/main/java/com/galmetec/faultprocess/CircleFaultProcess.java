/*
 * Adds fault handling to the base distances: when the straight segment between two points crosses
 * a fault, the fault distance comes from the model library's arc test instead of the straight
 * distance.
 */
package com.galmetec.faultprocess;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

public class CircleFaultProcess extends BaseFaultProcess {

    @Override
    protected void calcDistance(Point2D.Double pt1, Point2D.Double pt2, double[] directDistances, double[] faultDistances, int pos) {
        directDistances[pos] = pt2.distance(pt1);
        Point2D.Double crossPt1 = new Point2D.Double();
        Point2D.Double crossPt2 = new Point2D.Double();
        Point2D.Double[] crossPt = modelLib.calcFaultCrossPt(pt1, pt2, crossPt1, crossPt2, false);
        // No crossing was found, so the straight distance is kept.
        if (crossPt == null) {
            faultDistances[pos] = directDistances[pos];
            return;
        }
        // Tries t = 0.125, 0.25 and so on up to 1.0, eight steps; the first non-negative result is
        // used, and a negative one moves on to the next step.
        for (double t = 0.125D; t < 1.0000005D; t += 0.125) {
            faultDistances[pos] = modelLib.arcCrossFault(pt1, pt2, t, false);
            if (faultDistances[pos] < 0.0D) {
                continue;
            } else {
                return;
            }
        }

        // no detour found: fall back to the diagonal of the bounding box
        Rectangle2D.Double r2d = modelLib.getBound();
        // For example, a bounding box 300 wide and 400 high gives 500.
        faultDistances[pos] = Point2D.distance(r2d.getMinX(), r2d.getMinY(), r2d.getMaxX(), r2d.getMaxY());
    }

}
