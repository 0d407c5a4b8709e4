package com.quavilio.jgeo.wellbore.model.xmlwriter.subsurface.depthinterval.completion;

import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionComponent;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionString;
import com.quavilio.jgeo.wellbore.model.xmlwriter.WellboreDataUnmarshalingException;
import com.quavilio.jgeo.wellbore.model.xmlwriter.history.HistoryUnmarshaler;
import com.quavilio.jgeo.wellbore.model.xmlwriter.properties.PropertySetUnmarshaler;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This class provides an unmarshaler to create an XML Element representing a given completion
 * string instance. The completion component creation code is shared with the unmarshaler
 * for wellbore-level completion components via CompletionComponentSetUnmarshaler.
 */
public class CompletionStringUnmarshaler extends CompletionComponentSetUnmarshaler {
	
	/**
	 * The prefix is taken from SubsurfaceCompletionUnmarshaler so this name matches the namespace
	 * URI used when the element is created.
	 */
	private static final String _CompletionString = SubsurfaceCompletionUnmarshaler.SubsurfaceCompletionNameSpace + "CompletionString";

	/**
	 * Builds the CompletionString element. The description attribute is set first, followed by the
	 * components, the optional history and the optional properties. An empty string throws.
	 */
	public Element unmarshal(CompletionString comp_string, Document wb_doc) throws WellboreDataUnmarshalingException {
		
		// A string without components is rejected rather than written as an element with no
		// children.
		if(comp_string.isEmpty()) {
			throw new WellboreDataUnmarshalingException("The given completion string instance does not contain any components");
		}
		
		Element comp_string_element = wb_doc.createElementNS(SubsurfaceCompletionUnmarshaler.SubsurfaceCompletionNameSpaceURI, _CompletionString);

		// 1. optional description information:
        String description = comp_string.getDescription();
        if(null != description) {
        	comp_string_element.setAttributeNS(SubsurfaceCompletionUnmarshaler.SubsurfaceCompletionNameSpaceURI, SubsurfaceCompletionUnmarshaler.SubsurfaceCompletionDescription, description);            
        }

        // 2. the completion component children:
		CompletionComponent[] comp_string_comps = comp_string.getCompletionComponents();
		// Components are the first children, ahead of the history and properties.
		unmarshalCompletionComponents(comp_string_element, comp_string_comps, wb_doc);
		
		// 3. the optional history:
		HistoryUnmarshaler.unmarshalOptionalHistory(comp_string_element, comp_string, wb_doc);
		
		// 4. the optional properties:
		PropertySetUnmarshaler.unmarshalOptionalProperties(comp_string_element, comp_string.getProperties(), wb_doc);
		
		return comp_string_element;
	}

}
