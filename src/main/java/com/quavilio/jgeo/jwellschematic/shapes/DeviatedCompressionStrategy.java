/*
 * Lays a wellbore's mechanical schematic along its projected 2D trajectory instead of a straight
 * vertical column. compress hands the provider to deviate, which projects and trims the
 * trajectory, inserts a point at every geometry and completion depth and, when a segment length is
 * set, rebuilds the path from equal-length steps. Each geometry shape, and then each completion
 * string, is handled the same way; completion strings are first shifted sideways when there are
 * several. Each shape is rescaled to the path length its depth interval covers, cut into one slice
 * per trajectory segment, and each slice is rotated and moved onto its segment. Cement, plug
 * cement and casing slices are merged into one outline polygon, casings also get an interior and a
 * shoe, and other shapes are wrapped per slice; the result replaces the wellbore shape's children,
 * and the setters change instance state that later compress calls read.
 */
package com.quavilio.jgeo.jwellschematic.shapes;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.shapes.cgAbstractShape;
import com.quavilio.jcarnac2d.model.shapes.cgLine;
import com.quavilio.jcarnac2d.model.shapes.cgPolygon;
import com.quavilio.jcarnac2d.model.shapes.cgRectangle;
import com.quavilio.jcarnac2d.model.shapes.composite.ShapeComposite;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.util.svg.shapes.AbstractCarnacPaint;
import com.quavilio.jgeo.jwellschematic.shapes.casing.CasingSchematicShape;
import com.quavilio.jgeo.jwellschematic.shapes.casing.CasingShoeSymbol;
import com.quavilio.jgeo.jwellschematic.shapes.deviated.TransformedShape;
import com.quavilio.jgeo.jwellschematic.shapes.perforation.PerforationSchematicShape;
import com.quavilio.jgeo.jwellschematic.shapes.symbol.SchematicSymbol;
import com.quavilio.jgeo.jwellschematic.shapes.symbol.SubsurfaceSymbolPrototypeShape;
import com.quavilio.jgeo.wellbore.model.Wellbore;
import com.quavilio.jgeo.wellbore.model.WellboreSubsurfaceStatistics;
import com.quavilio.jgeo.wellbore.model.measurement.Point2D;
import com.quavilio.jgeo.wellbore.model.measurement.depth.DepthInterval;
import com.quavilio.jgeo.wellbore.model.measurement.depth.MeasuredDepthInterval;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitorException;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionString;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.WellboreGeometrySection;
import com.quavilio.jgeo.wellbore.model.trajectory.DefaultProjection;
import com.quavilio.jgeo.wellbore.model.trajectory.Projection;
import com.quavilio.jgeo.wellbore.model.trajectory.Trajectory2D;
import com.quavilio.jgeo.wellbore.model.trajectory.Trajectory3D;
import com.quavilio.jgeo.wellbore.model.trajectory.WellboreTrajectoryException;
import com.quavilio.jgeo.wellbore.model.trajectory.station.MeasuredDepth;
import com.quavilio.jgeo.wellbore.model.trajectory.station.TrajectoryStation;
import com.quavilio.util.units.Units;

import java.awt.Color;
import java.awt.Paint;
import java.awt.TexturePaint;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This compression strategy does not delegate to an other compression strategy,
 * it is the stand alone compression strategy for deviated wellbores.
 *
 * The measured depth between stations is taken along a straight segment
 * between the stations.
 */
public class DeviatedCompressionStrategy implements CompressionStrategy
{

    /**
     * NORMAL draws the real shapes; WIRE_FRAME and BOX_LAYOUT both count as debug modes in which
     * each slice is drawn as a plain rectangle, styled by createDebugSegmentAttribute.
     */
    public static enum ViewMode
    {

        NORMAL, WIRE_FRAME, BOX_LAYOUT
    };
    
    /**
     * Created on first use by getLogger and shared by all instances.
     */
    private static Logger _my_logger = null;

    private static final double Epsilon = 1E-10;

    /**
     * Multiplies component widths in calcCompressShapeBBox and the sideways string offsets in
     * updateTrajectoryWithOffset; 1.0 keeps the drawn widths.
     */
    private double _horizontal_scale_factor = 1.0;
    
    /**
     * Read during createTransformedShape: any mode but NORMAL replaces the real shapes with debug
     * rectangles and skips building the merged cement and casing outlines.
     */
    private ViewMode viewMode = ViewMode.NORMAL;

    /**
     * If this is true the debug segments are outlined in green.
     */
    private final boolean OUTLINE_SHAPE = false;

    /**
     * Cleared after the first createTransformedShape call, so the per-point createInvisibleLine
     * pass runs once per strategy instance.
     */
    private boolean firstRun = true;

    /**
     * Chosen by setCementTexture; when true getBestAttribute looks for a texture-filled rectangle
     * for ordinary cement, when false cement gets a black outline instead.
     */
    private boolean useCementTexture = true;

    /**
     * Any style other than GRADIENT turns off the per-segment gradient interior of a casing;
     * SOLID_YELLOW and SOLID_GRAY also replace the interior's fill color.
     */
    private Options.HollowFillType hollowAreaFillStyle = Options.HollowFillType.GRADIENT;

    /**
     * Supplied at construction and used by get2DTrajectory to flatten the 3D trajectory.
     */
    private Projection projection;

    /**
     * Rebuilt for every casing processed in NORMAL mode, so it holds the interior shapes of the
     * most recent casing only; null until then.
     */
    private ShapeComposite savedCasing;
    
    private final boolean doLabels = false;

    /**
     * Starts empty; getMaxX scans it and getTrajectoryPoints returns this same list, so callers
     * can add to it.
     */
    private ArrayList<Point2D> tether_line = new ArrayList();

    public double getHorizontalScaleFactor()
    {
        return _horizontal_scale_factor;
    }

    /**
     * Returns the interior shapes kept by setCasingAttrNormalAndAdd or setCasingAttrHollowAndAdd
     * for the last casing deviated.
     */
    protected ShapeComposite getSavedCasing()
    {
        return savedCasing;
    }

    /**
     * SVG turns the cement texture off and IMAGE_TEXTURE turns it on; any other value is rejected
     * with a RuntimeException and the setting stays as it was.
     */
    public void setCementTexture(Options.CementType ctype)
    {
        switch (ctype)
        {
            case SVG:
                useCementTexture = false;
                break;
            case IMAGE_TEXTURE:
                useCementTexture = true;
                break;
            default:
                throw new RuntimeException("Unknown option for cement type: " + ctype);
        }
    }

    /**
     * Takes effect for casings deviated after the call, since createTransformedShape reads it for
     * each shape.
     */
    public void setHollowAreaFill(Options.HollowFillType fill)
    {
        hollowAreaFillStyle = fill;
    }

    /**
     * Uses a DefaultProjection to turn the 3D trajectory into the plane.
     */
    public DeviatedCompressionStrategy()
    {
        this(new DefaultProjection());
    }

    public DeviatedCompressionStrategy(Projection proj)
    {
        projection = proj;
    }

    /**
     * Looks the logger up only once; later calls reuse the cached instance.
     */
    private static Logger getLogger()
    {
        if (_my_logger == null)
        {
            _my_logger = Logger.getLogger(DeviatedCompressionStrategy.class.getName());
        }
        return _my_logger;
    }

    protected Projection getProjection()
    {
        return projection;
    }

    /**
     * Runs the whole deviation with the current horizontal scale factor and rethrows both checked
     * exception types as RuntimeException, keeping the message and the cause.
     */
    @Override
    public void compress(cgRect box,
            SubsurfaceSchematicShapeArrayProvider shape_provider)
    {
        try
        {
            deviate(shape_provider, _horizontal_scale_factor);
        } catch (SubsurfaceObjectVisitorException e)
        {
            throw new RuntimeException("Unable to deviate wellbore: " + e.getMessage(), e);
        } catch (WellboreTrajectoryException e)
        {
            throw new RuntimeException("Unable to deviate wellbore: " + e.getMessage(), e);
        }

    }

    /**
     * Converts the AbstractWellboreMechanicShape to a deviated representation
     * along the wellbore's projected trajectory.
     *
     * @param shape_provider
     * @param horizontal_scale_factor
     * @throws SubsurfaceObjectVisitorException
     * @throws WellboreTrajectoryException
     */
    private void deviate(SubsurfaceSchematicShapeArrayProvider shape_provider,
            double horizontal_scale_factor) throws SubsurfaceObjectVisitorException,
            WellboreTrajectoryException
    {
        // The provider must be an AbstractWellboreMechanicalShape, both for its wellbore and for
        // the child list replaced at the end; any other provider fails here with a
        // ClassCastException.
        AbstractWellboreMechanicalShape wellboreShape
                = (AbstractWellboreMechanicalShape) shape_provider;
        // Get the shape depth information.
        SubsurfaceSchematicShape[] subsurface_shape_array = shape_provider.getSchematicShapes();

        if (!wellboreShape.getWellbore().hasTrajectory())
        {
            // Without a trajectory this schematic view can't be deviated.
            throw new RuntimeException("The given AbstractWellboreMechanicalShape has no trajectory, cannot deviate it.");
        }
        // The projected path covers only the depth range from the subsurface statistics, so
        // stations outside the drawn objects are dropped.
        Trajectory2D baseTrajectory = DeviatedCompressionStrategy.get2DTrajectory(wellboreShape.getWellbore(), projection);
        // Trimming has to come first: the depth points added next lie on straight segments, and a
        // later trim would treat them as removable.
        trimTrajectoryStations(baseTrajectory);
        // Get geometry and completion depths
        Double[] depth_intervals = wellboreShape.accept(new DepthExtractor());
        // addDepthsToTrajectory stops scanning a segment at the first depth past its end, so the
        // depths must be in ascending order.
        Arrays.sort(depth_intervals);
        // Add depth points along the trajectory for all depths found in the previous step.
        Trajectory2D trajectory = addDepthsToTrajectory(baseTrajectory, depth_intervals);
        // -1.0 means no fixed segment length; any other value replaces every segment by one step
        // of that length.
        if (_segmentLength != -1.0)
        {
            trajectory = compressTrajectory(trajectory, _segmentLength);
        }

        ShapeComposite returnShapeComposite = new ShapeComposite();
        // Index of the last geometry shape: the code expects the shape array to list the geometry
        // sections and the depth-interval objects first, then all completion components. For
        // example 3 sections and 2 interval objects give indices 0 to 4, so numGeometry is 4 and
        // completions start at 5.
        int numGeometry = wellboreShape.getWellbore().getWellboreGeometry().size()
              + wellboreShape.getWellbore().getWellboreDepthIntervalObjectSet().size() - 1;
        ShapeComposite geometry = processGeometry(subsurface_shape_array, trajectory, numGeometry);
        // Empty groups are left out of the result.
        if (geometry.getTotalShapes() > 0)
        {
            returnShapeComposite.addShape(geometry);
        }

        ShapeComposite completions;
        completions = processCompletions(wellboreShape.getWellbore(), 
                    subsurface_shape_array, trajectory, numGeometry);
        if (completions.getTotalShapes() > 0)
        {
            returnShapeComposite.addShape(completions);
        }
        boolean debug=false;
        // The old children are cleared so the wellbore shape holds only the deviated composite.
        wellboreShape.removeAllShapes();
        wellboreShape.addShape(returnShapeComposite);
    }

