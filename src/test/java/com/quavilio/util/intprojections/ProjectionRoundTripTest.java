/*
 * Checks three projections: projecting (45, 10) and then passing the result through
 * getReverseProjection gives (45, 10) back within 1e-9, and each projection reports meters; the
 * Mercator pair also refuses the pole in isPointProjectable.
 */
package com.quavilio.util.intprojections;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.util.projection.Projection;

import org.junit.jupiter.api.Test;

class ProjectionRoundTripTest {

    @Test
    void inverseProjectionsGiveThePointBack() {
        Projection[] forward = {new NormalMercatorProjection(), new SinusoidalProjection(),
                new TransverseMercator()};
        for (Projection p : forward) {
            double[] xy = p.projectPoint(45, 10);
            double[] back = p.getReverseProjection().projectPoint(xy[0], xy[1]);
            // The projection id is the failure message, so a failing assertion names the
            // projection.
            assertEquals(45, back[0], 1e-9, p.getId());
            assertEquals(10, back[1], 1e-9, p.getId());
            assertEquals("Meters", p.getUnitsInProjectionSpace());
        }
    }

    @Test
    void mercatorProjectionsTakeDegreesInIsPointProjectable() {
        for (Projection p : new Projection[] {new NormalMercatorProjection(), new TransverseMercator()}) {
            assertTrue(p.isPointProjectable(10, 45), p.getId());
            // A second argument of 90, the pole in degrees, is refused; 45 passes.
            assertFalse(p.isPointProjectable(10, 90), p.getId());
        }
    }
}
