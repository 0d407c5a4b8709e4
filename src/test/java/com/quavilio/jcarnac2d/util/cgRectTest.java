/*
 * Checks that cgRect normalises two corners given in any order, and tests its intersection, union,
 * overlap tests and transformed bounding box.
 */
package com.quavilio.jcarnac2d.util;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class cgRectTest {

    @Test
    void fourNumbersAreTwoCornersInAnyOrder() {
        // Corners (10, 40) and (4, 20) give x 4, y 20, width 6 and height 20; top is the larger y.
        cgRect r = new cgRect(10, 40, 4, 20);
        assertEquals(4, r.x);
        assertEquals(20, r.y);
        assertEquals(6, r.width);
        assertEquals(20, r.height);
        assertEquals(4, r.getLeft());
        assertEquals(10, r.getRight());
        assertEquals(20, r.getBottom());
        assertEquals(40, r.getTop());
    }

    @Test
    void intersectionAndUnion() {
        cgRect a = new cgRect(0, 0, 10, 10);
        cgRect b = new cgRect(5, -5, 20, 5);
        // a spans 0..10 by 0..10 and b spans 5..20 by -5..5, so they share 5..10 by 0..5.
        assertEquals(new cgRect(5, 0, 10, 5), a.intersection(b));
        assertEquals(new cgRect(0, -5, 20, 10), a.union(b));
        cgRect apart = a.intersection(new cgRect(30, 30, 40, 40));
        assertTrue(apart.isEmpty());
    }

    @Test
    void intersectsRectCountsTouchingEdgesAndEmptyRectangles() {
        cgRect a = new cgRect(0, 0, 10, 10);
        // This rectangle has zero height, so only intersectsRect counts it as meeting a.
        cgRect line = new cgRect(2, 5, 8, 5);
        assertTrue(a.intersectsRect(line));
        assertFalse(a.intersects(line));
        assertTrue(a.intersectsRect(10, 10, 5, 5));
        assertFalse(a.intersectsRect(new cgRect(10.5, 0, 12, 10)));
    }

    @Test
    void boundingBoxIsTheTransformedRectangle() {
        cgRect r = new cgRect(1, 2, 3, 5);
        cgTransformation tr = new cgTransformation();
        tr.scale(2, 10);
        assertEquals(new cgRect(2, 20, 6, 50), r.getBoundingBox(tr));
        // With no transformation the box is an equal but distinct copy.
        cgRect copy = r.getBoundingBox(null);
        assertEquals(r, copy);
        assertNotSame(r, copy);
    }
}