    /**
     * Given a wellbore, returns a 2D trajectory projected into a 2D(x,y) plane
     * using a Projection that was provided by the client.
     *
     * @param wellbore
     * @return
     * @throws SubsurfaceObjectVisitorException
     * @throws WellboreTrajectoryException
     */
    static final Trajectory2D get2DTrajectory(Wellbore wellbore,
            Projection projection) throws SubsurfaceObjectVisitorException,
            WellboreTrajectoryException
    {

        WellboreSubsurfaceStatistics stats = wellbore.getSubsurfaceStatistics();
        // Both ends of the depth range are needed to clip the trajectory; without them no
        // projection is attempted.
        if (stats.hasMinDepth() && stats.hasMaxDepth())
        {
            double minDepth = stats.getMinDepth();
            double maxDepth = stats.getMaxDepth();
            Units depthUnits = stats.getDepthIntervalUnits();

            MeasuredDepthInterval mdv = new MeasuredDepthInterval(minDepth, maxDepth, depthUnits);
            Trajectory3D trajectory3D = wellbore.getWellboreTrajectory().convert(mdv);
            // convert restricts the survey to the measured-depth interval before the projection
            // flattens it.
            Trajectory2D trajectory = projection.project(trajectory3D);
            return trajectory;
        } else
        {
            throw new IllegalStateException("Subsurface statistics are missing depth ranges");
        }
    }

    /**
     * Given a trajectory, this method removes all the inner stations where
     * the direction of the trajectory does not change.
     *
     * @param trajectory
     */
    static final void trimTrajectoryStations(Trajectory2D trajectory)
    {
        List<Point2D> trajectoryPoints = trajectory.getPoints();
        // An empty trajectory fails here, since get(0) throws on an empty list.
        Point2D previousPoint = trajectoryPoints.get(0);
        Point2D nextPoint = null;
        List<Point2D> hitList = new ArrayList();

        // The first and last stations are never candidates. A station is dropped only when the
        // angles into and out of it compare exactly equal, so nearly straight runs stay. The
        // previous point advances to every visited station, dropped or not; a dropped station lies
        // on the same line, so the next incoming angle is unchanged.
        for (int i = 1; i < trajectoryPoints.size() - 1; i++)
        {
            Point2D currentPoint = trajectoryPoints.get(i);
            nextPoint = trajectoryPoints.get(i + 1);
            double prevAngle = getAngle(previousPoint, currentPoint);
            double nextAngle = getAngle(currentPoint, nextPoint);
            if (prevAngle == nextAngle)
            {
                hitList.add(currentPoint);
            }
            previousPoint = currentPoint;
        }
        // Stations are collected first and removed after the loop so the indices walked above stay
        // valid.
        trajectoryPoints.removeAll(hitList);
    }

    /**
     * Returns a new trajectory holding every original station plus one interpolated point for each
     * depth lying strictly between two consecutive stations, in depth order. For stations at 100
     * and 200 and depths 50, 150, 180 and 250, points at 150 and 180 are inserted; 50 is not above
     * 100, and 250 ends the scan of that segment. A depth equal to a station depth adds nothing,
     * since that station is already present.
     */
    static final Trajectory2D addDepthsToTrajectory(Trajectory2D trajectory, Double[] depths)
    {
        List<Point2D> points = new ArrayList();

        List<Point2D> trajectoryPoints = trajectory.getPoints();
        int prevSize = trajectoryPoints.size();
        for (int i = 0; i < prevSize; i++)
        {
            Point2D trajPoint = trajectoryPoints.get(i);
            points.add(trajPoint);

            // The last station has no following segment to fill.
            if (i == prevSize - 1)
            {
                break;
            }

            double currentMeasuredDepth = trajPoint.getTrajectoryStation().getDepth().getValue();
            double nextMeasuredDepth = trajectoryPoints.get(i + 1).getTrajectoryStation().getDepth().getValue();
            for (Double depth : depths)
            {
                if (depth > currentMeasuredDepth && depth < nextMeasuredDepth)
                {
                    // The position is interpolated on the input trajectory, whose stations this
                    // method leaves unchanged.
                    java.awt.geom.Point2D.Double depthIntervalPoint = getPointOnTrajectory(depth, trajectory);
                    MeasuredDepth measured_depth = new MeasuredDepth(depth,
                            trajPoint.getTrajectoryStation().getDepth().getUnits());
                    // The new station takes its measured depth from the depth list, and its units,
                    // inclination and azimuth from the station at the start of the segment.
                    TrajectoryStation station = new TrajectoryStation(measured_depth,
                            trajPoint.getTrajectoryStation().getInclination(),
                            trajPoint.getTrajectoryStation().getAzimuth());
                    points.add(new Point2D(depthIntervalPoint.getX(), depthIntervalPoint.getY(),
                            station));

                } else if (depth >= nextMeasuredDepth)
                {
                    break;
                }
            }
        }

        Trajectory2D returnTrajectory = new Trajectory2D(points, trajectory.getUnits());

        return returnTrajectory;
    }

    /**
     * Redraws the path with every segment replaced by one step of segmentLength in the same
     * direction, starting at the first point, so all segments become equal in length while each
     * point keeps its station and measured depth. With segmentLength 10, a straight-down segment
     * adds (0, 10) and a segment heading toward +x adds (10, 0).
     */
    static final Trajectory2D compressTrajectory(Trajectory2D trajectory, double segmentLength)
    {
        List<Point2D> trajectoryPoints = trajectory.getPoints();
        List<Point2D> returnPoints = new ArrayList();
        Point2D previousWBPoint = null;
        double currentX = 0.0;
        double currentY = 0.0;

        for (Point2D currentWBPoint : trajectoryPoints)
        {
            if (previousWBPoint == null)
            {
                currentX = currentWBPoint.getX();
                currentY = currentWBPoint.getY();
                returnPoints.add(currentWBPoint);
            } else
            {
                // The direction is taken from the original points, so each step copies the
                // original segment's heading however far the rebuilt path has moved from it.
                double angle = getAngle(previousWBPoint, currentWBPoint);
                double x = Math.sin(angle) * segmentLength;
                double y = Math.cos(angle) * segmentLength;
                currentX += x;
                currentY += y;
                Point2D translatedPoint = createPoint(currentX, currentY, currentWBPoint.getTrajectoryStation());
                returnPoints.add(translatedPoint);
            }
            previousWBPoint = currentWBPoint;
        }
        Trajectory2D returnTrajectory = new Trajectory2D(returnPoints, trajectory.getUnits());
        return returnTrajectory;
    }

    private static Point2D createPoint(double x, double y, TrajectoryStation station)
    {
        Point2D newPoint = new Point2D(x, y, station);
        return newPoint;
    }

    /**
     * Returns a point object along the curve at the specified depth.
     *
     * @param depth
     * @return
     */
    static final java.awt.geom.Point2D.Double getPointOnTrajectory(double depth, Trajectory2D trajectory)
    {
        int numberOfPoints = trajectory.getPoints().size();
        Point2D currentPoint = null;
        Point2D lastPoint = null;
        double currentDepth = 0.0;
        double lastDepth = 0.0;

        for (int i = 0; i < numberOfPoints; i++)
        {
            currentPoint = trajectory.getPoints().get(i);
            currentDepth = currentPoint.getTrajectoryStation().getDepth().getValue();
            // Uses the first pair of stations whose measured depths enclose depth, ends included,
            // and places the point along the straight segment at the same fraction it has of the
            // depth span. From (0,0) at 100 to (30,40) at 150 the segment is 50 long, so depth 120
            // lies 0.4 of the way, 20 units in, giving (12,16).
            if (lastPoint != null && depth >= lastDepth && depth <= currentDepth)
            {
                double segmentLength = getDistance(lastPoint, currentPoint);
                double percentIntoSegment = (depth - lastDepth) / (currentDepth - lastDepth);
                double lengthToPoint = segmentLength * percentIntoSegment;
                double angle = getAngle(lastPoint, currentPoint);
                double x = lastPoint.getX() + Math.sin(angle) * lengthToPoint;
                double y = lastPoint.getY() + Math.cos(angle) * lengthToPoint;

                return new java.awt.geom.Point2D.Double(x, y);
            }
            lastPoint = currentPoint;
            lastDepth = currentDepth;
        }
        // A depth outside every station pair gives the point (0,0).
        return new java.awt.geom.Point2D.Double();
    }

    /**
     * Given two points, returns the distance length of the line created by them
     */
    private static double getDistance(Point2D p1, Point2D p2)
    {

        double dx = p2.getX() - p1.getX();
        double dy = p2.getY() - p1.getY();
        double length = Math.sqrt(dx * dx + dy * dy);

        return length;
    }

    /**
     * Given two points, returns the angle of the line created by them
     */
    static final double getAngle(Point2D point1, Point2D point2)
    {
        // Returns the heading measured from the +y axis toward +x, so a step along +y gives 0 and
        // one along +x gives PI/2; callers use sin of it as the x share and cos as the y share of
        // a unit step. Results fall in [-PI/2, 3PI/2).
        double x = point2.getX() - point1.getX();
        double y = point2.getY() - point1.getY();

        double theta = Math.atan2(y, x); // atan2() gives counterclockwise angle from 3 o'clock position.
        return (-theta + Math.PI / 2);

    }

    /**
     * We process geometry sequentially, for each geometry shape, we do all
     * actions that comprise the deviation of the shape.
     *
     * @param subsurface_shape_array
     * @param trajectory
     * @param numGeometry
     * @return
     */
    private ShapeComposite processGeometry(SubsurfaceSchematicShape[] subsurface_shape_array,
            Trajectory2D trajectory, int numGeometry)
    {
        ShapeComposite returnShapeComposite = new ShapeComposite();
        SubsurfaceSchematicShape compress_shape = null;
        // numGeometry is an index, so the loop includes it and processes numGeometry + 1 shapes.
        for (int i = 0; i <= numGeometry; i++)
        {
            compress_shape = subsurface_shape_array[i];
            ShapeComposite transformedShapeComposite
                    = compressAndDeviateShape(compress_shape, trajectory);
            returnShapeComposite.addShape(transformedShapeComposite);
        }
        return returnShapeComposite;
    }

