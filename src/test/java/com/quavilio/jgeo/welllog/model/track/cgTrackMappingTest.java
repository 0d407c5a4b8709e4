/*
 * Checks the depth-to-pixel mapping of tracks: the scale under each unit type, limits given in
 * reverse, and cloning of the collapsible mapping. It also checks the round trip through a
 * deviated transformation and how shapes reach the overlay node. The overlay test swaps the static
 * rendering engine for one whose factories make proxy nodes that log each call. Afterwards it
 * reads back the calls made with the shape's node as first argument.
 */
package com.quavilio.jgeo.welllog.model.track;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.scenegraph.cgNodeDataFactory;
import com.quavilio.jcarnac2d.model.scenegraph.cgNodeFactory;
import com.quavilio.jcarnac2d.model.scenegraph.cgNodeUtilFactory;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.delegate.cgPlotDelegate;
import com.quavilio.jcarnac2d.view.delegate.cgRenderingEngine;
import com.quavilio.jcarnac2d.view.delegate.cgViewDelegate;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogMarker;
import com.quavilio.jgeo.welllog.model.track.internal.cgShapeCanvas;
import com.quavilio.jgeo.welllog.util.cgLogDepthRange;
import com.quavilio.jgeo.welllog.view.collapsible.cgCollapsibleDepthRange;
import com.quavilio.jgeo.welllog.view.collapsible.cgCollapsibleTrackMapping;

