package com.quavilio.jgeo.wellbore.model.witsml.builders.completioncomponent;

import com.jalnolix.xml.XmlException;
import com.quavilio.jgeo.wellbore.model.measurement.depth.DepthInterval;
import com.quavilio.jgeo.wellbore.model.measurement.depth.MeasuredDepthInterval;
import com.quavilio.jgeo.wellbore.model.measurement.depth.TrueVerticalDepthInterval;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.DiameterMeasurement;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.InnerDiameter;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.OuterDiameter;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionString;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.GenericCompletionComponent;
import com.quavilio.jgeo.wellbore.model.witsml.builders.DepthIntervalBuilder;
import com.quavilio.util.units.Units;
import com.quavilio.util.units.UnitsFactory;
import com.talnoDex.cs_completionComponent;

/**
 * Builder class for a generic completion string component; by "generic" we mean that
 * the component is not of a known, established geometry type.
 */
public class cs_completionComponentBuilder {
    /**
     * Compared case-insensitively with an XmlException message in _get_component_comment: only
     * this message makes an unreadable comment fall back to the uid.
     */
    private static final String _TOO_SHORT_EXCEPTION = "Too Short";
	/**
	 * Builds a new Well Bore Mechanical Completion Component from the given witsml component
	 * and adds it to the list of string components.
	 * @param comp_string - the completion string to which we add the given full name completion component.
	 * @param completion_comp - the witsml definition of the completion component to add to the completion string.
	 */
	public static void build(CompletionString comp_string, cs_completionComponent completion_comp) throws Exception {
		
		String uid_comp = completion_comp.getuid().getValue();
		DepthInterval interval = null;
		// A top and base TVD take precedence, so a component with both TVD and measured depths gets a
		// TrueVerticalDepthInterval.
		if (completion_comp.hasBaseTVD() && completion_comp.hasTopTVD()) {
		    interval = new TrueVerticalDepthInterval();
		    DepthIntervalBuilder.populate(uid_comp, interval, completion_comp.getTopTVD(), completion_comp.getBaseTVD());
		} else if (completion_comp.hasTopDepth()) {
		    interval = new MeasuredDepthInterval();
		    // For measured depth the second value is the component length, not a base depth. The
		    // TVD branch above passes top and base instead.
		    DepthIntervalBuilder.populate(uid_comp, interval, completion_comp.getTopDepth(), completion_comp.getLength());
		}
		
		// make sure we have a valid depth interval:
		if (interval == null) {
		  // This is reached when there is neither a top and base TVD nor a top depth. Nothing is added to
		  // the completion string in that case.
		  throw new Exception("A valid depth interval could not be found for the Completion Component " + uid_comp);
		}
		
		// Throws if the component has no outer diameter, so a component without one is never
		// added.
		DiameterMeasurement dia_measurement = _make_diam_measurement(completion_comp);
		GenericCompletionComponent wb_compl_comp = new GenericCompletionComponent(completion_comp.getKind().getValue(), interval, dia_measurement);
		
		// set the description:
		String descr = _get_component_comment(completion_comp);
		assert (descr != null);
		// The description is either the witsml comment or the component uid.
		wb_compl_comp.setDescription(descr);
		
		// finally add the just created component to the proper completion string:
		comp_string.add(wb_compl_comp);
	}
	
	/**
	 * Creates a new DiameterMeasurement instance for the given witsml diameter specification 
	 * @param completion_comp - the component whose diameter specification is to be used to 
	 * make the diameter measurement.
	 * @return - the new DiameterMeasurement instance constructed from the given witsml definition.
	 * @throws Exception if the witsml diameter specification is ill defined.
	 */
	private static DiameterMeasurement _make_diam_measurement(cs_completionComponent completion_comp) throws Exception{
		OuterDiameter od = _make_od(completion_comp);
		InnerDiameter id = null;
		// The inner diameter is optional; without it the measurement carries the outer diameter
		// only.
		if (completion_comp.getOverall().hasInnerDiameter()) {
		  id = _make_id(completion_comp);
		}
		DiameterMeasurement _rtn_dia_measurement = null;
		if (id != null) {
		  _rtn_dia_measurement = new DiameterMeasurement(od, id);
		}
		else {
		  _rtn_dia_measurement = new DiameterMeasurement(od);
		}
		return _rtn_dia_measurement;
	}
	