    /**
     * We process completions sequentially.
     *
     * @param wellbore
     * @param subsurface_shape_array
     * @param trajectory
     * @param numGeometry
     * @return
     */
    private ShapeComposite processCompletions(Wellbore wellbore,
            SubsurfaceSchematicShape[] subsurface_shape_array, Trajectory2D trajectory, int numGeometry)
    {
        // A wellbore with no completion strings yields an empty composite.
        CompletionString[] strings = wellbore.getSubsurfaceCompletion().getCompletionStrings();
        if (strings == null)
        {
            return new ShapeComposite();
        }
        SubsurfaceSchematicShape[][] completions = new SubsurfaceSchematicShape[strings.length][];
        for (int c = 0; c < strings.length; c++)
        {
            completions[c] = new SubsurfaceSchematicShape[strings[c].size()];
        }
        int completions_counter = 0;
        int strings_counter = 0;
        // This following for loop is to de-flatten the forest of correctly ordered shapes.
        for (int i = numGeometry + 1; i < subsurface_shape_array.length; i++)
        {
            SubsurfaceSchematicShape shape = subsurface_shape_array[i];
            completions[strings_counter][completions_counter] = shape;
            // Shapes after the geometry are dealt out string by string, each string taking as many
            // shapes as its size. With sizes 2 and 3 they go to [0][0], [0][1], [1][0], [1][1],
            // [1][2]; setting the counter to -1 lets the increment below restart it at 0 for the
            // next string.
            if (completions_counter + 1 == strings[strings_counter].size())
            {
                completions_counter = -1;
                strings_counter++;
            }
            completions_counter++;
        }
        double[] offset = new double[strings.length];
        // With a single string all offsets stay 0 and the trajectory is not shifted.
        if (strings.length > 1)
        {
            double innerD = getGeometryInnerDiameter(wellbore);
            for (int i = 0; i < strings.length; i++)
            {
                offset[i] = calcMultiStringOffset(strings, i, innerD);
            }
        }
        ShapeComposite returnShapeComposite = new ShapeComposite();

        // This holds the last known trajectory;
        Trajectory2D baseTrajectory = cloneTrajectory(trajectory);

        // baseTrajectory is a copy taken before the loop, and trajectory is set back to it after
        // each string, so each offset is applied to the unshifted path rather than added to the
        // previous string's shift.
        for (int string = 0; string < strings.length; string++)
        {
            if (strings.length > 1)
            {
                trajectory = updateTrajectoryWithOffset(trajectory,
                        offset[string]);
            }
            SubsurfaceSchematicShape compress_shape = null;
            for (int component = 0; component < completions[string].length; component++)
            {
                compress_shape = completions[string][component];
                ShapeComposite transformedShapeComposite
                        = compressAndDeviateShape(compress_shape, trajectory);
                returnShapeComposite.addShape(transformedShapeComposite);
            }
            boolean debug=false;
            // Reset trajectory so it does not get out of whack while making 
            // multiple copies.
            trajectory = baseTrajectory;

        }

        return returnShapeComposite;
    }

    /**
     * Rescales one shape so its height equals the length of the path it covers, then lays it along
     * the trajectory. Returns an empty composite when fewer than two stations relate to the
     * shape's depth interval.
     */
    protected ShapeComposite compressAndDeviateShape(
            SubsurfaceSchematicShape compress_shape, Trajectory2D trajectory)
    {
        cgRect current_bounds = compress_shape.getBoundingBox(null);

        DepthInterval shapeDepthInterval
                = compress_shape.getSubsurfaceObject().getDepthInterval();
        List<Integer> indices = createIndicesList(shapeDepthInterval,
                trajectory.getPoints().size(), trajectory);
        if (indices == null)
        {
            return new ShapeComposite();
        }
        // The rescaled box keeps the shape's center x and start depth; its height is the path
        // length through the selected stations and its width is scaled by the horizontal scale
        // factor.
        cgRect compressed_bounds = calcCompressShapeBBox(current_bounds,
                shapeDepthInterval, trajectory,
                indices, _horizontal_scale_factor);

        // Compress the shape 
        cgTransformation compression_xform = new cgTransformation(
                current_bounds, compressed_bounds, false, false);
        // The shape itself is transformed here, and createTransformedShape then reads the
        // compressed bounds from the same shape.
        compress_shape.applyTransformation(compression_xform);

        // Holds the deviated version of the compressed shape.
        ShapeComposite transformedShapeComposite
                = createTransformedShape(compress_shape, trajectory);
        if (transformedShapeComposite == null)
        {
            getLogger().severe("A null shape composite was returned when transforming the shape for deviation.");
        }
        if (transformedShapeComposite.getBoundingBox(new cgTransformation()) == null)
        {
            getLogger().severe("The transformed shape has a null bounding box.");
        }
        return transformedShapeComposite;
    }

    protected cgRect calcCompressShapeBBox(cgRect current_bounds, DepthInterval shapeDepthInterval,
            Trajectory2D trajectory, List<Integer> indices, double horizontal_scale_factor)
    {
        // Sums the straight distances between consecutive selected stations, including the
        // bracketing stations createIndicesList adds outside the interval. Stations at (0,0),
        // (0,30) and (40,60) give 30 + 50 = 80.
        double segmentLength = 0.0;
        Point2D previousPoint = null;
        for (Integer idx : indices)
        {
            Point2D currPoint = trajectory.getPoints().get(idx);
            if (previousPoint != null)
            {
                segmentLength += getDistance(previousPoint, currPoint);
            }
            previousPoint = currPoint;
        }

        double centerX = current_bounds.getCenterX();
        double componentWidth = current_bounds.width;
        // Note we must use half width here to compress to properly.
        double halfCompressedWidth = componentWidth * horizontal_scale_factor / 2.0;

        // Example: center x 5 and width 8 with scale factor 0.5 give a half width of 2, so x runs
        // from 3 to 7; a start depth of 1000 and a path length of 80 give y from 1000 to 1080.
        cgRect compressed_bounds = new cgRect(centerX - halfCompressedWidth,
                shapeDepthInterval.getStartValue(),
                centerX + halfCompressedWidth,
                shapeDepthInterval.getStartValue() + segmentLength);
        return compressed_bounds;
    }

