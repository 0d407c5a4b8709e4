package com.quavilio.jgeo.wellbore.model.trajectory.station;

import com.quavilio.jgeo.wellbore.model.measurement.Point3D;
import com.quavilio.jgeo.wellbore.model.measurement.angle.Angle;
import com.quavilio.jgeo.wellbore.model.measurement.angle.Azimuth;
import com.quavilio.jgeo.wellbore.model.measurement.angle.Inclination;
import com.quavilio.jgeo.wellbore.model.measurement.depth.MeasuredDepthInterval;
import com.quavilio.jgeo.wellbore.model.trajectory.Trajectory3D;
import com.quavilio.jgeo.wellbore.model.trajectory.WellboreTrajectory;
import com.quavilio.jgeo.wellbore.model.trajectory.WellboreTrajectoryException;
import com.quavilio.util.units.Degrees;
import com.quavilio.util.units.Feet;
import com.quavilio.util.units.Units;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
This class contains a TrajectoryStationCollection representing a 
wellbore trajectory based on TrajectoryStation data.  It converts
from an MeasuredDepthInterval into the X, Y, Z, depth, inclination and azimuth values 
associated with the geometry parameter.
*/
public class WellboreStationTrajectory implements WellboreTrajectory {
           
  /**
	This constructor initializes an empty WellboreStationTrajectory
	on which multiple TrajectoryStation objects can be added.
	TrajectoryStation objects ordered on measured depth.
     */

  public WellboreStationTrajectory() {
    // The position arrays stay null here. convert computes them from the stations present
    // when it runs, so stations added later through getStations are included.
    _my_stations = new TrajectoryStationCollection();
  }

  /**
	This constructor initializes a WellboreStationTrajectory from the 
	initial TrajectoryStation objects contained in the <code>stations</code>
	collection.  <code>stations</code> cannot be null.
	<p>
	Note: The TrajectoryStation data in the collection is <i>NOT</i> cloned.
	<BR><B>Precondition:</B>The MeasuredDepth values for each TrajectoryStation
		in this element must be unique.
	<BR><B>Precondition:</B>The collection is not empty.
	<BR><B>Precondition:</B>The TrajectoryStation objects are ordered smallest
	to largest on measured depth.
     */

  public WellboreStationTrajectory(TrajectoryStationCollection stations) {

    if (stations == null) {
      throw new IllegalArgumentException("stations cannot be null");
    }

    _my_stations = stations;
    // Positions are computed from the stations present at this point and again on each convert.
    computeStationXYZCoordinates();
  }

  /**
	getStations returns the TrajectoryStationCollection being managed
	by this WellboreStationTrajectory.
     */

  public final TrajectoryStationCollection getStations() {
    return _my_stations;
  }

  /** 
	Convert must take an MeasuredDepthInterval and match it against the depths
	of the stations defined for this trajectory.  If a geometry
	section starts or ends at depths between the depths of the
	stations, this class should interpolate the point along the
	stations at that MeasuredDepth.
	<br> 
	NOTE: This list will NOT contain the depth values from the geometry plumbed into 
	the returned Points.
	<br><B>Precondition:</B>The MeasuredDepth values for each TrajectoryStation
		in the collection must be unique.
	<br><B>Precondition:</B>The TrajectoryStation objects are ordered smallest
	to largest on measured depth.
	<br><b>Precondition:</b> depthInterval cannot be null
	<br><b>Precondition:</b> trajectory must contain at least one position
	<br><b>Precondition:</b> The range specified in depthInterval is a
		portion of or equal to the range of measured depth values as defined
	    in this trajectory.
     */

