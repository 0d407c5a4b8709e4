package com.quavilio.jgeo.wellbore.model.trajectory.station;

import com.quavilio.jgeo.wellbore.model.measurement.angle.Azimuth;
import com.quavilio.jgeo.wellbore.model.measurement.angle.Inclination;

/**
  A TrajectoryStation object represents a point along a wellbore
  trajectory at which survey data has been collected: the measured
  depth together with the inclination and azimuth at that depth.
 */

public class TrajectoryStation {

     /**
	This constructor initializes a TrajectoryStation object using the
	measured depth, inclination and azimuth values provided. 
	<br><u>Parameters:</u><br>
	<br>MeasuredDepth = the measured depth at which the survey recording occured
	<br>Inclination = the inclination angle from vertical at the measured depth
	<br>Azimuth = the azimuth angle for the inclination
     */

     public TrajectoryStation(MeasuredDepth depth, Inclination inclination, Azimuth azimuth) {

	  // References are stored without null checks. toString dereferences all three fields, so a
	  // null argument only fails when the station is printed.
	  _my_depth = depth;
	  _my_inclination = inclination;
	  _my_azimuth = azimuth;

     }

     public final MeasuredDepth getDepth() {
	  return _my_depth;
     }

     public final Inclination getInclination() {
	  return _my_inclination;
     }

     public final Azimuth getAzimuth() {
	  return _my_azimuth;
     }

     /**
      * Output order is depth, azimuth, inclination, which is not the constructor's order of depth,
      * inclination, azimuth.
      */
     public final String toString() {

	  StringBuffer rtn_string = new StringBuffer();
	  rtn_string.append(this.getClass().getSimpleName());
	  rtn_string.append(" : ");
	  rtn_string.append(_my_depth.toString());
	  rtn_string.append(", ");
	  rtn_string.append(_my_azimuth.toString());
	  rtn_string.append(", ");
	  rtn_string.append(_my_inclination.toString());
	  return rtn_string.toString();
     }

     private MeasuredDepth _my_depth;
     private Inclination _my_inclination;
     private Azimuth _my_azimuth;

}
