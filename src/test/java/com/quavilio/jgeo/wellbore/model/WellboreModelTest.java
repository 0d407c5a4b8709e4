/*
 * Tests the wellbore model on wellbores from WellboreTestSource and on hand-built sets. It checks
 * the depth and diameter statistics and the order in which a subsurface visitor receives objects.
 * It also checks that interval sets sort by depth and reject objects whose depth type or units
 * differ from the first one added, that geometry sections sort by diameter and then depth, and
 * what WellborePrinter writes for a wellbore with a trajectory.
 */
package com.quavilio.jgeo.wellbore.model;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jgeo.wellbore.model.WellboreTestSource.TrajectoryType;
import com.quavilio.jgeo.wellbore.model.WellboreTestSource.WellboreType;
import com.quavilio.jgeo.wellbore.model.measurement.depth.MeasuredDepthInterval;
import com.quavilio.jgeo.wellbore.model.measurement.depth.TrueVerticalDepthInterval;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.DiameterMeasurement;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.OuterDiameter;
import com.quavilio.jgeo.wellbore.model.subsurface.DefaultSubsurfaceObjectVisitor;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.WellboreDepthIntervalObject;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.WellboreDepthIntervalObjectSet;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.SubsurfaceCompletion;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.WellboreGeometry;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.WellboreGeometrySection;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.casing.Casing;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.cement.Cement;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.hole.Hole;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.perforation.Perforation;
import com.quavilio.util.units.Centimeters;
import com.quavilio.util.units.Feet;
import com.quavilio.util.units.Meters;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class WellboreModelTest {

    @Test
    void statisticsAndVisitorsCoverGeometryCompletionAndIntervals() throws Exception {
        Wellbore wellbore = new WellboreTestSource().build(WellboreType.SIMPLE, TrajectoryType.NONE);
        // The extra perforation at 700 to 750 m gives the visitor a depth-interval object to
        // reach.
        wellbore.getWellboreDepthIntervalObjectSet().add(new Perforation(new MeasuredDepthInterval(700, 750, new Meters()), "p"));

        WellboreSubsurfaceStatistics stats = wellbore.getSubsurfaceStatistics();
        assertEquals(0, stats.getMinDepth());
        // Depths span 0 to 800 m MD.
        assertEquals(800, stats.getMaxDepth());
        assertEquals("MD", stats.getDepthIntervalType().getName());
        assertEquals(new Meters(), stats.getDepthIntervalUnits());
        // 120 cm is the widest outer diameter in the simple wellbore.
        assertEquals(120, stats.getMaxOuterDiameter());
        assertEquals(new Centimeters(), stats.getDiameterUnits());

        List<String> visited = new ArrayList<>();
        // Each override only records a name, so the list shows which objects were visited and in
        // what order.
        wellbore.acceptSubsurfaceObjectVisitor(new DefaultSubsurfaceObjectVisitor() {
            @Override public void visit(Cement cement) { visited.add("cement"); }
            @Override public void visit(Casing casing) { visited.add("casing"); }
            @Override public void visit(Perforation perf) { visited.add("perforation"); }
            @Override public void visit(SubsurfaceCompletion completion) { visited.add("completion"); }
        });
        // the completion is handed over whole, after the geometry and the intervals
        assertEquals(List.of("cement", "casing", "perforation", "completion"), visited);
    }

    @Test
    void setsKeepTheirOrderAndRefuseOtherDepthTypesOrUnits() {
        Meters m = new Meters();
        WellboreDepthIntervalObjectSet intervals = new WellboreDepthIntervalObjectSet();
        assertTrue(intervals.add(new Perforation(new MeasuredDepthInterval(900, 950, m), "lower")));
        // Added second but shallower, so it ends up first once the set sorts by depth.
        assertTrue(intervals.add(new Perforation(new MeasuredDepthInterval(100, 150, m), "upper")));
        // A true-vertical-depth interval is refused because the set already holds measured depths.
        assertFalse(intervals.add(new Perforation(new TrueVerticalDepthInterval(300, 350, m), "tvd")));
        // The same depth type in feet is refused because the set already uses metres.
        assertFalse(intervals.add(new Perforation(new MeasuredDepthInterval(300, 350, new Feet()), "feet")));
        WellboreDepthIntervalObject[] objects = intervals.getWellboreDepthIntervalObjects();
        assertEquals(2, objects.length);
        // After the two refusals only the two metre MD perforations are left, sorted by depth.
        assertEquals("upper", objects[0].getDescription());

        // geometry: the wider section first, then by depth among equal diameters
        WellboreGeometry geometry = new WellboreGeometry();
        geometry.add(new Hole(new MeasuredDepthInterval(0, 500, m), new DiameterMeasurement(new OuterDiameter(30, new Centimeters()))));
        // Added second, but at 50 cm it is the widest section and so comes first.
        geometry.add(new Casing(new MeasuredDepthInterval(0, 400, m), new DiameterMeasurement(new OuterDiameter(50, new Centimeters()))));
        geometry.add(new Hole(new MeasuredDepthInterval(500, 900, m), new DiameterMeasurement(new OuterDiameter(30, new Centimeters()))));
        WellboreGeometrySection[] sections = geometry.getWellboreGeometrySections();
        // The two 30 cm holes follow the casing, ordered by their start depth.
        assertEquals("0.0 to 400.0 meters [MD]", sections[0].getDepthInterval().toString());
        assertEquals("0.0 to 500.0 meters [MD]", sections[1].getDepthInterval().toString());
        assertEquals("500.0 to 900.0 meters [MD]", sections[2].getDepthInterval().toString());
    }

    @Test
    void printerWritesNameGeometryCompletionAndTrajectory() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Written through UTF-8 on both sides, so the text compared does not depend on the
        // platform's default charset.
        new WellborePrinter(new PrintStream(out, true, StandardCharsets.UTF_8))
                .print(new WellboreTestSource().build(WellboreType.SIMPLE, TrajectoryType.SIMPLE));
        String text = out.toString(StandardCharsets.UTF_8);
        assertTrue(text.startsWith("Wellbore: Simple"), text);
        // Casing lines show the depth range in metres MD and the diameters in cm.
        assertTrue(text.contains("Casing \n\t[0.0 to 800.0 m MD] \t{100.0 to 90.0 cm}"), text);
        assertTrue(text.contains("GenericCompletionComponent : Tubing #1"), text);
        // The SIMPLE trajectory type means a trajectory exists, so the printer must not report it
        // missing.
        assertFalse(text.contains("No trajectory present"), text);
    }
}
