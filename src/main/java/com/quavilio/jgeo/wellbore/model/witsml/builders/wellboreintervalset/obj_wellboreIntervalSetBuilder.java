package com.quavilio.jgeo.wellbore.model.witsml.builders.wellboreintervalset;

import com.quavilio.jgeo.wellbore.model.measurement.depth.DepthInterval;
import com.quavilio.jgeo.wellbore.model.measurement.depth.MeasuredDepthInterval;
import com.quavilio.jgeo.wellbore.model.measurement.depth.TrueVerticalDepthInterval;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.WellboreDepthIntervalObjectSet;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.perforation.Perforation;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.squeezedinterval.SqueezedInterval;
import com.quavilio.jgeo.wellbore.model.witsml.builders.DepthIntervalBuilder;
import com.talnoDex.cs_perforationInterval;
import com.talnoDex.cs_squeezedInterval;

/**
 * A Factory class for obtaining wellbore depth interval set element instances, given their 
 * witsml equivalent instances: currently instances of well bore depth interval element types
 * "SqueezedInterval" and "PerforationInterval" are supported by this class.
 */
public class obj_wellboreIntervalSetBuilder {
	/**
	 * Joins the type label and the uid in default names, e.g. "perforation - P7".
	 */
	private static final String _DASH = " - ";
	
	/** the string used to refer to a perforation well bore depth interval set element */
	private static final String _PERFORATION = "perforation";
	private static final String _PERFORATION_DASH = _PERFORATION + _DASH;

	/** the string used to refer to a squeezed interval well bore depth interval set element */
	private static final String _SQUEEZED_INTERVAL = "squeezed interval";
	private static final String _SQUEEZED_INTERVAL_DASH = _SQUEEZED_INTERVAL + _DASH;

	/** symbol for the class name of the witsml definition of a perforation interval */
	public static final String PERFORATION_INTERVAL = "PerforationInterval";
	
	/** symbol for the class name of the witsml definition of a squeezed interval */
	public static final String SQUEEZED_INTERVAL = "SqueezedInterval";
	
	/** the set of supported (so far) wellbore interval set objects that we can add to the depth interval set */
	public static final String[] accepted_obj_wellboreIntervalSet_types = {PERFORATION_INTERVAL, SQUEEZED_INTERVAL};
	
	
	/**
	 * Builds and adds a squeezed interval to the given well bore depth interval set.
	 * @param depth_intv_set the well bore depth interval set instance to use when adding the given squeezed interval.
	 * @param squeezed_interval the witsml definition of the squeezed interval that is to be converted and added to the given depth interval set. 
	 * @throws Exception if the given squeezed interval is ill formed or if it cannot be added to the given depth interval set.
	 */
	public static void build(WellboreDepthIntervalObjectSet depth_intv_set, cs_squeezedInterval squeezed_interval) throws Exception {
		// At least one top depth of either kind is required; otherwise nothing is built.
		if (!(squeezed_interval.hasTopDepth() || squeezed_interval.hasTopTVD())) {
	        throw (new Exception("The given squeezed interval (UID=" + squeezed_interval.getuid().getValue() + ") does not have a TopDepth or TopTVD measurement"));
		}
		
		DepthInterval squeezed_depth_intv = null;
		// Unlike the geometry and completion builders, measured depth takes precedence here when
		// both kinds are present.
		if (squeezed_interval.hasTopDepth()) {
		    squeezed_depth_intv = new MeasuredDepthInterval();
		    DepthIntervalBuilder.populate(squeezed_interval.getuid().getValue(), squeezed_depth_intv, squeezed_interval.getTopDepth(), squeezed_interval.getBaseDepth());
		}
		else if (squeezed_interval.hasTopTVD()) {
			squeezed_depth_intv = new TrueVerticalDepthInterval();
			DepthIntervalBuilder.populate(squeezed_interval.getuid().getValue(), squeezed_depth_intv, squeezed_interval.getTopTVD(), squeezed_interval.getBaseTVD());
		}
		
		StringBuffer squeezed_intv_name = new StringBuffer();
		// Name and comment are appended with no separator: name "Zone A" and comment "cemented"
		// give "Zone Acemented". A comment is used only when a name exists.
		if (squeezed_interval.hasName()) {
			squeezed_intv_name.append(squeezed_interval.getName().getValue());
			if (squeezed_interval.hasComment()) {
				squeezed_intv_name.append(squeezed_interval.getComment().getValue());
			}
		}
		else {
			// Without a name the description is "squeezed interval - " followed by the uid, and
			// any comment is ignored.
			squeezed_intv_name.append(_SQUEEZED_INTERVAL_DASH + squeezed_interval.getuid().getValue());			
		}
		
		SqueezedInterval squeezed_intv = new SqueezedInterval(squeezed_depth_intv);
		squeezed_intv.setDescription(squeezed_intv_name.toString());
		// A squeezed interval that the set rejects is reported as an exception.
		boolean added = depth_intv_set.add(squeezed_intv);
		if (!added) {
			throw (new Exception("Failed to add a Squeezed Interval @ " + squeezed_intv.toString()));
		}
	}
	
	
	/**
	 * Builds a perforation interval instance based on the given witsml perforation interval and 
	 * adds it to the given well bore depth interval set.
	 * @param depth_intv_set - the wellbore depth interval set to which a perforation element is to be added.
	 * @param perf_interval - the witsml perforation interval definition whose perforation element is to be built.
	 * @throws Exception if the given well bore perforation interval is ill formed.
	 */
	public static void build(WellboreDepthIntervalObjectSet depth_intv_set, cs_perforationInterval perf_interval) throws Exception {
		if (!(perf_interval.hasTopDepth() || perf_interval.hasTopTVD())) {
	        throw (new Exception("The given perforation interval (UID=" + perf_interval.getuid().getValue() + ") does not have a TopDepth or TopTVD measurement"));
		}
		
		DepthInterval perf_depth_intv = null;
		// Measured depth takes precedence over TVD when both are present.
		if (perf_interval.hasTopDepth()) {
		    perf_depth_intv = new MeasuredDepthInterval();
		    DepthIntervalBuilder.populate(perf_interval.getuid().getValue(), perf_depth_intv, perf_interval.getTopDepth(), perf_interval.getBaseDepth());
		}
		else if (perf_interval.hasTopTVD()) {
			perf_depth_intv = new TrueVerticalDepthInterval();
			DepthIntervalBuilder.populate(perf_interval.getuid().getValue(), perf_depth_intv, perf_interval.getTopTVD(), perf_interval.getBaseTVD());
		}
		
		StringBuffer perf_name = new StringBuffer();
		// Name and comment are concatenated with no separator, and the comment is dropped when
		// there is no name.
		if (perf_interval.hasName()) {
			perf_name.append(perf_interval.getName().getValue());
			if (perf_interval.hasComment()) {
				perf_name.append(perf_interval.getComment().getValue());
			}
		}
		else {
			// The default description is "perforation - " followed by the uid.
			perf_name.append(_PERFORATION_DASH + perf_interval.getuid().getValue());			
		}
		
		Perforation perf = new Perforation(perf_depth_intv, perf_name.toString());
		// The return value of add is not checked, so a perforation the set rejects raises no
		// exception here.
		depth_intv_set.add(perf);
	}

}