	/**
	 * Creates a new InnerDiameter instance for the given witsml diameter specification .
	 * @param completion_comp - the component whose diameter specification is to be used to make the inner diameter.
	 * @return - an InnerDiameter instance for the given completion component.
	 * @throws Exception if the given completion component is ill defined.
	 */
	private static InnerDiameter _make_id(cs_completionComponent completion_comp) throws Exception {
		InnerDiameter rtn_id = null;
		// Assertions run only when enabled; in normal runs the caller's hasInnerDiameter check is
		// what guards this method.
		assert (completion_comp.getOverall() != null);
		assert (completion_comp.getOverall().hasInnerDiameter());
		
		Units id_units = UnitsFactory.getUnitsInstance(completion_comp.getOverall().getInnerDiameter().getuom().getValue());
		assert (id_units != null);
		rtn_id = new InnerDiameter(completion_comp.getOverall().getInnerDiameter().getValue().doubleValue(), id_units);

		return (rtn_id);
	}
	
	/**
	 * Creates a new OuterDiameter instance for the given witsml diameter specification
	 * @param completion_comp - the witsml component whose diameter specification is to be used to make the
	 * outer diameter.
	 * @return - an OuterDiameter instance for the given completion component.
	 * @throws Exception if the given completion component has no outer diameter or is ill defined.
	 */
	private static OuterDiameter _make_od(cs_completionComponent completion_comp) throws Exception {
		OuterDiameter rtn_od = null;
		// These assertions run before the explicit check below. With assertions enabled, a missing
		// overall or outer diameter fails here first.
		assert (completion_comp.getOverall() != null);
		assert (completion_comp.getOverall().getOuterDiameter() != null);
		
		if (!completion_comp.hasOverall() || !completion_comp.getOverall().hasOuterDiameter()) {
		    // For example, kind "Packer" with uid "c1" gives "Packer # c1 does not have a required
		    // outer diameter ".
		    throw (new Exception(completion_comp.getKind().getValue() + " # " + completion_comp.getuid().getValue() + " does not have a required outer diameter "));
		}
		else {
	        Units od_units = UnitsFactory.getUnitsInstance(completion_comp.getOverall().getOuterDiameter().getuom().getValue());
	        assert (od_units != null);
	        rtn_od = new OuterDiameter(completion_comp.getOverall().getOuterDiameter().getValue().doubleValue(), od_units);
		}
		return (rtn_od);
	}
	
	/**
	 * Extracts any description comment specified for the given completion component; a valid (non-null) 
	 * comment is obtained when the witsml completion component has a comment specified for it.
	 * If there is no comment (or it is rejected as too short) the method defaults to using the witsml
	 * uid of the component as description. 
	 * @param completion_comp - the component whose description is needed.
	 * @return - the description comment.
	 */
	private static String _get_component_comment(cs_completionComponent completion_comp)  throws Exception {
		String rtn_detail = null;
		// Without a comment, the uid is used so the description always comes from the witsml data.
		if (completion_comp.hasComment()) {
		    try {
		        rtn_detail = completion_comp.getComment().getValue();
		    }
		    catch (XmlException xml_ex) {
		        // Any other XmlException is rethrown wrapped, keeping the original as its cause.
		        if (!xml_ex.getMessage().toLowerCase().equals(_TOO_SHORT_EXCEPTION.toLowerCase())) {
		          throw new Exception(xml_ex.getMessage(), xml_ex);
		        }
		        // A comment rejected as too short is replaced by the uid rather than left empty.
		        rtn_detail = completion_comp.getuid().getValue();
		    }
		}
		else {
		  rtn_detail = completion_comp.getuid().getValue();
		}
		return (rtn_detail);
	}	
}