import java.awt.geom.Point2D;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class cgTrackMappingTest {

    @Test
    void depthScaleInPixelsPerDepthUnitFollowsTheUnitType() {
        cgTrackMapping feet = new cgTrackMapping(1000, 2000, cgTrackMapping.CG_UNIT_FEET_PER_INCH, 10);
        feet.setResolution(96);
        // At 96 pixels an inch and 10 ft an inch, a foot takes 96 / 10 = 9.6 pixels.
        assertEquals(9.6, feet.getDepthScale(), 1e-9);
        cgTrackMapping meters = new cgTrackMapping(1000, 2000, cgTrackMapping.CG_UNIT_METER_PER_CM, 5);
        meters.setResolution(96);
        // The metric expectation divides pixels per inch by 2.53995 and then by the scale of 5.
        assertEquals(96 / 2.53995 / 5, meters.getDepthScale(), 1e-9);

        meters.setDepthScale(2);
        // After setDepthScale(2) the two getters swap roles: the pixel value comes from
        // getDepthScaleUnitValue, and getDepthScale returns the 2 that was set.
        assertEquals(96 / 2.53995 / 2, meters.getDepthScaleUnitValue(), 1e-9);
        assertEquals(2, meters.getDepthScale(), 1e-9);
        // A unit code of 3 is rejected.
        assertThrows(IllegalArgumentException.class, () -> feet.setDepthScaleUnit(3));
    }

    @Test
    void reversedLimitsAreStoredInOrderAsDescending() {
        cgTrackMapping m = new cgTrackMapping(500, 100, cgTrackMapping.CG_UNIT_FEET_PER_INCH, 100);
        assertTrue(m.isDescending());
        assertEquals(100, m.getStartDepth());
        assertEquals(500, m.getEndDepth());
        // The extent is end minus start after the limits are put in order: 500 − 100 = 400.
        assertEquals(400, m.getDepthExtent());
    }

    @Test
    void aClonedCollapsibleMappingKeepsItsOwnRanges() throws Exception {
        cgCollapsibleTrackMapping m = new cgCollapsibleTrackMapping(
                new cgTrackMapping(1000, 2000, cgTrackMapping.CG_UNIT_FEET_PER_INCH, 100), 10);
        cgCollapsibleTrackMapping copy = (cgCollapsibleTrackMapping) m.clone();
        copy.addCollapsibleDepthRange(new cgCollapsibleDepthRange(new cgLogDepthRange(1100, 1200), true, null));
        assertEquals(1, copy.getCollapsibleDepthRangeCount());
        // The clone's range list must be its own, or the original would also report 1.
        assertEquals(0, m.getCollapsibleDepthRangeCount());
    }

    @Test
    void aDeviatedTransformationInsideALocalTransformMapsPointsBack() throws Exception {
        cgTransformation tr = new cgTransformation();
        tr.scale(2, 2);
        // one straight segment along x, then a track's local shift as a render concatenates it
        cgHDeviatedTransformation dev = new cgHDeviatedTransformation(tr, new double[] {10, 0}, new double[] {0, 0}, 0, 1, true, null);
        dev.translate(5, 0);
        // The translation is applied after construction, so the inverse must undo both the shift
        // and the deviated mapping to return 3, 0.5.
        Point2D back = dev.inverseTransform(dev.transform(new Point2D.Double(3, 0.5), null), null);
        assertEquals(3, back.getX(), 1e-9);
        assertEquals(0.5, back.getY(), 1e-9);
    }

    @Test
    void aNodeBuiltAfterShapesWentToTheOverlayHoldsTheirNodesInItsOverlay() throws Exception {
        // The engine is a private static field, so it is replaced by reflection and restored in
        // the finally block to leave later tests unaffected.
        Field instance = cgRenderingEngine.class.getDeclaredField("_engineInstance");
        instance.setAccessible(true);
        Object saved = instance.get(null);
        instance.set(null, new NodeEngine());
        try {
            cgShapeCanvas canvas = new cgShapeCanvas();
            cgWellLogMarker marker = new cgWellLogMarker();
            canvas.addShapeToOverlay(marker);
            // A bare canvas puts the marker's node straight into its overlay with one call.
            assertEquals(List.of("addNodeToOverlay"), callsWith(canvas.getNode(), marker.getNode()));

            cgTrackMapping mapping = new cgTrackMapping(1000, 2000, cgTrackMapping.CG_UNIT_FEET_PER_INCH, 100);
            mapping.setResolution(96);
            cgTrack track = new cgTrack();
            track.setTrackMapping(mapping);
            track.setWidth(150);
            cgWellLogMarker onTop = new cgWellLogMarker();
            track.addShapeToOverlay(onTop);
            // A track first adds the node, then moves it into the overlay node.
            assertEquals(List.of("addNode", "moveToOverlayNode"), callsWith(track.getNode(), onTop.getNode()));
        } finally {
            instance.set(null, saved);
        }
    }

    /** Names of the calls made on node with child as their argument. */
    private static List<String> callsWith(cgNode node, cgNode child) {
        List<String> names = new ArrayList<>();
        // Each recorded call is the method name followed by its arguments, so call[1] is the first
        // argument, compared here by identity.
        for (Object[] call : ((Recorder) Proxy.getInvocationHandler(node)).calls)
            if (call.length > 1 && call[1] == child)
                names.add((String) call[0]);
        return names;
    }

    /** A node that records the calls made on it. */
    private static final class Recorder implements java.lang.reflect.InvocationHandler {
        final List<Object[]> calls = new ArrayList<>();

        public Object invoke(Object proxy, java.lang.reflect.Method m, Object[] args) {
            // Slot 0 holds the method name, and the arguments follow in order.
            Object[] call = new Object[1 + (args == null ? 0 : args.length)];
            call[0] = m.getName();
            if (args != null)
                System.arraycopy(args, 0, call, 1, args.length);
            calls.add(call);
            Class<?> r = m.getReturnType();
            // Proxies throw NullPointerException when null is returned for a primitive type, so
            // the default of a new one-element array, 0 or false, is returned instead; void and
            // object returns give null.
            return r.isPrimitive() && r != void.class ? java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(r, 1), 0) : null;
        }
    }

    /** An engine whose node factories make recording nodes. */
    private static final class NodeEngine extends cgRenderingEngine {
        public cgPlotDelegate createPlotDelegate() { return null; }
        public cgViewDelegate createViewDelegate() { return null; }
        public boolean isFactorySupported(Class<?> viewClass, StringBuffer id) { return true; }
        public cgNodeDataFactory getNodeDataFactory(Class<? extends cgNodeDataFactory> type) { return null; }
        public cgNodeUtilFactory getNodeUtilFactory() { return null; }

        public cgNodeFactory getNodeFactory(Class<? extends cgNodeFactory> type) {
            // Every factory method returns a new proxy of its declared return type with its own
            // Recorder, so each node logs only its own calls; the return types must be interfaces
            // for Proxy to accept them.
            return (cgNodeFactory) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                    (proxy, m, args) -> Proxy.newProxyInstance(type.getClassLoader(),
                            new Class<?>[] {m.getReturnType()}, new Recorder()));
        }
    }
}