  public Trajectory3D convert(MeasuredDepthInterval depthInterval) throws WellboreTrajectoryException {
    // An empty depths array makes addDepthsToPoints return the station points unchanged.
    return convert(depthInterval, new double[0]);
  }    
  /**
	Like convert(MeasuredDepthInterval), but also merges in interpolated
	points at each of the given ascending <code>depths</code>.
     */
  public Trajectory3D convert(MeasuredDepthInterval depthInterval, double []depths) throws WellboreTrajectoryException {
    
    if (depthInterval == null) {
      throw new IllegalArgumentException("depth interval cannot be null");
    }
    
    if (_my_stations.isEmpty()) {
      throw new WellboreTrajectoryException("trajectory is empty");
    }
    computeStationXYZCoordinates();

    // A unit mismatch is reported as IllegalArgumentException, not as WellboreTrajectoryException.
    if (!depthInterval.getUnits().equals(_stations[0].getDepth().getUnits())) 
      throw new IllegalArgumentException("Units in depth interval do not match units for depth in stations");
    
    double startDepth = depthInterval.getStartValue();
    double endDepth = depthInterval.getEndValue();
    Units units = depthInterval.getUnits();

    // Index of the first station whose depth is at or just past the target. With stations at 0,
    // 100 and 200, a target of 150 gives 2 and a target of 100 gives 1.
    int startStationIndex = getStationIndex(startDepth);
    if (startStationIndex < 0) {
      throw new WellboreTrajectoryException("start depth not found in trajectory: " + startDepth + " " + units.getAbbreviation()); 
    }
    
    int endStationIndex = getStationIndex(endDepth);
    if (endStationIndex < 0) {
      throw new WellboreTrajectoryException("end depth not found in trajectory: " + endDepth + " " + units.getAbbreviation());
    }
    
    // Build the return altered station list.
    int numPts=endStationIndex-startStationIndex+1;
    // Example: with stations at 0, 100 and 200 and an interval of 50 to 150, this copies the
    // points at 100 and 200, prepends an interpolated 50, and replaces 200 with an interpolated
    // 150.
    List<Point3D> pointsList= new ArrayList<Point3D>(numPts);
    for (int i=0; i<numPts; i++) {
      pointsList.add(new Point3D(_stationX[startStationIndex+i], _stationY[startStationIndex+i], _stationZ[startStationIndex+i], _stations[startStationIndex + i]));
    }
    // An inexact start match implies an index of at least 1, because index 0 matches only within
    // epsilon, so the interpolation below always has a previous station.
    if (! withinEpsilon(_stations[startStationIndex].getDepth().getValue(), startDepth, computeEpsilon(startDepth))) {
      // Insert the interpolated points
      pointsList.add(0, createTrajectoryPoint(startDepth, startStationIndex));
    }
    // The end station lies at or past endDepth, so replacing the last point keeps the result from
    // running beyond the interval. For 20 to 80 this turns 20, 100 into 20, 80.
    if (! withinEpsilon(_stations[endStationIndex].getDepth().getValue(), endDepth, computeEpsilon(endDepth))) {
      // Insert the interpolated points at the end
      pointsList.set(pointsList.size()-1, createTrajectoryPoint(endDepth, endStationIndex));
    }

    // Add the depth points
    return new Trajectory3D(addDepthsToPoints(pointsList, depths), units);
  }
  
  /**
   * Requires idx of at least 1 and depth between the depths of stations idx-1 and idx. For those
   * depths of 100 and 200, a depth of 150 gives r = 0.5. Equal neighbouring depths would divide by
   * zero, which is why depths must be unique. Units are taken from the lower station.
   */
  private Point3D createTrajectoryPoint(double depth, int idx) {
    // Interpolate between the before and after stations.
    Units depthUnits = _stations[idx-1].getDepth().getUnits();
    double previousDepth = _stations[idx-1].getDepth().getValue();
    double nextDepth = _stations[idx].getDepth().getValue();
    double r = (depth - previousDepth) / (nextDepth - previousDepth );

    double x = interpolate(_stationX[idx-1], _stationX[idx], r );
    double y = interpolate(_stationY[idx-1], _stationY[idx], r );
    double z = interpolate(_stationZ[idx-1], _stationZ[idx], r );
    double in = interpolateAngles(_stations[idx-1].getInclination(), _stations[idx].getInclination(), r );
    Units inUnits =  _stations[idx-1].getInclination().getUnits();
    double az = interpolateAngles(_stations[idx-1].getAzimuth(), _stations[idx].getAzimuth(), r );
    Units azUnits = _stations[idx-1].getAzimuth().getUnits();
    return new Point3D(x, y, z, new TrajectoryStation(
        new MeasuredDepth(depth, depthUnits), new Inclination( in, inUnits), new Azimuth(az, azUnits)));
  }