    /**
     * Cuts the compressed prototype into one slice per pair of consecutive selected stations and
     * builds the transform that places each slice on its trajectory segment. Returns null when
     * only one station is selected, and throws when the trajectory has no points.
     */
    protected ShapeComposite createTransformedShape(SubsurfaceSchematicShape prototypeShape,
            Trajectory2D trajectory)
    {

        int numberOfPoints = trajectory.getPoints().size();
        if (numberOfPoints == 0)
        {
            throw new RuntimeException("Cannot deviate this shape because the trajectory has no points");
        }

        DepthInterval shapeDepthInterval
                = prototypeShape.getSubsurfaceObject().getDepthInterval();

        // Recomputed from the same interval and trajectory as in compressAndDeviateShape, so it
        // matches the list used to size the compressed box.
        List<Integer> indices = createIndicesList(shapeDepthInterval, numberOfPoints, trajectory);

        if (indices.size() == 1)
        {
            getLogger().severe("There was only one trajectory station hit for this shape.");
            return null;
        }
        boolean isPerf = isShapePerforation(prototypeShape);
        boolean isCement = isShapeOrdinaryCement(prototypeShape);
        boolean isPlugCement = isShapePlugCement(prototypeShape);
        boolean isCasing = isShapeCasing(prototypeShape);

        /* The casing symbol doesn't include the hollow blue color.
                Because the casing symbol start and end x coordinate are within the casing space,
                we can cut out from the casing symbol, and paint a rectangle that
                covers the previously cut out area.
            */
        CasingInfo casingInfo = getCasingInfo(prototypeShape);

        // With a solid hollow style the gradient segments are never built, which later routes the
        // casing to setCasingAttrHollowAndAdd.
        if (hollowAreaFillStyle != Options.HollowFillType.GRADIENT)
        {
            // But we won't create the blue hollow area fill, instead we use
            // the solid color.
            casingInfo.setHollowShapePresent(false);
        }

        // This bounding box has the compressed width.
        cgRect prototypeBounds = prototypeShape.getBoundingBox(null);
        double currentMeasuredDepth = 0d;
        double nextMeasuredDepth = 0d;
        double stationCurrentMeasuredDepth = 0d;
        double stationNextMeasuredDepth = 0d;
        ShapeComposite shapeComposite = new ShapeComposite();
        List<TransformedShape> transformedShapes = new ArrayList();
        double lastInclinationAngle = 0.0;
        // Holds the source top, pivot y and target point of the latest segment so the shoe can be
        // placed with the same transform after the loop.
        double savedShoeInfo[] = new double[4];

        // Per-segment corner polygons for cement, plug cement and casing bodies; casingPolygons
        // holds the matching interior polygons of a casing.
        List<cgPolygon> polygons = new ArrayList();
        List<cgPolygon> casingPolygons = new ArrayList();
        ShapeComposite casingCompositeShape = new ShapeComposite();

        currentMeasuredDepth = shapeDepthInterval.getStartValue();
        // Running y position inside the compressed prototype; each slice starts where the previous
        // one ended, beginning at the interval start that calcCompressShapeBBox used as the box
        // top.
        double depthAlongShape = currentMeasuredDepth;
        double minX = Double.NaN;
        double minY = Double.NaN;
        double maxX = Double.NaN;
        double maxY = Double.NaN;
        // Each pass handles the segment between two consecutive selected stations, so n stations
        // give n - 1 slices.
        for (int i = 0; i < indices.size() - 1; i++)
        {
            int currIdx = indices.get(i);
            int nextIdx = indices.get(i + 1);
            Point2D currentPoint = trajectory.getPoints().get(currIdx);
            Point2D nextPoint = trajectory.getPoints().get(nextIdx);
            // Negated heading, so a straight-down segment (0) gets no rotation and one heading
            // toward +x (PI/2) is rotated by -PI/2.
            double inclinationAngle = -getAngle(currentPoint, nextPoint);
            stationCurrentMeasuredDepth = trajectory.getPoints().get(currIdx).getTrajectoryStation().getDepth().getValue();
            stationNextMeasuredDepth = trajectory.getPoints().get(nextIdx).getTrajectoryStation().getDepth().getValue();
            java.awt.geom.Point2D.Double interpolatedPoint;
            /* The start point of a segment is only interpolated along the
            trajectory when the current depth does not coincide with the
            station; otherwise the station point itself is used.
             */
            if (currentMeasuredDepth != stationCurrentMeasuredDepth)
            {
                interpolatedPoint = getPointOnTrajectory(currentMeasuredDepth, trajectory);
            } else
            {
                interpolatedPoint = new java.awt.geom.Point2D.Double(currentPoint.getX(), currentPoint.getY());
            }

            // Each slice ends at the next station point itself.
            java.awt.geom.Point2D.Double endPoint = new java.awt.geom.Point2D.Double(nextPoint.getX(), nextPoint.getY());

            // The slice height equals the straight length from its start point to that station, so
            // each slice is as long as the segment it is placed on.
            double segmentLength = getSegmentLength(interpolatedPoint, endPoint);

            cgRect[] sourceRects = createSourceRects(isCasing, casingInfo, prototypeBounds,
                    depthAlongShape, depthAlongShape + segmentLength);

            double targetCenterX = interpolatedPoint.getX();
            double targetMinY = interpolatedPoint.getY();
            // The rotation pivot is the top center of the slice, the same source point whose
            // offset to the segment start sets the translation.
            double rotateCenterY = depthAlongShape;
            double srcMinY = depthAlongShape;
            lastInclinationAngle = inclinationAngle;
            // The next segment starts at the next station's measured depth.
            nextMeasuredDepth = stationNextMeasuredDepth;
            // Advance the cursor so the next slice begins where this one ends.
            depthAlongShape += segmentLength;
            cgRect sourceRect = sourceRects[0];
            cgRect casingSourceRect = sourceRects[1];

            // The translation offsets come from the source point (center x, slice top) and the
            // target start point, with scale 1 in both axes.
            cgTransformation deviate = createDeviationTransform(prototypeBounds.getCenterX(),
                    srcMinY, inclinationAngle, rotateCenterY, targetCenterX, targetMinY);

          
            // save off the last completed shoe info.
            savedShoeInfo[0] = srcMinY;
            savedShoeInfo[1] = rotateCenterY;
            savedShoeInfo[2] = targetCenterX;
            savedShoeInfo[3] = targetMinY;

            // Bounds of the slice after deviation, passed with the transform to each
            // TransformedShape.
            cgRect translateRotatedBBox = deviate.transformRect(sourceRect);

            // Debug rectangles outline the whole compressed prototype, not the slice, so each
            // segment shows the full box under its own transform.
            cgRect compressedBoundingBox = prototypeShape.getBoundingBox(null);

            if (isViewModeDebug())
            {
                cgRectangle segmentShape = new cgRectangle(compressedBoundingBox);
                segmentShape.setAttribute(createDebugSegmentAttribute(viewMode,
                        OUTLINE_SHAPE));

                TransformedShape transformedShape = new TransformedShape(
                        segmentShape, deviate, translateRotatedBBox, true);
                shapeComposite.addShape(transformedShape);
            } else if (isCement || isCasing || isPlugCement)
            {
                // In case of cement and casing, we return a special transformed rectangle  
                // to avoid drawing sub-segments which would make uneven joins for image textures.
                // this happens when drawing the final union shape.

                cgPolygon transformedShape = getTransformedRectangle(sourceRect, deviate);
                // Collected for the merged outline built after the loop.
                polygons.add(transformedShape);

                if (isCasing)
                {
                    // The casing interior gets its own corner polygon under the same transform,
                    // later drawn over or cut from the casing body.
                    cgPolygon casingTransformedShape = getTransformedRectangle(
                            casingSourceRect, deviate);
                    casingPolygons.add(casingTransformedShape);
                    // Use the blue hollow area to create a gradient blue, which
                    // should be done only for the original hollow area fill 
                    // case and not for others.
                    if (casingInfo.getHollowShapePresent())
                    {
                        // The hollow-only fill is wrapped per segment; these pieces make up the
                        // gradient interior.
                        TransformedShape casingFillTransformedShape = new TransformedShape(
                                casingInfo.getHollowOnlyFill(), deviate, translateRotatedBBox, true);
                        casingCompositeShape.addShape(casingFillTransformedShape);
                    }
                }

            } else
            {
                // Other shapes are not cut: the whole prototype is wrapped with this segment's
                // transform and slice bounds, once per segment.
                TransformedShape transformedShape = new TransformedShape(
                        (cgAbstractShape) prototypeShape,
                        deviate, translateRotatedBBox, true);
                // Shapes that react to repetition are also remembered so each can learn its
                // position among the copies below.
                if (prototypeShape instanceof RepeatSensitiveObject)
                {
                    transformedShapes.add(transformedShape);
                }
                shapeComposite.addShape(transformedShape);
            }
            // After the first segment this equals the station depth, so later segments start at
            // the station point instead of interpolating.
            currentMeasuredDepth = nextMeasuredDepth;
        }
        boolean debug=false;
        // Runs over all trajectory points, not only the selected ones, and only on the first call
        // for this instance.
        if (firstRun)
        {
            for (int i = 0; i < numberOfPoints; i++)
            {
                Point2D point = trajectory.getPoints().get(i);
                createInvisibleLine(point);
            }
            firstRun = false;
        }
        int position = 0;
        int total = transformedShapes.size();
        // Positions count from 0 to total - 1 in segment order.
        for (TransformedShape ts : transformedShapes)
        {
            ts.setRepetitionPosition(position++, total);
        }
        // Merged outlines are built only in NORMAL mode; in debug modes the polygon lists stay
        // empty.
        if ((isCement || isCasing || isPlugCement) && isViewModeNormal())
        {
            if (isCasing && isViewModeNormal())
            {
                // We have to create one last shape and add the shoe symbol here
                // outside the last for loop.
                cgRect sourceRect = new cgRect(prototypeBounds.getMinX(),
                        prototypeBounds.getCenterY(), prototypeBounds.getMaxX(), depthAlongShape);

                // The shoe is placed with the last segment's parameters and angle, covering the
                // prototype from its center y to the end of the last slice.
                cgTransformation deviateTransform = createDeviationTransform(
                        prototypeBounds.getCenterX(), savedShoeInfo[0], lastInclinationAngle,
                        savedShoeInfo[1], savedShoeInfo[2], savedShoeInfo[3]);
                cgRect translateRotatedBBox = deviateTransform.transformRect(sourceRect);
                TransformedShape transformedShoeShape = new TransformedShape(
                        casingInfo.getShoeSymbol(), deviateTransform, translateRotatedBBox, true);
                shapeComposite.addShape(transformedShoeShape);

            }
            // Build the outline enclosing all segment polygons.
            cgPolygon overallShape = getBorderPolygonForAllSubPolygons(polygons);

            // Now we use the regular attributes of it.
            SubsurfaceSymbolPrototypeShape symbolPrototypeShape
                    = (SubsurfaceSymbolPrototypeShape) prototypeShape;
            // The merged outline takes the prototype's own fill: a texture rectangle for textured
            // cement, otherwise the first symbol part's attribute, otherwise plain gray.
            cgGraphicAttribute attr = getBestAttribute(isCement, symbolPrototypeShape);
            // The duplicate is changed below so the attribute found on the prototype is not edited
            // directly.
            cgGraphicAttribute clonedAttr = attr.duplicate();
            Paint clonePaint = clonedAttr.getFillColor();
            if (clonePaint instanceof AbstractCarnacPaint)
            {
                AbstractCarnacPaint ab = (AbstractCarnacPaint) clonePaint;
                AffineTransform newShapeTrans = new AffineTransform();
                // The carnac paint's shape transform is set to a fixed scale of 100 by 500 on
                // every merged shape that uses such a paint.
                newShapeTrans.scale(100, 500);
                ab.setShapeTransform(newShapeTrans);
            }
            /*
            Without the cement texture, cement gets a black outline
            like other symbols.
             */
            if (isCement && (!useCementTexture))
            {
                clonedAttr.setLineStyle(1);
                clonedAttr.setLineColor(Color.BLACK);
                clonedAttr.setLineWidth(1.0f);
            }
            overallShape.setAttribute(clonedAttr);
            // Setting the casing inner shape here 
            cgPolygon casingInnerShape = null;
            if (isCasing)
            {
                // A fresh composite for each casing; whichever helper runs below adds the interior
                // shapes to it.
                savedCasing = new ShapeComposite();
                // The interior outline is built the same way as the body outline, from the
                // hollow-rectangle polygons.
                casingInnerShape = getBorderPolygonForAllSubPolygons(casingPolygons);
                // Without a gradient interior (solid style chosen or no hollow-only fill found)
                // the interior is drawn as one solid polygon; otherwise the interior is cut out of
                // the body and the gradient segments are drawn inside.
                if (!casingInfo.getHollowShapePresent())
                {
                    setCasingAttrHollowAndAdd(casingInfo, shapeComposite, casingInnerShape, hollowAreaFillStyle);
                } else
                {
                    setCasingAttrNormalAndAdd(shapeComposite, casingCompositeShape, overallShape, casingInnerShape);
                    // null out the poly to prevent overall shape added again later.
                    overallShape = null;
                    casingInnerShape = null;
                }
            }
            // Null when the casing ring has already taken the place of the body outline.
            if (overallShape != null)
            {
                shapeComposite.addShape(overallShape);
            }
            if (casingInnerShape != null)
            {
                shapeComposite.addShape(casingInnerShape);
            }
        }
        return shapeComposite;
    }

    private cgGraphicAttribute getBestAttribute(boolean isCement, SubsurfaceSymbolPrototypeShape shape)
    {
        // The texture lookup applies only to ordinary cement with textures enabled; it returns the
        // attribute of the first direct child whose class is exactly cgRectangle and whose fill is
        // a TexturePaint.
        if (isCement && useCementTexture)
        {
            for (int i = 0; i < shape.getTotalShapes(); i++)
            {
                cgShape subShape = shape.getShape(i);
                cgGraphicAttribute attr = (cgGraphicAttribute) subShape.getAttribute();
                if (subShape.getClass().equals(cgRectangle.class)
                        && attr.getFillColor() instanceof TexturePaint)
                {
                    return attr;
                }
            }
        }
        // Fallback: the attribute of the first part of the first child, when that child is a
        // SchematicSymbol.
        cgShape symbolShape = shape.getShape(0);
        if (symbolShape != null && symbolShape instanceof SchematicSymbol)
        {
            SchematicSymbol schematicSymbol = (SchematicSymbol) symbolShape;
            cgShape subShape = schematicSymbol.getShape(0);
            if (subShape != null)
            {
                return (cgGraphicAttribute) subShape.getAttribute();
            }
        }
        // Used when neither lookup finds an attribute: gray line and gray fill.
        cgGraphicAttribute ga = new cgGraphicAttribute();
        ga.setLineColor(Color.GRAY);
        ga.setLineStyle(1);
        ga.setFillColor(Color.GRAY);
        ga.setFillStyle(1);
        return ga;
    }

    /**
     * Sum of each string's largest component outer diameter, the width the strings need side by
     * side.
     */
    private double totalCompletionStringsOuterDiameters(CompletionString[] comp_strings)
    {
        double total_od = 0.0;
        for (int i = 0; i < comp_strings.length; i++)
        {
            total_od += comp_strings[i].getMaximumCompletionComponentOuterDiameter();
        }
        return total_od;
    }

    private double getGeometryInnerDiameter(Wellbore wellbore)
    {
        int length = wellbore.getWellboreGeometry().getWellboreGeometrySections().length;
        WellboreGeometrySection[] sections = wellbore.getWellboreGeometry().getWellboreGeometrySections();
        // Smallest inner diameter over all geometry sections, the narrowest space the strings must
        // fit in; with no sections Double.MAX_VALUE is returned.
        double min = Double.MAX_VALUE;
        for (int i = 0; i < length; i++)
        {
            if ((sections[i].getDiameterMeasurement().getInnerDiameter().getValue()) < min)
            {
                min = sections[i].getDiameterMeasurement().getInnerDiameter().getValue();
            }

        }
        return min;
    }

    /**
     * Returns the sideways offset of one string's center from the wellbore axis. The free space is
     * split so each string has an equal gap on both sides; earlier strings are passed over with
     * their full diameter plus both their gaps.
     */
    private double calcMultiStringOffset(CompletionString[] comp_strings,
            int comp_string_number, double inner_diameter)
    {
        double calculated_offset = 0.0;
        double total_comp_string_width = totalCompletionStringsOuterDiameters(comp_strings);
        double dia_slack_space = inner_diameter - total_comp_string_width;
        // Too little room is only logged; the offsets are still computed with the negative gap.
        if (dia_slack_space < 0)
        {
            // The completion strings do not fit side by side inside the wellbore.
            getLogger().severe("Total completion strings width is greater than the inner diameter of the wellbore");
        }
        int total_comp_string_count = comp_strings.length;
        // With inner diameter 10 and two strings of diameter 3, slack is 4 and each gap is 4 / (2
        // * 2) = 1. String 0: 1 + 1.5 = 2.5, minus 5 gives -2.5. String 1: 3 + 2 for string 0,
        // then 1 + 1.5, total 7.5, minus 5 gives 2.5.
        double string_offset_space = dia_slack_space / (total_comp_string_count * 2);
        for (int string_count = 0; string_count < comp_string_number; string_count++)
        {
            double prev_comp_od = comp_strings[string_count].getMaximumCompletionComponentOuterDiameter();
            calculated_offset += prev_comp_od + (string_offset_space * 2);
        }
        calculated_offset += (string_offset_space)
                + (comp_strings[comp_string_number].getMaximumCompletionComponentOuterDiameter() / 2);
        // Subtracting half the diameter turns a distance from the left wall into an offset from
        // the center.
        calculated_offset = ((-(inner_diameter / 2)) + calculated_offset);
        return calculated_offset;
    }

