package com.quavilio.jgeo.wellbore.model.trajectory.station;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Set;
import java.util.TreeSet;

/** This class is a collection of TrajectoryStations.  It is 
 *  intended to provide various views of the data ordered in 
 *  useful ways for the different things a WellboreStationTrajectory
 *  may need to know.
 */

public class TrajectoryStationCollection {

     /**
      * Both structures are keyed on depth value alone. For a repeated depth both the map and
      * the set, whose comparator treats equal depths as equal, keep the newer station.
      */
     public final void add(TrajectoryStation station) {
	  assert(station != null);
	  _my_station_map.put(station.getDepth().getValue(), station);
	  _my_station_set.remove(station);
	  _my_station_set.add(station);
     }

     public final boolean isEmpty() {
	  return _my_station_map.isEmpty();
     }

     public final int size() {
	  assert(_my_station_map.size() == _my_station_set.size());
	  return _my_station_set.size();
     }

     /**
      * Exact double key lookup with no tolerance; returns null when no station has exactly this
      * depth.
      */
     public final TrajectoryStation getStation(double depth) {
	  
	  TrajectoryStation rtn_station = _my_station_map.get(depth);
	  return rtn_station;
     }

     /**
      * Returns a fresh depth-sorted copy, so changes made to it never reach this collection.
      */
     public final Set<TrajectoryStation> getStationSet() {
	  Set<TrajectoryStation> rtn_set = new TreeSet<TrajectoryStation>(new _Comparator());
	  rtn_set.addAll(_my_station_set);
	  assert(rtn_set.size() == _my_station_set.size());
	  return rtn_set;
     }

     private HashMap<Double, TrajectoryStation> _my_station_map =
	 new HashMap<Double, TrajectoryStation>();

     private Set<TrajectoryStation> _my_station_set =
	  new TreeSet<TrajectoryStation>(new _Comparator());
     
     /**
      * Orders by depth only; two stations at the same depth compare as 0 whatever their angles.
      */
     private static class _Comparator implements Comparator<TrajectoryStation> {

	  public int compare(TrajectoryStation station1, TrajectoryStation station2) {
	       int comp_val = _OneEqualsTwo;
	       if (station1.getDepth().getValue() < station2.getDepth().getValue()) {
		    comp_val = _OneLessThanTwo;
	       } else if (station1.getDepth().getValue() > station2.getDepth().getValue()) {
		    comp_val = _OneGreaterThanTwo;
	       }
	       
	       return comp_val;
	  }

	  public boolean equals(Object obj) {
	       boolean objs_equal = false;
	       if (obj instanceof _Comparator) {
		    objs_equal = true;
	       }

	       return objs_equal;
	  }
     }

     private static final int _OneLessThanTwo = -1;
     private static final int _OneEqualsTwo = 0;
     private static final int _OneGreaterThanTwo = 1;
}
