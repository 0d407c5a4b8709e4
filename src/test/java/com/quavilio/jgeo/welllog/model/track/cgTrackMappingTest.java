package com.quavilio.jgeo.welllog.model.track;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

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
}