    /**
     * Returns a new trajectory with each point moved sideways by offset, times the horizontal
     * scale factor, across the local direction of travel. End points use the direction of their
     * single segment; inner points use the chord from the previous to the next point, which blends
     * the two segments meeting there. The trajectory needs at least two points.
     */
    private Trajectory2D updateTrajectoryWithOffset(Trajectory2D trajectory,
            double offset)
    {
        List<Point2D> points = new ArrayList();
        Point2D lastPoint = null;
        for (int i = 0; i < trajectory.getPoints().size(); i++)
        {
            lastPoint = trajectory.getPoints().get(i);
            double[] xy;
            if (i == 0)
            {
                Point2D nextPoint = trajectory.getPoints().get(i + 1);
                double inclinationAngle = getAngle(lastPoint, nextPoint);
                xy = calculateXandYOffset(offset, inclinationAngle);
            } else if (i == trajectory.getPoints().size() - 1)
            {
                Point2D beforePoint = trajectory.getPoints().get(i - 1);
                double inclinationAngle = getAngle(beforePoint, lastPoint);
                xy = calculateXandYOffset(offset, inclinationAngle);
            } else
            {
                Point2D beforePoint = trajectory.getPoints().get(i - 1);
                Point2D nextPoint = trajectory.getPoints().get(i + 1);
                double inclinationAngle = getAngle(beforePoint, nextPoint);
                xy = calculateXandYOffset(offset, inclinationAngle);
            }
            // Example: on a straight-down path (angle 0) an offset of -2.5 with scale factor 0.5
            // moves each point by (-1.25, 0).
            double x = lastPoint.getX() + (xy[0] * _horizontal_scale_factor);
            double y = lastPoint.getY() + (xy[1] * _horizontal_scale_factor);

            Point2D newPoint = new Point2D(x, y, lastPoint.getTrajectoryStation());
            
            points.add(newPoint);
        }
        Trajectory2D returnTrajectory = new Trajectory2D(points, trajectory.getUnits());
        return returnTrajectory;
    }

    /**
     * Returns offset * (cos a, -sin a), which is perpendicular to the step direction (sin a, cos
     * a) from getAngle; the absolute values and sign flips rebuild this from |offset| and |a|. For
     * a = PI/2, heading +x, and offset 2, x is about 0 and y is -2.
     */
    private double[] calculateXandYOffset(double offset, double inclinationAngle)
    {
        double angle = (Math.abs(inclinationAngle));
        double y = 0.0;
        double x = 0.0;
        y = Math.sin(angle) * Math.abs(offset);
        x = Math.cos(angle) * Math.abs(offset);
        if (offset < 0.0)
        {
            x = -x;
            if (inclinationAngle < 0.0)
            {
                y = -y;
            }
        } else
        {
            if (inclinationAngle > 0.0)
            {
                y = -y;
            }
        }
        double[] xy =
        {
            x, y
        };
        return xy;
    }

    /**
     * Copies the point list into new Point2D objects with the same coordinates and stations, so
     * the returned trajectory has its own list.
     */
    private Trajectory2D cloneTrajectory(Trajectory2D trajectory)
    {
        List<Point2D> points = trajectory.getPoints();
        List<Point2D> clone_points = new ArrayList();

        for (Point2D element : points)
        {
            Point2D newPoint = new Point2D(element.getX(), element.getY(), element.getTrajectoryStation());
            clone_points.add(newPoint);
        }
        Trajectory2D clone = new Trajectory2D(clone_points, trajectory.getUnits());
        return clone;
    }

    /**
     * Loops through every trajectory point, and stores the point index of each
     * point whose measured depth lies within the depth interval of the shape.
     *
     * @param prototypeBounds
     * @param numberOfPoints
     * @param trajectory
     * @return
     */
    private List<Integer> createIndicesList(DepthInterval prototypeBounds,
            int numberOfPoints, Trajectory2D trajectory)
    {
        // Returns, in ascending order, the indices of stations whose measured depth falls in the
        // interval, widened by one bracketing station on each open side, or null when fewer than
        // two indices result. With stations at 0, 100, 200 and 300, interval 150 to 250 first
        // finds [2], then adds 1 before and 3 after, giving [1, 2, 3].
        List<Integer> shapesTrajectoryIndices = new ArrayList();
        double minY = prototypeBounds.getStartValue();
        double maxY = prototypeBounds.getEndValue();

        for (int i = 0; i < numberOfPoints; i++)
        {
            double trajectoryStationMD = trajectory.getPoints().get(i).getTrajectoryStation().getDepth().getValue();
            if (trajectoryStationMD >= minY && trajectoryStationMD <= maxY)
            {
                shapesTrajectoryIndices.add(i);
            }
        }
        /* If it could not find a point, it needs to add two points.  This is
        needed because whether or not the casing hits a station, it should still
        show in the schematic view. */
        if (shapesTrajectoryIndices.size() < 1)
        {
            // No station inside: keep the last station above the interval and the first one below
            // it. Interval 120 to 180 with the stations above gives [1, 2]; a side with no such
            // station stays -1.
            int lowerIdx = -1;
            int upperIdx = -1;
            /* Here we are grabbing the indexes for the two stations that 
            comprise the segment of trajectory we want. */
            for (int i = 0; i < numberOfPoints; i++)
            {
                double trajectoryStationMD = trajectory.getPoints().get(i).getTrajectoryStation().getDepth().getValue();
                if (trajectoryStationMD < minY)
                {
                    lowerIdx = i;    //If the MD is lesser than the start depth 
                    //it has the index for the lesser bound.
                } else if (trajectoryStationMD > maxY)
                {
                    upperIdx = i; //If the depth is greater than the upper bound
                    //it has the index for the upper bound, so we break and store.
                    break;
                }
            }
            shapesTrajectoryIndices.add(lowerIdx);
            shapesTrajectoryIndices.add(upperIdx);
        }
        // Else it found the station, but we need to add a trajectory point to each side since it is an interval
        else
        {
            int minIndex = shapesTrajectoryIndices.get(0);
            int maxIndex = shapesTrajectoryIndices.get(shapesTrajectoryIndices.size() - 1);
            // Get the current MD, and then check if we need to add a point before it.
            double currentMeasuredDepth = trajectory.getPoints().get(minIndex).getTrajectoryStation().getDepth().getValue();
            // The interval begins above the first station inside it, so the station before is
            // needed to cover that part; if the interval starts exactly on a station nothing is
            // added.
            if (minY < currentMeasuredDepth)
            {
                int firstIndex = minIndex;
                //Now we check the previous index.

                int previousIndex = firstIndex - 1;
                if (previousIndex >= 0)
                {
                    shapesTrajectoryIndices.add(0, previousIndex);
                    minIndex = shapesTrajectoryIndices.get(0);
                }
            }
            // Here we repeat the same checks as above, but for the next index.
            currentMeasuredDepth = trajectory.getPoints().get(maxIndex).getTrajectoryStation().getDepth().getValue();
            // Likewise at the bottom: when the interval runs past the last inner station, the next
            // station is added if one exists.
            if (maxY > currentMeasuredDepth)
            {
                int nextIndex = maxIndex + 1;
                if (nextIndex < trajectory.getPoints().size())
                {
                    shapesTrajectoryIndices.add(nextIndex);
                    maxIndex = shapesTrajectoryIndices.get(shapesTrajectoryIndices.size() - 1);
                }
            }
        }
        // Happens when a single station is selected, such as interval 300 to 400 whose only inner
        // station at 300 is also the last one.
        if (shapesTrajectoryIndices.size() <= 1)
        {
            getLogger().severe("No trajectory to create indices list.");
            return null;
        }
        return shapesTrajectoryIndices;
    }

    /* Holds the casing symbol, the shoe symbol and the hollow area shapes
        of a casing, together with the x extents needed to deviate them.
     */
    private static class CasingInfo
    {

        /**
         * Filled by getCasingInfo for casing shapes only; for other shapes every field keeps its
         * default.
         */
        private SchematicSymbol casingSymbol = null;
        private CasingShoeSymbol shoeSymbol = null;
        /**
         * Its attribute is the template for the interior when no gradient is drawn.
         */
        private HollowAreaFill hollowAreaFill = null;
        /**
         * Per-segment gradient interior; finding it sets hollow_shape_present.
         */
        private SubsurfaceSymbolPrototypeShape hollowOnlyFill = null;
        /**
         * Cleared again by createTransformedShape when a solid hollow style is selected.
         */
        private boolean hollow_shape_present = false;

        /**
         * x range of the casing symbol in the compressed prototype, the source width of the casing
         * body polygons.
         */
        private double casingXStart = 0.0;
        private double casingWidth = 0.0;

        /**
         * x range of the hollow rectangle, the source width of the casing interior polygons.
         */
        private double hollowXStart = 0.0;
        private double hollowWidth = 0.0;

        CasingInfo()
        {
        }

        void setCasingSymbol(SchematicSymbol s)
        {
            casingSymbol = s;
        }

        SchematicSymbol getCasingSymbol()
        {
            return casingSymbol;
        }

        void setShoeSymbol(CasingShoeSymbol shoe)
        {
            shoeSymbol = shoe;
        }

        CasingShoeSymbol getShoeSymbol()
        {
            return shoeSymbol;
        }

        void setHollowAreaFill(HollowAreaFill hafill)
        {
            hollowAreaFill = hafill;
        }

        HollowAreaFill getHollowAreaFill()
        {
            return hollowAreaFill;
        }

        void setHollowOnlyFill(SubsurfaceSymbolPrototypeShape hofill)
        {
            hollowOnlyFill = hofill;
        }

        SubsurfaceSymbolPrototypeShape getHollowOnlyFill()
        {
            return hollowOnlyFill;
        }

        void setHollowShapePresent(boolean present)
        {
            hollow_shape_present = present;
        }

        boolean getHollowShapePresent()
        {
            return hollow_shape_present;
        }

        void setCasingXStart(double start)
        {
            casingXStart = start;
        }

        double getCasingXStart()
        {
            return casingXStart;
        }

        void setCasingWidth(double width)
        {
            casingWidth = width;
        }

        double getCasingWidth()
        {
            return casingWidth;
        }

        /**
         * End x as start plus width, read by createSourceRects.
         */
        double getCasingXEnd()
        {
            return casingXStart + casingWidth;
        }

        void setHollowXStart(double start)
        {
            hollowXStart = start;
        }

        double getHollowXStart()
        {
            return hollowXStart;
        }

        void setHollowWidth(double width)
        {
            hollowWidth = width;
        }

        double setHollowWidth()
        {
            return hollowWidth;
        }

        double getHollowXEnd()
        {
            return hollowXStart + hollowWidth;
        }
    }