  /**
   * r = 0 gives a and r = 1 gives b; r outside 0..1 extrapolates.
   */
  static private double interpolate(double a, double b, double r) {
    return ( a + (b - a) * r);
  }

  /** Interpolate between two angles along the shortest route around the 
   * unit circle.
   * @param a the start angle
   * @param b interpolate along shortest route from start to here
   * @param r The relative position along the line from a to b, 0 <= r <= 1
   * @return An angle which is on the line a,b at location r, which
   *         always takes the shortest path around the unit circle.
   */
  static final double interpolateAngles(Angle a, Angle b, double r) {
    // The result is not wrapped back into range. With a full circle of 360, going from 350 to 10
    // at r = 0.5 gives 360, and going from 10 to 350 at r = 0.75 gives -5.
    if (! a.getUnits().equals(b.getUnits())) 
      throw new IllegalArgumentException("Cannot interpolate angles with different units");
    double av = a.getValue();
    double bv = b.getValue();
    
    // Decide which way is shortest
    if (Math.abs(bv - av) > a.getFullCircleValue()/2){
      // Interpolate through the 0/360 point
      if (bv > av) {
        av = av + ((bv - a.getFullCircleValue()) - av) * r;
      } else {
        av = av + ((a.getFullCircleValue() + bv) - av) * r;
      }
    } else {
      av = av + (bv - av) * r;
    }
    return av;
  }
  
  /**
	The getStationIndex method will return the internal array index for this
	well bore trajectory's station object associated with the
	given measuredDepth value.  If the measured Depth value requested does not
	exist among the stations making up this trajectory, the value -1 will be
	returned indicating no station data is present.  It is implied that the
	measured depth value requested falls within the measured depth range as
	described by this well bore trajectory.
	<p>
	The matching of a measured depth is dependent on the local range of stations
	from which the match occurs.  The getStationIndex method will attempt to match
	the measured depth value +/- a relative delta measure along the station depth
	range for the requested measured depth.
	<p>
	<u>Parameters:</u>
	<br>targetDepth = the measured depth whose station index is wanted
     */

  final int getStationIndex(double targetDepth) {
    // The tolerance scales with the target; a target of 1000 gives 1e-7.
    double epsilon = computeEpsilon(targetDepth);

    // Indices count through the same depth-sorted order used to fill the position arrays, so a
    // returned index also addresses those arrays.
    Iterator<TrajectoryStation> iter = _my_stations.getStationSet().iterator();
    TrajectoryStation station = null;
    double previousDepth = 0.0;
    
    for (int i = 0; iter.hasNext(); i++) {
      station = iter.next();
      double currentDepth = station.getDepth().getValue();
      // The first station has no predecessor to bracket against, so it needs a near-exact match. A
      // target below the first station therefore returns -1, and so does one beyond the last
      // station.
      if (i == 0 && withinEpsilon(targetDepth, currentDepth, epsilon)) {
        // We found it
        return i;
      } else if (i > 0 && inRange(previousDepth, targetDepth, currentDepth, epsilon)) {
        // We found it
        return i;
      }
      previousDepth = currentDepth;
    }
    
    // fall through, so not found
    return -1;

     }

     /** 
	 computeEpsilon computes an epsilon value based on the double value
	 provided.  The formula it uses is currently is 1*10<sup>-10</sup>
	 * the absolute value of the value provided unless that absolute value is less than
	 1*10<sup>-10</sup> in which case it returns 1*10<sup>-10</sup>.
	 <u>Parameters:</u><br>
	 <br>value = a value from which an epsilon will be computed
      */
     private static double computeEpsilon(double value) {
	  // The 1e-10 floor keeps the tolerance above zero near depth 0. A value of 5000 gives 5e-7,
	  // and a value of 0 gives 1e-10.
	  double absValue = Math.abs(value);
	  double delta = 1e-10;
	  if (absValue < delta) {
	       return delta;
	  }
	  double rel_delta = (absValue * delta);
	  return rel_delta;
     }

