package com.quavilio.jgeo.wellbore.model.xmlwriter.subsurface.depthinterval;

import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.WellboreDepthIntervalObject;
import com.quavilio.jgeo.wellbore.model.xmlwriter.WellboreDataUnmarshalingException;
import com.quavilio.jgeo.wellbore.model.xmlwriter.history.HistoryUnmarshaler;
import com.quavilio.jgeo.wellbore.model.xmlwriter.measurement.depth.DepthIntervalUnmarshaler;
import com.quavilio.jgeo.wellbore.model.xmlwriter.properties.PropertySetUnmarshaler;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This class provides an unmarshaler for the WellboreDepthIntervalObject XML element.
 */
public class WellboreDepthIntervalObjectUnmarshaler {
	
	/**
	 * These names carry the "wellboredata:" prefix literally. They are always paired with the
	 * wellboredata namespace URI, which is spelled out at each call.
	 */
	private static final String _WellboreDepthInterval = "wellboredata:WellboreDepthInterval";
	private static final String _DESCRIPTION = "wellboredata:description";
	
	/**
	 * A single DepthIntervalUnmarshaler is shared by all calls of this class.
	 */
	private static final DepthIntervalUnmarshaler _depth_intv_unmarshaler = new DepthIntervalUnmarshaler();
	
	/**
	 * Builds a WellboreDepthInterval XML element that contains an element named after the
	 * given object, which holds the depth interval, the optional history and the optional
	 * properties of the given object.
	 * @param wb_depth_obj - The wellbore depth interval object to write to XML.
	 * @param wb_doc - The Document to use to build the XML Elements.
	 * @return - An XML element that represents the given wellbore depth interval object.
	 * @throws WellboreDataUnmarshalingException - if there is a problem building any of the
	 * XML elements.
	 */
	public Element unmarshal(WellboreDepthIntervalObject wb_depth_obj, Document wb_doc) throws WellboreDataUnmarshalingException {


		assert "wellboredata:" != null;
		// This is the outer wrapper. The element named after the object is built separately and
		// only placed inside it at the end.
		Element wb_depth_interval_element = wb_doc.createElementNS("urn:int.com:wellboredatamodel,wellboredata", _WellboreDepthInterval);

		// the sub-element is named after the object, e.g. <wellboredata:SubsurfaceCompletion>
		Element depth_interval_element = wb_doc.createElementNS("urn:int.com:wellboredatamodel,wellboredata", "wellboredata:" + wb_depth_obj.getName());
		// The description is optional. When it is null, no description attribute is written.
		String desc = wb_depth_obj.getDescription();
		if(null != desc) {
			depth_interval_element.setAttributeNS("urn:int.com:wellboredatamodel,wellboredata", _DESCRIPTION, desc);
		}
		
		// unmarshal the Depth Interval of the wellbore depth interval object
		Element depth_interval = _depth_intv_unmarshaler.unmarshal(wb_depth_obj.getDepthInterval(), wb_doc);
		// The depth interval is always the first child, ahead of the optional history and
		// properties.
		depth_interval_element.appendChild(depth_interval);

		// History and properties come after the depth interval, and each is added only when
		// present.
		HistoryUnmarshaler.unmarshalOptionalHistory(depth_interval_element, wb_depth_obj, wb_doc);
		PropertySetUnmarshaler.unmarshalOptionalProperties(depth_interval_element, wb_depth_obj.getProperties(), wb_doc);
		
		// The inner element is attached only once it is fully built. An exception above means the
		// wrapper is never returned.
		wb_depth_interval_element.appendChild(depth_interval_element);
		return wb_depth_interval_element;	
	}

}