    /**
     * Extract CasingInfo object with information about casing and some additional
     * information we will need later during rendering.
     *
     * @param absShape
     * @return
     */
    private static CasingInfo getCasingInfo(SubsurfaceSchematicShape absShape)
    {
        CasingInfo info = new CasingInfo();

        // Non-casing shapes get a helper with all defaults.
        if (!isShapeCasing(absShape))
        {
            // Return empty helper
            return info;
        }

        // Now the real work

        CasingSchematicShape casing = (CasingSchematicShape) absShape;

        // Without bounds the child sizes are not usable, so an empty helper is returned after
        // logging.
        if (!casing.boundsHaveBeenInitialized())
        {
            getLogger().log(Level.SEVERE, "Casing does not have its bounds set");
            return info;
        }

        int shapeCount = casing.getTotalShapes();

        // Each child is matched against the tests in order and only the first match applies; if
        // several children pass the same test, the last one seen is kept.
        for (int k = 0; k < shapeCount; k++)
        {
            cgShape shape = casing.getShape(k);

            if (shape instanceof CasingShoeSymbol)
            {
                info.setShoeSymbol((CasingShoeSymbol) shape);

            } else if (shape instanceof HollowAreaFill)
            {
                // Do not show
                shape.setVisible(false);

                HollowAreaFill hollow = (HollowAreaFill) shape;
                // grab widths and start so that the casing rectangle to be punched
                // out can be properly sized and translated
                info.setHollowWidth(hollow.getRectangle().width);
                // The hollow rectangle's x extent sizes the interior polygons that are cut from or
                // drawn over the casing body.
                info.setHollowXStart(hollow.getRectangle().getMinX());
                info.setHollowAreaFill(hollow);

            } else if (shape instanceof SchematicSymbol)
            {
                // Do not show
                shape.setVisible(false);

                SchematicSymbol casingSymbol = (SchematicSymbol) shape;

                info.setCasingSymbol(casingSymbol);

                cgRect casingBbox = casingSymbol.getBoundingBox();

                // The casing symbol's x extent becomes the width of the casing body polygons.
                info.setCasingWidth(casingBbox.getWidth());
                info.setCasingXStart(casingBbox.getMinX());

            } else if (shape instanceof SubsurfaceSymbolPrototypeShape)
            {
                // The hollow-only fill, drawn per deviated segment instead of
                // as a whole.
                info.setHollowOnlyFill((SubsurfaceSymbolPrototypeShape) shape);
                // Marks a gradient interior as available; createTransformedShape may clear it
                // again.
                info.setHollowShapePresent(true);
            }
        }

        return info;
    }

    private static boolean isShapePerforation(SubsurfaceSchematicShape prototypeShape)
    {
        return prototypeShape instanceof PerforationSchematicShape;
    }

    private static boolean isShapePlugCement(SubsurfaceSchematicShape prototypeShape)
    {
        if (prototypeShape instanceof SubsurfaceSymbolPrototypeShape)
        {
            SubsurfaceSymbolPrototypeShape symbolPrototypeShape = (SubsurfaceSymbolPrototypeShape) prototypeShape;
            // Cement kinds are told apart only by the prototype's source name, compared ignoring
            // case.
            if (symbolPrototypeShape.getPrototypeSource().equalsIgnoreCase("plug_cement.svg"))
            {
                return true;
            }
        }
        return false;
    }

    private static boolean isShapeOrdinaryCement(SubsurfaceSchematicShape prototypeShape)
    {
        if (prototypeShape instanceof SubsurfaceSymbolPrototypeShape)
        {
            SubsurfaceSymbolPrototypeShape symbolPrototypeShape = (SubsurfaceSymbolPrototypeShape) prototypeShape;
            if (symbolPrototypeShape.getPrototypeSource().equalsIgnoreCase("cement.svg"))
            {
                return true;
            }
        }
        return false;
    }

    private static boolean isShapeCasing(SubsurfaceSchematicShape prototypeShape)
    {
        return prototypeShape instanceof CasingSchematicShape;
    }

    private static cgRect[] createSourceRects(boolean isCasing, CasingInfo casingInfo,
            cgRect prototypeBounds, double minY, double maxY)
    {
        cgRect sourceRect = null;
        // Non-casing shapes get an empty second rectangle, which createTransformedShape reads only
        // for casings.
        cgRect casingSourceRect = new cgRect();
        if (isCasing)
        {
            // Casing slices use the casing symbol's x range and the hollow's x range instead of
            // the full prototype width.
            sourceRect = new cgRect(casingInfo.getCasingXStart(), minY,
                    casingInfo.getCasingXEnd(), maxY);
            casingSourceRect = new cgRect(casingInfo.getHollowXStart(), minY,
                    casingInfo.getHollowXEnd(), maxY);
        } else
        {
            sourceRect = new cgRect(prototypeBounds.getMinX(), minY,
                    prototypeBounds.getMaxX(), maxY);
        }
        return new cgRect[]
        {
            sourceRect, casingSourceRect
        };
    }

    /**
     * Creates a transform to deviate the source rectangle given by the
     * parameters to the target center point and angle.
     *
     * @param srcCenterX center of the rotation along the x axis
     * @param srcMinY minimum y value of the source rectangle
     * @param angle angle of rotation
     * @param rotationCenterY center of rotation along the y axis
     * @param targetCenterX target x location of the center of rotation point
     * @param targetMinY target y location of the minimum y value of the source
     * rectangle before rotation.
     * @return the transform that will deviate the shape as specified.
     */
    private static cgTransformation createDeviationTransform(double srcCenterX, double srcMinY,
            double angle, double rotationCenterY, double targetCenterX, double targetMinY)
    {
        // Offsets come from the source point (srcCenterX, srcMinY) and the target point; the scale
        // stays 1 in both axes.
        double x_offset = targetCenterX - srcCenterX;
        double y_offset = targetMinY - srcMinY;
        cgTransformation transform = new cgTransformation(1.0, 1.0, x_offset, y_offset);
        AffineTransform rotateTransform
                = AffineTransform.getRotateInstance(angle, srcCenterX, rotationCenterY);
        transform.concatenate(rotateTransform);
        return transform;
    }

    public void setViewMode(ViewMode view_mode)
    {
        viewMode=view_mode;
    }

    private boolean isViewModeNormal()
    {
        return viewMode==ViewMode.NORMAL;
    }

    /**
     * WIRE_FRAME and BOX_LAYOUT are both debug modes.
     */
    private boolean isViewModeDebug()
    {
        return !isViewModeNormal();
    }

    /**
     * BOX_LAYOUT gives a solid orange fill with a black line; other debug modes give fill style 2
     * with an orange line, green when outlineShape is set.
     */
    private static cgGraphicAttribute createDebugSegmentAttribute(ViewMode viewMode, boolean outlineShape)
    {
        cgGraphicAttribute attr = new cgGraphicAttribute();

        if (viewMode == ViewMode.BOX_LAYOUT)
        {
            attr.setFillStyle(1);
            attr.setFillColor(Color.ORANGE);
            attr.setLineColor(Color.BLACK);
        } else
        {
            attr.setFillStyle(2);

            attr.setLineColor(Color.ORANGE);
            if (outlineShape)
            {
                attr.setLineColor(Color.GREEN);
            }
        }
        return attr;
    }

    /**
     * Calculates and returns a transformed rectangle. This calculation is based
     * on the bounding box coordinates.
     *
     * @param bbox
     * @param trans
     * @return
     */
    private static cgPolygon getTransformedRectangle(cgRect bbox, cgTransformation trans)
    {
        /*
       Let's create the source coordinates, in their clock-wise order.
         */
        java.awt.geom.Point2D leftTop = new java.awt.geom.Point2D.Double(bbox.getMinX(),
                bbox.getMinY());
        java.awt.geom.Point2D transformedLeftTop = new java.awt.geom.Point2D.Double();
        // Each corner is mapped separately, so the polygon follows the rotation instead of
        // becoming an axis-aligned box around it.
        trans.transform(leftTop, transformedLeftTop);
        java.awt.geom.Point2D rightTop = new java.awt.geom.Point2D.Double(bbox.getMaxX(),
                bbox.getMinY());
        java.awt.geom.Point2D transformedRightTop = new java.awt.geom.Point2D.Double();
        trans.transform(rightTop, transformedRightTop);
        java.awt.geom.Point2D leftBottom = new java.awt.geom.Point2D.Double(bbox.getMinX(),
                bbox.getMaxY());
        java.awt.geom.Point2D transformedLeftBottom = new java.awt.geom.Point2D.Double();
        trans.transform(leftBottom, transformedLeftBottom);
        java.awt.geom.Point2D rightBottom = new java.awt.geom.Point2D.Double(bbox.getMaxX(),
                bbox.getMaxY());
        java.awt.geom.Point2D transformedRightBottom = new java.awt.geom.Point2D.Double();
        trans.transform(rightBottom, transformedRightBottom);

        // Indices 0 and 1 hold the corners at the source minY edge, and 2 and 3 those at the
        // source maxY edge. getBorderPolygonForAllSubPolygons reads the corners by these indices.
        int numberOfPoints = 4;
        double[] xpts = new double[numberOfPoints];
        double[] ypts = new double[numberOfPoints];

        /* The polygon stores the corners in clockwise order: left top,
        right top, right bottom, left bottom.
             */
        xpts[0] = transformedLeftTop.getX();
        ypts[0] = transformedLeftTop.getY();
        xpts[1] = transformedRightTop.getX();
        ypts[1] = transformedRightTop.getY();
        xpts[2] = transformedRightBottom.getX();
        ypts[2] = transformedRightBottom.getY();
        xpts[3] = transformedLeftBottom.getX();
        ypts[3] = transformedLeftBottom.getY();

        cgPolygon polygon
                = new cgPolygon(xpts, ypts, numberOfPoints);
        // A black outline with fill style 2 is the default look of a single corner polygon.
        cgGraphicAttribute myAttr = new cgGraphicAttribute();
        myAttr.setFillStyle(2);
        myAttr.setLineColor(Color.BLACK);
        myAttr.setLineWidth(1.0f);
        polygon.setAttribute(myAttr);
        return polygon;
    }

    private static cgGraphicAttribute createOutlineSegmentAttribute()
    {
        cgGraphicAttribute attr = new cgGraphicAttribute();
        attr.setFillStyle(2);
        attr.setLineColor(Color.RED);
        return attr;
    }

    private static cgGraphicAttribute createPointAttribute()
    {
        cgGraphicAttribute attr = new cgGraphicAttribute();
        attr.setLineColor(Color.GREEN);
        attr.setFillColor(Color.GREEN);
        attr.setLineWidth(1.0f);
        return attr;
    }

    private void createInvisibleLine(Point2D point)
    {
    }

    /**
     * Largest x in tether_line, never below 0.0: an empty list or only negative x values give 0.0.
     */
    private double getMaxX()
    {
        double maxX = 0.0;
        double current = -1.0;
        for (int i = 0; i < tether_line.size(); i++)
        {
            current = tether_line.get(i).getX();
            if (current > maxX)
            {
                maxX = current;
            }
        }
        return maxX;
    }

    protected ArrayList<Point2D> getTrajectoryPoints()
    {
        return tether_line;
    }

    /**
     * Every polygon gets the same attribute instance, a black line, and is added in list order.
     */
    private static void setPolygonsToWireFrameAndAdd(List<cgPolygon> polygons,
            ShapeComposite shapeComposite)
    {
        cgGraphicAttribute attr = new cgGraphicAttribute();
        attr.setLineColor(Color.BLACK);
        for (cgPolygon poly : polygons)
        {
            poly.setAttribute(attr);
            shapeComposite.addShape(poly);
        }
    }