     /**
     Return true if the absolute value of the difference between <code>a</code> and <code>b</code>
     is less than <code>epsilon</code>.  This algorithm has problems with
     really small <code>epsilon</code> values that approach the least
     significant digit of the doubles being compared, so if you assume
     they are the same, check the original epsilon value against 0 first.
     */
    private static boolean withinEpsilon(double a, double b, double epsilon) {

	 if (epsilon < 0) {
	      throw new IllegalArgumentException("epsilon cannot be negative");
	 }

	 // Strict comparison, so an epsilon of 0 never matches.
	 return Math.abs(a - b) < epsilon;
    }

    /**
     Return true if the value <code>target</code> falls within the envelope described by <code>min</code>
     and <code>max</code> with <code>epsilon</code> being used to adjust the envelope size.
     This algorithm has problems with
     really small <code>epsilon</code> values that approach the least
     significant digit of the doubles being compared, so if you assume
     they are the same, check the original epsilon value against 0 first.
	 <br><b>Precondition:</b>epsilon cannot be negative.
	 <br><b>Precondition:</b>min cannot be greater than max.
     */
private static boolean inRange(double min, double target, double max, double epsilon) {
	 if (epsilon < 0) {
	      throw new IllegalArgumentException("epsilon cannot be negative");
	 }

		 // Both bounds are inclusive and widened by epsilon on each side.
		 if (min-epsilon > target) {
		      return false;
		 }
		 if (target > max+epsilon) {
		      return false;
		 }

	 return true;
    }

     /**
      * Tangential stepping: each segment from the previous depth uses only the current station's
      * angles. Y accumulates vertical depth, X adds cos(azimuth) times the horizontal step, and Z
      * subtracts sin(azimuth) times it. For a 100 segment, 0 degrees inclination adds 100 to Y,
      * while 90 degrees inclination with 0 azimuth adds 100 to X.
      */
     private void computeStationXYZCoordinates() {
	  _stationX = new double[_my_stations.size()];
	  _stationY = new double[_my_stations.size()];
	  _stationZ = new double[_my_stations.size()];
	  _stations = new TrajectoryStation[_my_stations.size()];
	  double current_X = 0.0;
	  double current_Y = 0.0;
	  double current_Z = 0.0;
	  Iterator<TrajectoryStation> iter = _my_stations.getStationSet().iterator();
	  // Starting at 0 measures the first station's segment from depth 0, which acts as the origin.
	  double previousDepth = 0.0;
	  for (int i = 0; iter.hasNext(); i++) {
	       TrajectoryStation station = iter.next();
              
              boolean inDegrees = 
                         station.getInclination().getUnits().getAbbreviation()
                           .equals(new Degrees().getAbbreviation());

	       double inclination = station.getInclination().getValue();
	       double azimuth = station.getAzimuth().getValue();
	       double measuredDepth = station.getDepth().getValue();
	       // the thisDepthSegment is the distance along the drill path of this depth
	       // point from the last depth point.
	       double thisDepthSegment = measuredDepth - previousDepth;
	       previousDepth = measuredDepth;

              // The degrees test looks only at the inclination's units; azimuth is converted on
              // the same flag.
              if (inDegrees) {
                 // convert all entities of degrees to radians for processing
                 inclination = Math.toRadians(inclination);
                 azimuth = Math.toRadians(azimuth);
	       }
	       double sinInclination = Math.sin(inclination);
	       double inclinationOffset = (sinInclination * thisDepthSegment);
	       double cosInclination = Math.cos(inclination);
	       double trueVerticalDepthSegment = cosInclination * thisDepthSegment;
	       current_Y += trueVerticalDepthSegment;
	       double sinAzimuth = Math.sin(azimuth);
	       double azimuthOffset = (sinAzimuth * inclinationOffset);
	       current_Z -= (azimuthOffset);
	       double cosAzimuth = Math.cos(azimuth);
	       double xOffset = (cosAzimuth * inclinationOffset);
	       current_X += (xOffset);
	       _stationX[i] = current_X;
	       _stationY[i] = current_Y;
	       _stationZ[i] = current_Z;
	       _stations[i] = station;
	  }
     }
     
