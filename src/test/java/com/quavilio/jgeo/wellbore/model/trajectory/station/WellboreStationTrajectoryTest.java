/*
 * Checks how a station trajectory turns a measured-depth interval into 3D points. The interval
 * ends, any stations inside the interval and any extra depths each come out as a point, in depth
 * order, and each point carries an interpolated station. The shared fixture runs straight down to
 * 100 m. Past that depth, by the positions the tests expect, it moves along a line in x and z
 * while y stays at 100. Other cases cover stations added after construction, a repeated depth, and
 * intervals or extra depths the stations do not cover.
 */
package com.quavilio.jgeo.wellbore.model.trajectory.station;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jgeo.wellbore.model.measurement.Point2D;
import com.quavilio.jgeo.wellbore.model.measurement.Point3D;
import com.quavilio.jgeo.wellbore.model.measurement.angle.Azimuth;
import com.quavilio.jgeo.wellbore.model.measurement.angle.Inclination;
import com.quavilio.jgeo.wellbore.model.measurement.depth.MeasuredDepthInterval;
import com.quavilio.jgeo.wellbore.model.trajectory.DefaultProjection;
import com.quavilio.jgeo.wellbore.model.trajectory.Trajectory2D;
import com.quavilio.jgeo.wellbore.model.trajectory.Trajectory3D;
import com.quavilio.jgeo.wellbore.model.trajectory.WellboreTrajectoryException;
import com.quavilio.util.units.Degrees;
import com.quavilio.util.units.Feet;
import com.quavilio.util.units.Meters;

import java.util.List;

import org.junit.jupiter.api.Test;

class WellboreStationTrajectoryTest {

    /**
     * Tolerance for every floating-point comparison, since the expected values are computed in
     * doubles with cos and sin.
     */
    private static final double E = 1e-9;

    /**
     * Builds a station with its depth in meters and both angles in degrees; every interval in
     * these tests must match that depth unit.
     */
    private static TrajectoryStation station(double md, double inc, double az) {
        return new TrajectoryStation(new MeasuredDepth(md, new Meters()),
                new Inclination(inc, new Degrees()), new Azimuth(az, new Degrees()));
    }

    /** Vertical to 100 m, then horizontal to 200 m heading 10 degrees. */
    private static WellboreStationTrajectory trajectory() {
        TrajectoryStationCollection stations = new TrajectoryStationCollection();
        stations.add(station(0, 0, 350));
        stations.add(station(100, 0, 350));
        // The azimuth swings from 350 to 10 degrees across north, which is why the halfway azimuth
        // at 150 m comes out as 360.
        stations.add(station(200, 90, 10));
        return new WellboreStationTrajectory(stations);
    }

    /**
     * Checks a point's coordinates and also the measured depth of the station attached to it, so a
     * point at the right place but tagged with the wrong depth still fails.
     */
    private static void assertPoint(double x, double y, double z, double md, Point3D p) {
        assertEquals(x, p.getX(), E);
        assertEquals(y, p.getY(), E);
        assertEquals(z, p.getZ(), E);
        assertEquals(md, p.getTrajectoryStation().getDepth().getValue(), E);
    }