    /**
     * Given a list of polygons that are adjacent each other and touching, this
     * method finds a border polygon that encloses all the sub-polygons.
     *
     * Enclosing shapes is a rather complicated task in the general case, but we
     * don't need that complexity here, because all rectangles are adjacent
     * vertically and have the same width.
     *
     * Another way to solve this would be by using Java2d's Area shape objects
     * to create the union of all the shapes.
     *
     * @param polygons
     * @return
     */
    private static cgPolygon getBorderPolygonForAllSubPolygons(List<cgPolygon> polygons)
    {
        int numOfShapes = polygons.size();
        // After creation, these arrays should contain an ordered list of points
        // for any y value. This means if we traverse them, y values will be in order.
        List<java.awt.geom.Point2D> leftSidePoints = new ArrayList();
        List<java.awt.geom.Point2D> rightSidePoints = new ArrayList();
        // The list must hold at least one polygon, in path order and with corners as
        // getTransformedRectangle stores them; an empty list fails here.
        cgPolygon polygon = polygons.get(0);
        double topLeftY = polygon.getYAt(0);
        double topRightY = polygon.getYAt(1);
        cgPolygon lastPolygon = polygons.get(polygons.size() - 1);
        double bottomLeftY = lastPolygon.getYAt(2);
        double bottomRightY = lastPolygon.getYAt(3);
        java.awt.geom.Point2D leftTop = new java.awt.geom.Point2D.Double(polygon.getXAt(0),
                polygon.getYAt(0));
        java.awt.geom.Point2D rightTop = new java.awt.geom.Point2D.Double(polygon.getXAt(1),
                polygon.getYAt(1));
        java.awt.geom.Point2D rightBottom = null;
        java.awt.geom.Point2D leftBottom = null;
        // The bottom corners of the last polygon close the outline at the end of the path.
        java.awt.geom.Point2D leftBottomLimitPoint = new java.awt.geom.Point2D.Double(lastPolygon.getXAt(3),
                lastPolygon.getYAt(3));
        java.awt.geom.Point2D rightBottomLimitPoint = new java.awt.geom.Point2D.Double(lastPolygon.getXAt(2),
                lastPolygon.getYAt(2));
        leftSidePoints.add(leftTop);
        rightSidePoints.add(rightTop);
        // Builds the right edge and the left edge from top to bottom. Between neighbours an edge
        // either crosses the next one, on the inside of a bend where slices overlap, or leaves a
        // gap, on the outside; crossings contribute one crossing point, gaps contribute corner
        // points.
        for (int i = 0; i < numOfShapes; i++)
        {
            polygon = polygons.get(i);
            leftTop = new java.awt.geom.Point2D.Double(polygon.getXAt(0),
                    polygon.getYAt(0));
            rightTop = new java.awt.geom.Point2D.Double(polygon.getXAt(1),
                    polygon.getYAt(1));
            rightBottom = new java.awt.geom.Point2D.Double(polygon.getXAt(2),
                    polygon.getYAt(2));
            leftBottom = new java.awt.geom.Point2D.Double(polygon.getXAt(3),
                    polygon.getYAt(3));
            boolean lastLeftGood = true;
            boolean lastRightGood = true;
            if (i + 1 < numOfShapes)
            {
                cgPolygon nextPolygon = polygons.get(i + 1);
                java.awt.geom.Point2D nLeftTop = new java.awt.geom.Point2D.Double(nextPolygon.getXAt(0),
                        nextPolygon.getYAt(0));
                java.awt.geom.Point2D nRightTop = new java.awt.geom.Point2D.Double(nextPolygon.getXAt(1),
                        nextPolygon.getYAt(1));
                java.awt.geom.Point2D nRightBottom = new java.awt.geom.Point2D.Double(nextPolygon.getXAt(2),
                        nextPolygon.getYAt(2));
                java.awt.geom.Point2D nLeftBottom = new java.awt.geom.Point2D.Double(nextPolygon.getXAt(3),
                        nextPolygon.getYAt(3));
                boolean leftSideInterescts
                        = DeviatedCompressionStrategy.doLineSegmentsIntersect(leftTop, leftBottom, nLeftTop, nLeftBottom);
                boolean rightSideInterescts
                        = DeviatedCompressionStrategy.doLineSegmentsIntersect(rightTop, rightBottom, nRightTop, nRightBottom);
                // The diagonal crossings give the center of each slice; comparing the two centers
                // tells whether the path goes up or down in y between them.
                java.awt.geom.Point2D midPoint = getIntersectionPointOfTwoLineSegments(leftTop, rightBottom, leftBottom, rightTop);
                java.awt.geom.Point2D nextMidPoint = getIntersectionPointOfTwoLineSegments(nLeftTop, nRightBottom, nLeftBottom, nRightTop);
                java.awt.geom.Point2D leftsideMidPoint = getMidpoint(leftTop, leftBottom);
                java.awt.geom.Point2D rightsideMidPoint = getMidpoint(rightTop, rightBottom);
                boolean increaseInX = false;
                boolean increaseInY = false;
                if (nextMidPoint.getX() > midPoint.getX())
                {
                    increaseInX = true;
                }
                if (nextMidPoint.getY() > midPoint.getY())
                {
                    increaseInY = true;
                }
                // Overlap on the left: the single crossing point replaces both corners, so the
                // edge has no inward notch.
                if (leftSideInterescts)
                {
                    java.awt.geom.Point2D intersectionPoint
                            = getIntersectionPointOfTwoLineSegments(leftTop, leftBottom, nLeftTop, nLeftBottom);
                    leftSidePoints.add(intersectionPoint);
                } else
                {
                    java.awt.geom.Point2D lastPointAdded = leftSidePoints.get(leftSidePoints.size() - 1);
                    double leftTopLength = getSegmentLength(leftsideMidPoint, leftBottom);
                    double leftBottomToMidPoint = getSegmentLength(leftsideMidPoint, nLeftTop);
                    boolean leftBottomGood = false;
                    boolean nLeftTopGood = false;
                    // Gap on the left: the bottom corner is added only if its y lies past the last
                    // added point in the path's y direction, and the next top corner also has to
                    // lie past this bottom corner, so the edge never doubles back.
                    if (increaseInY)
                    {
                        if (leftBottom.getY() > lastPointAdded.getY())
                        {
                            leftBottomGood = true;
                        }
                        if (nLeftTop.getY() > lastPointAdded.getY()
                                && nLeftTop.getY() > leftBottom.getY())
                        {
                            nLeftTopGood = true;
                        }
                    } else
                    {
                        if (leftBottom.getY() < lastPointAdded.getY())
                        {
                            leftBottomGood = true;
                        }
                        if (nLeftTop.getY() < lastPointAdded.getY()
                                && nLeftTop.getY() < leftBottom.getY())
                        {
                            nLeftTopGood = true;
                        }
                    }
                    if (leftBottomGood)
                    {
                        leftSidePoints.add(leftBottom);
                    }
                    if (nLeftTopGood)
                    {
                        leftSidePoints.add(nLeftTop);
                    }
                }
                if (rightSideInterescts)
                {
                    java.awt.geom.Point2D intersectionPoint
                            = getIntersectionPointOfTwoLineSegments(rightTop, rightBottom, nRightTop, nRightBottom);
                    rightSidePoints.add(intersectionPoint);
                } else
                {
                    java.awt.geom.Point2D lastPointAdded = rightSidePoints.get(rightSidePoints.size() - 1);
                    // Distances of rightBottom and of the next polygon's rightBottom to the next midpoint
                    double distanceShapeRT = getSegmentLength(rightBottom, nextMidPoint);
                    double distanceNextRT = getSegmentLength(nRightBottom, nextMidPoint);
                    boolean rightBottomGood = false;
                    boolean nRightTopGood = false;
                    // The right side follows the same rules, except that when y increases its
                    // bottom corner must also have a smaller y than the next polygon's bottom
                    // corner.
                    if (increaseInY)
                    {
                        if (rightBottom.getY() > lastPointAdded.getY()
                                && rightBottom.getY() < nRightBottom.getY())
                        {
                            rightBottomGood = true;
                        }
                        if (nRightTop.getY() > lastPointAdded.getY()
                                && nRightTop.getY() > rightBottom.getY())
                        {
                            nRightTopGood = true;
                        }
                    } else
                    {
                        if (rightBottom.getY() < lastPointAdded.getY())
                        {
                            rightBottomGood = true;
                        }
                        if (nRightTop.getY() < lastPointAdded.getY()
                                && nRightTop.getY() < rightBottom.getY())
                        {
                            nRightTopGood = true;
                        }
                    }
                    if (rightBottomGood)
                    {
                        rightSidePoints.add(rightBottom);
                    }
                    if (nRightTopGood)
                    {
                        rightSidePoints.add(nRightTop);
                    }
                }
            } else
            {
                // For the last polygon its own bottom corners are added; the limit points appended
                // after the loop are those same corners.
                if (lastLeftGood)
                {
                    leftSidePoints.add(leftBottom);
                }
                if (lastRightGood)
                {
                    rightSidePoints.add(rightBottom);
                }
            }
        }
        leftSidePoints.add(leftBottomLimitPoint);
        rightSidePoints.add(rightBottomLimitPoint);
        int numberOfPoints = leftSidePoints.size() + rightSidePoints.size();
        double[] xpts = new double[numberOfPoints];
        double[] ypts = new double[numberOfPoints];
        int pointCount = 0;
        // Right side forward then left side backward gives one closed ring: down the right edge,
        // across the bottom, up the left edge, and back to the top right corner when the polygon
        // closes.
        for (int i = 0; i < rightSidePoints.size(); i++)
        {

            xpts[pointCount] = rightSidePoints.get(i).getX();
            ypts[pointCount] = rightSidePoints.get(i).getY();
            pointCount++;
        }
        for (int i = leftSidePoints.size() - 1; i >= 0; i--)
        {
            xpts[pointCount] = leftSidePoints.get(i).getX();
            ypts[pointCount] = leftSidePoints.get(i).getY();
            pointCount++;
        }
        cgPolygon outlinePolygon = new cgPolygon(xpts, ypts, numberOfPoints);
        cgGraphicAttribute myAttr = new cgGraphicAttribute();
        // Callers replace this cyan fill with the shape's own attribute.
        myAttr.setFillColor(java.awt.Color.CYAN);
        outlinePolygon.setAttribute(myAttr);
        return outlinePolygon;
    }

    /**
     * Determines if two line segments intersect
     *
     * @param p1 point 1 of line segment 1
     * @param p2 point 2 of line segment 1
     * @param p3 point 1 of line segment 2
     * @param p4 point 2 of line segment 2
     * @return boolean representing whether or not the line segments intersect
     */
    protected static boolean doLineSegmentsIntersect(java.awt.geom.Point2D p1, java.awt.geom.Point2D p2,
            java.awt.geom.Point2D p3, java.awt.geom.Point2D p4)
    {
        // Solves p1 + a(p2 - p1) = p3 + b(p4 - p3); the segments meet when both a and b lie in [0,
        // 1]. Parallel segments give a zero denominator, so a and b become infinite or NaN and the
        // test is false. Example: (0,0)-(2,2) and (0,2)-(2,0) give denominator -8 and both
        // numerators -4, so a = b = 0.5.
        boolean intersects = false;
        double denominator = ((p4.getY() - p3.getY()) * (p2.getX() - p1.getX())
                - (p4.getX() - p3.getX()) * (p2.getY() - p1.getY()));
        double numeratorA = ((p4.getX() - p3.getX()) * (p1.getY() - p3.getY())
                - (p4.getY() - p3.getY()) * (p1.getX() - p3.getX()));
        double numeratorB = ((p2.getX() - p1.getX()) * (p1.getY() - p3.getY())
                - (p2.getY() - p1.getY()) * (p1.getX() - p3.getX()));
        double unknownA = numeratorA / denominator;
        double unknownB = numeratorB / denominator;
        if ((unknownA >= 0) && (unknownA <= 1)
                && (unknownB >= 0) && (unknownB <= 1))
        {
            // Here the line segments do intersect.
            intersects = true;
        }
        return intersects;
    }