  /** Merge interpolated points for the given depths into the points list.
   * 
   * @param points
   * @param depths
   * @throws WellboreTrajectoryException 
   */
  private List<Point3D> addDepthsToPoints(List<Point3D> points, double []depths) throws WellboreTrajectoryException {
    // We need to create new TrajectoryStations for the requested depths.
    if (depths.length == 0) return points;
    
    // Now generate a points list which has the exact depths requested.
    int j = 0; // Index into _stations
    // Each depth must lie from the first station's depth to the last station's, and depths must be
    // ascending because j only moves forward.
    List<Point3D> newPoints = new ArrayList<Point3D>(depths.length); 
    
    for (int i=0; i < depths.length; i++) {
      while (depths[i] > _stations[j].getDepth().getValue()) {
        j++;
        // A requested depth past the last station ends the conversion here.
        if (j>=_stations.length) throw new WellboreTrajectoryException("Internal Error ran out of stations");
      }

      // A depth at the first station has no station before it to interpolate from, so it takes
      // that station's point; a depth above the first station lies outside the trajectory.
      if (j == 0) {
        if (! withinEpsilon(_stations[0].getDepth().getValue(), depths[i], computeEpsilon(depths[i])))
          throw new WellboreTrajectoryException("depth not found in trajectory: " + depths[i]);
        newPoints.add(new Point3D(_stationX[0], _stationY[0], _stationZ[0], _stations[0]));
      } else {
        newPoints.add(createTrajectoryPoint(depths[i], j));
      }
    }

    // Merge newPoints into points
    List<Point3D> retList=new ArrayList<Point3D>(points.size()+newPoints.size());
    int nIdx=0;
    int oIdx=0;
    // Standard merge of two depth-ascending lists.
    for (; oIdx < points.size() && nIdx < newPoints.size();) {
      Point3D p = points.get(oIdx);
      Point3D np = newPoints.get(nIdx);

      // Strict less-than puts a new point first when depths tie; both points are kept.
      if (p.getTrajectoryStation().getDepth().getValue() < np.getTrajectoryStation().getDepth().getValue()) {
        retList.add(p);
        oIdx++;
      } else {
        retList.add(np);
        nIdx++;
      }  

    }
    // Only end up with one of the following 2 loops.
    while (oIdx < points.size()) {
      Point3D p = points.get(oIdx);
      retList.add(p);
      oIdx++;
    }
    while (nIdx < newPoints.size()) {
      Point3D np = newPoints.get(nIdx);
      retList.add(np);
      nIdx++;
    }

    return retList;
  }

  /**
   * TreeSet containment uses the depth-only comparator, so trajectories with the same set of
   * station depths compare equal even if their angles differ.
   */
  public boolean equals(Object comp_obj) {

    boolean objs_equal = false;
    if (comp_obj != null) {
      if (comp_obj instanceof WellboreStationTrajectory) {
        objs_equal = _my_stations.getStationSet().equals(((WellboreStationTrajectory)comp_obj).getStations().getStationSet());
      }
    }

    return objs_equal;
  }

  public int hashCode() {
    return _my_stations.getStationSet().size();
  }

  public MeasuredDepthInterval getDepthRange() {
    // Only the no-arg constructor leaves the arrays null, giving a zero-length range in feet.
    if (_stations == null) return new MeasuredDepthInterval(0.0, 0.0, new Feet());
    return new MeasuredDepthInterval(_stations[0].getDepth().getValue(), 
       _stations[_stations.length-1].getDepth().getValue(), _stations[0].getDepth().getUnits());
  }
  
     /**
      * The four arrays are parallel, indexed alike and in ascending depth order.
      */
     private TrajectoryStationCollection _my_stations;
     private double _stationX[];
     private double _stationY[];
     private double _stationZ[];
     private TrajectoryStation _stations[];
}