    @Test
    void convertsAnIntervalToPointsInterpolatedAtItsEndsAndAtExtraDepths() throws Exception {
        Trajectory3D t = trajectory().convert(new MeasuredDepthInterval(50, 150, new Meters()), new double[] {120});

        double c = Math.cos(Math.toRadians(10)), s = Math.sin(Math.toRadians(10));
        List<Point3D> points = t.getPoints();
        // Four points: the interval ends at 50 and 150, the station at 100 that lies inside the
        // interval, and the extra depth 120.
        assertEquals(4, points.size());
        assertPoint(0, 50, 0, 50, points.get(0));
        assertPoint(0, 100, 0, 100, points.get(1));
        // Worked example: 120 m is 20 m past the 100 m station, so x = 20 · cos 10° ≈ 19.696 and z
        // = −20 · sin 10° ≈ −3.473, with y held at 100.
        assertPoint(20 * c, 100, -20 * s, 120, points.get(2));
        assertPoint(50 * c, 100, -50 * s, 150, points.get(3));
        // angles are interpolated too, azimuth the short way across north
        assertEquals(45, points.get(3).getTrajectoryStation().getInclination().getValue(), E);
        // Halfway from 350 to 10 the short way is 20 degrees past 350, and it is reported as 360
        // rather than wrapped to 0.
        assertEquals(360, points.get(3).getTrajectoryStation().getAzimuth().getValue(), E);

        // The default projection is expected to keep x and y of each point, drop z, and carry the
        // meters unit through to the 2D trajectory.
        Trajectory2D projected = new DefaultProjection().project(t);
        Point2D last = projected.getPoints().get(3);
        assertEquals(50 * c, last.getX(), E);
        assertEquals(100, last.getY(), E);
        assertEquals(new Meters(), projected.getUnits());
    }

    @Test
    void takesAnExtraDepthAtTheFirstStationAsThatStationAndRejectsOneAboveIt() throws Exception {
        WellboreStationTrajectory t = trajectory();
        // The extra depth 0 coincides with the first station and still yields a point of its own,
        // so the result holds two points at the surface and four in all.
        List<Point3D> points = t.convert(new MeasuredDepthInterval(0, 100, new Meters()), new double[] {0, 50}).getPoints();

        assertEquals(4, points.size());
        assertPoint(0, 0, 0, 0, points.get(0));
        assertPoint(0, 0, 0, 0, points.get(1));
        assertPoint(0, 50, 0, 50, points.get(2));
        assertPoint(0, 100, 0, 100, points.get(3));
        // An extra depth of −10 lies above the shallowest station, so the conversion fails.
        assertThrows(WellboreTrajectoryException.class,
                () -> t.convert(new MeasuredDepthInterval(0, 100, new Meters()), new double[] {-10}));
    }

    @Test
    void convertsStationsAddedLaterAndKeepsTheNewerStationOfADepth() throws Exception {
        // Starts from the no-argument constructor and adds stations through getStations(), so
        // convert must read the collection as it is at call time.
        WellboreStationTrajectory t = new WellboreStationTrajectory();
        t.getStations().add(station(0, 0, 350));
        t.getStations().add(station(100, 0, 350));
        t.getStations().add(station(200, 45, 10));
        // A second station at 200 m; the test expects the one added last, with inclination 90, to
        // be stored and used for the bottom point.
        t.getStations().add(station(200, 90, 10));

        List<Point3D> points = t.convert(new MeasuredDepthInterval(0, 200, new Meters())).getPoints();
        assertEquals(3, points.size());
        // assertSame requires the bottom point to carry the stored station object itself when the
        // interval end falls exactly on a station.
        assertSame(t.getStations().getStation(200), points.get(2).getTrajectoryStation());
        assertEquals(90, points.get(2).getTrajectoryStation().getInclination().getValue(), E);
    }

    @Test
    void rejectsIntervalsOutsideTheStationsOrInOtherUnits() {
        WellboreStationTrajectory t = trajectory();
        // 250 m runs past the deepest station at 200 m.
        assertThrows(WellboreTrajectoryException.class,
                () -> t.convert(new MeasuredDepthInterval(50, 250, new Meters())));
        // The stations are in meters, so an interval in feet is refused as an argument error
        // rather than converted.
        assertThrows(IllegalArgumentException.class,
                () -> t.convert(new MeasuredDepthInterval(50, 150, new Feet())));
        // With no stations at all, even a 0 to 1 m interval cannot be placed.
        assertThrows(WellboreTrajectoryException.class,
                () -> new WellboreStationTrajectory(new TrajectoryStationCollection())
                        .convert(new MeasuredDepthInterval(0, 1, new Meters())));
    }
}