    /**
     * If two line segments intersect, returns a point object indicating the
     * intersection point. If the line segments do not intersect null is
     * returned.
     *
     * @param p1
     * @param p2
     * @param p3
     * @param p4
     * @return
     */
    private static java.awt.geom.Point2D getIntersectionPointOfTwoLineSegments(
            java.awt.geom.Point2D p1, java.awt.geom.Point2D p2,
            java.awt.geom.Point2D p3, java.awt.geom.Point2D p4)
    {
        // Same solution as doLineSegmentsIntersect; the point lies a of the way along the first
        // segment, so (0,0)-(2,2) against (0,2)-(2,0) gives (1,1). Null when they do not meet,
        // parallel segments included.
        java.awt.geom.Point2D intersectionPoint = null;
        boolean intersects = doLineSegmentsIntersect(p1, p2, p3, p4);
        if (!intersects)
        {
            return intersectionPoint;
        }
        double denominator = ((p4.getY() - p3.getY()) * (p2.getX() - p1.getX())
                - (p4.getX() - p3.getX()) * (p2.getY() - p1.getY()));
        double numeratorA = ((p4.getX() - p3.getX()) * (p1.getY() - p3.getY())
                - (p4.getY() - p3.getY()) * (p1.getX() - p3.getX()));
        double numeratorB = ((p2.getX() - p1.getX()) * (p1.getY() - p3.getY())
                - (p2.getY() - p1.getY()) * (p1.getX() - p3.getX()));
        double unknownA = numeratorA / denominator;
        double unknownB = numeratorB / denominator;
        double x = p1.getX() + unknownA * (p2.getX() - p1.getX());
        double y = p1.getY() + unknownA * (p2.getY() - p1.getY());
        intersectionPoint = new java.awt.geom.Point2D.Double(x, y);
        return intersectionPoint;
    }

    /**
     * Finds the midpoint between two points and returns it.
     *
     *
     * @param p1
     * @param p2
     * @return Midpoint point object
     */
    private static java.awt.geom.Point2D.Double getMidpoint(java.awt.geom.Point2D p1,
            java.awt.geom.Point2D p2)
    {
        double xCoordinate = (p1.getX() + p2.getX()) / 2;
        double yCoordinate = (p1.getY() + p2.getY()) / 2;
        java.awt.geom.Point2D.Double midpoint = new java.awt.geom.Point2D.Double(xCoordinate, yCoordinate);
        return midpoint;
    }

    /**
     * Obtains the length of a line determined by two points
     *
     * @param p1
     * @param p2
     * @return Length of the line
     */
    private static double getSegmentLength(java.awt.geom.Point2D p1, java.awt.geom.Point2D p2)
    {
        double dx = p2.getX() - p1.getX();
        double dy = p2.getY() - p1.getY();
        double length = Math.sqrt(dx * dx + dy * dy);
        return length;
    }

    private void setCasingAttrNormalAndAdd(ShapeComposite shapeComposite,
            ShapeComposite casingCompositeShape, cgPolygon overallShape, cgPolygon casingInnerShape)
    {
        /* Cut the inner hollow polygon out of the overall casing polygon and
            add the inner shape, the hollow fill segments and the casing body.
         */
        cgPolygon poly = subtractPolygons(overallShape, casingInnerShape);
        // The ring keeps a duplicate of the body attribute with line join and line style changed,
        // so the outline's own attribute is not edited.
        cgGraphicAttribute p_attr = ((cgGraphicAttribute) overallShape.getAttribute()).duplicate();
        p_attr.setLineJoin(1);
        p_attr.setLineStyle(2);
        poly.setAttribute(p_attr);

        cgGraphicAttribute innerAttr = new cgGraphicAttribute();
        innerAttr.setFillColor(java.awt.Color.DARK_GRAY);
        innerAttr.setLineStyle(2);
        casingInnerShape.setAttribute(innerAttr); // Setting the casing inner shape here
        // Added in this order: the dark gray interior first, the gradient segments after it, then
        // the ring around them.
        shapeComposite.addShape(casingInnerShape);
        shapeComposite.addShape(casingCompositeShape);
        shapeComposite.addShape(poly);

        // Only the interior and the gradient pieces are kept in savedCasing, not the ring.
        savedCasing.addShape(casingInnerShape);
        savedCasing.addShape(casingCompositeShape);
    }

    private void setCasingAttrHollowAndAdd(CasingInfo casingInfo, ShapeComposite shapeComposite,
            cgPolygon casingInnerShape, Options.HollowFillType hollowStyle)
    {
        // The casing must have a HollowAreaFill child, since its attribute is the template here.
        cgGraphicAttribute innerAttr = (cgGraphicAttribute) casingInfo.getHollowAreaFill().getAttribute();
        // We need a new object, in order not to adjust properties on a shared object.
        cgGraphicAttribute clonedCasingAttr = innerAttr.duplicate();
        clonedCasingAttr.setLineStyle(1);
        clonedCasingAttr.setLineColor(Color.GRAY);
        clonedCasingAttr.setLineWidth(1.0f);
        // GRADIENT and any other style keep the hollow fill's own color.
        if (hollowStyle == Options.HollowFillType.SOLID_YELLOW)
        {
            clonedCasingAttr.setFillColor(Options.getSolidYellowHollowFill());
        } else if (hollowStyle == Options.HollowFillType.SOLID_GRAY)
        {
            clonedCasingAttr.setFillColor(Options.getSolidGrayHollowFill());
        }
        casingInnerShape.setAttribute(clonedCasingAttr); // Setting the casing inner shape here
        shapeComposite.addShape(casingInnerShape);

        savedCasing.addShape(casingInnerShape);
    }

    /**
     * Subtracts two polygons and returns the result as a polygon.
     *
     * @param big
     * @param small
     * @return
     */
    private static cgPolygon subtractPolygons(cgPolygon big, cgPolygon small)
    {
        // Create java2d path objects using polygon data.
        GeneralPath bigPath = createPath(big);
        GeneralPath smallPath = createPath(small);
        Area bigArea = new Area(bigPath);
        Area smallArea = new Area(smallPath);
        // The body minus the interior leaves a ring; when the interior lies inside the body, its
        // outer and inner boundaries come back as separate subpaths.
        bigArea.subtract(smallArea);
        // Now we collect data from the new complex shape to initialize
        // the return polygon object fr the method.
        PathIterator itr = bigArea.getPathIterator(null);
        // A second iterator counts the segments first so the coordinate arrays can be sized before
        // filling.
        PathIterator dummy_itr = bigArea.getPathIterator(null);
        int size = 0;
        while (!dummy_itr.isDone())
        {
            size++;
            dummy_itr.next();
        }

        double[] x_coords = new double[size];
        double[] y_coords = new double[size];

        int counter = 0;

        float[] coords = new float[6];
        float movx, movy, curx, cury;
        movx = movy = curx = cury = 0.f;

        // Each segment records one point: the end point for moveto and lineto, and the subpath's
        // start for close, so each subpath returns to its start before the next begins. All
        // subpaths go into one polygon in iterator order.
        while (!itr.isDone())
        {
            switch (itr.currentSegment(coords))
            {
                case PathIterator.SEG_MOVETO:
                    curx = movx = coords[0];
                    cury = movy = coords[1];
                    break;
                case PathIterator.SEG_LINETO:
                    curx = coords[0];
                    cury = coords[1];
                    break;
                case PathIterator.SEG_CLOSE:
                    curx = movx;
                    cury = movy;
                    break;
            }
            x_coords[counter] = curx;
            y_coords[counter] = cury;
            itr.next();
            counter++;
        }
        cgPolygon poly = new cgPolygon(x_coords, y_coords, x_coords.length);
        return poly;
    }

    /**
     * Coordinates are narrowed to float for GeneralPath's float methods, and the path is closed
     * back to the first point.
     */
    private static GeneralPath createPath(cgPolygon poly)
    {
        GeneralPath path = new GeneralPath();
        for (int i = 0; i < poly.getSize(); i++)
        {
            final double x = poly.getXAt(i);
            final double y = poly.getYAt(i);
            if (i == 0)
            {
                path.moveTo((float) x, (float) y);
            } else
            {
                path.lineTo((float) x, (float) y);
            }
        }
        path.closePath();
        return path;
    }

    /**
     * Currently a no op.
     *
     * @param compress_shape
     */
    public void updateTethersForDeviation(SubsurfaceSchematicShape compress_shape)
    {
    }

    /**
     * Read by compress on each call, so it only affects shapes deviated afterwards.
     */
    public void setHorizontalScaleFactor(double horizontal_scale_factor)
    {
        _horizontal_scale_factor = horizontal_scale_factor;
    }

    /**
     * Marks each point with a 20 by 20 square whose top-left corner is the point and joins
     * consecutive points with lines, all sharing one attribute.
     */
    private void drawTrajectoryLine(Trajectory2D trajectory, Color lineColor,
            ShapeComposite returnShapeComposite)
    {
        Point2D previousPoint = null;
        Point2D currentPoint = null;
        cgLine line = null;
        cgGraphicAttribute attr = new cgGraphicAttribute();
        attr.setLineColor(lineColor);
        int numberOfPoints = trajectory.getPoints().size();

        for (int i = 0; i < numberOfPoints; i++)
        {
            currentPoint = trajectory.getPoints().get(i);
            int size = 20;
            cgRectangle pointShape = new cgRectangle(currentPoint.getX(), currentPoint.getY(),
                    currentPoint.getX() + size, currentPoint.getY() + size);
            pointShape.setAttribute(attr);
            returnShapeComposite.addShape(pointShape);
            if (previousPoint != null)
            {
                line = new cgLine();
                line.setLine(previousPoint.getX(), previousPoint.getY(),
                        currentPoint.getX(), currentPoint.getY());
                line.setAttribute(attr);
                returnShapeComposite.addShape(line);
            }
            previousPoint = currentPoint;
        }
    }

    /**
     * Step length used by compressTrajectory; the default -1.0 keeps the trajectory's own segment
     * lengths.
     */
    private double _segmentLength = -1.0;

    public double getSegmentLength()
    {
        return _segmentLength;
    }

    public void setSegmentLength(double length)
    {
        _segmentLength = length;
    }

    /**
     * Not supported by this strategy.
     */
    @Override
    public double decompressDepthValue(double compressedDepthValue)
    {
        throw new UnsupportedOperationException("Not supported.");
    }

    /**
     * Not supported by this strategy.
     * @param wellboreMechanicalBounds
     * @param yPos
     * @param virtualDeviceBounds
     * @return
     */
    @Override
    public double getCompressedDepthValueFromVirtualDeviceSpace(
            cgRect wellboreMechanicalBounds, int yPos,
            cgRect virtualDeviceBounds)
    {
        throw new UnsupportedOperationException("Not supported."); 
    }        
}
