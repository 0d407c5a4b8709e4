package com.quavilio.jgeo.welllog.model.track;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.welllog.util.cgLogDepthRange;
import com.quavilio.jgeo.welllog.view.collapsible.cgCollapsibleDepthRange;
import com.quavilio.jgeo.welllog.view.collapsible.cgCollapsibleTrackMapping;

import java.awt.geom.Point2D;

import org.junit.jupiter.api.Test;

class cgTrackMappingTest {

    @Test
    void depthScaleInPixelsPerDepthUnitFollowsTheUnitType() {
        cgTrackMapping feet = new cgTrackMapping(1000, 2000, cgTrackMapping.CG_UNIT_FEET_PER_INCH, 10);
        feet.setResolution(96);
        assertEquals(9.6, feet.getDepthScale(), 1e-9);
        cgTrackMapping meters = new cgTrackMapping(1000, 2000, cgTrackMapping.CG_UNIT_METER_PER_CM, 5);
        meters.setResolution(96);
        assertEquals(96 / 2.53995 / 5, meters.getDepthScale(), 1e-9);

        meters.setDepthScale(2);
        assertEquals(96 / 2.53995 / 2, meters.getDepthScaleUnitValue(), 1e-9);
        assertEquals(2, meters.getDepthScale(), 1e-9);
        assertThrows(IllegalArgumentException.class, () -> feet.setDepthScaleUnit(3));
    }

    @Test
    void reversedLimitsAreStoredInOrderAsDescending() {
        cgTrackMapping m = new cgTrackMapping(500, 100, cgTrackMapping.CG_UNIT_FEET_PER_INCH, 100);
        assertTrue(m.isDescending());
        assertEquals(100, m.getStartDepth());
        assertEquals(500, m.getEndDepth());
        assertEquals(400, m.getDepthExtent());
    }

    @Test
    void aClonedCollapsibleMappingKeepsItsOwnRanges() throws Exception {
        cgCollapsibleTrackMapping m = new cgCollapsibleTrackMapping(
                new cgTrackMapping(1000, 2000, cgTrackMapping.CG_UNIT_FEET_PER_INCH, 100), 10);
        cgCollapsibleTrackMapping copy = (cgCollapsibleTrackMapping) m.clone();
        copy.addCollapsibleDepthRange(new cgCollapsibleDepthRange(new cgLogDepthRange(1100, 1200), true, null));
        assertEquals(1, copy.getCollapsibleDepthRangeCount());
        assertEquals(0, m.getCollapsibleDepthRangeCount());
    }

    @Test
    void aDeviatedTransformationInsideALocalTransformMapsPointsBack() throws Exception {
        cgTransformation tr = new cgTransformation();
        tr.scale(2, 2);
        // one straight segment along x, then a track's local shift as a render concatenates it
        cgHDeviatedTransformation dev = new cgHDeviatedTransformation(tr, new double[] {10, 0}, new double[] {0, 0}, 0, 1, true, null);
        dev.translate(5, 0);
        Point2D back = dev.inverseTransform(dev.transform(new Point2D.Double(3, 0.5), null), null);
        assertEquals(3, back.getX(), 1e-9);
        assertEquals(0.5, back.getY(), 1e-9);
    }
}
