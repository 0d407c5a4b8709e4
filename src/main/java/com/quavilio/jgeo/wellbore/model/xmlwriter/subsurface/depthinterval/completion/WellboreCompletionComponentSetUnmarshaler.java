/*
 * Builds the WellboreCompletionComponentSet element in the subsurfacecompletion namespace for a
 * wellbore-level component set. It rejects an empty set, appends one child per component through
 * the loop inherited from CompletionComponentSetUnmarshaler, then adds history and a PropertySet
 * only when they exist. SubsurfaceCompletionUnmarshaler calls it only for non-empty sets.
 */
package com.quavilio.jgeo.wellbore.model.xmlwriter.subsurface.depthinterval.completion;

import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionComponent;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.WellboreCompletionComponentSet;
import com.quavilio.jgeo.wellbore.model.xmlwriter.WellboreDataUnmarshalingException;
import com.quavilio.jgeo.wellbore.model.xmlwriter.history.HistoryUnmarshaler;
import com.quavilio.jgeo.wellbore.model.xmlwriter.properties.PropertySetUnmarshaler;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This class provides an unmarshaler to create an XML Element representing a given wellbore completion
 * component set instance.
 */
public class WellboreCompletionComponentSetUnmarshaler extends CompletionComponentSetUnmarshaler {
	
	private static final String _WbCompletionComponentSet = SubsurfaceCompletionUnmarshaler.SubsurfaceCompletionNameSpace + "WellboreCompletionComponentSet";

	public Element unmarshal(WellboreCompletionComponentSet wb_comp_set, Document wb_doc) throws WellboreDataUnmarshalingException {
		
		// An empty set is an error here, not a skipped element; deciding whether to omit it is
		// left to the caller.
		if(wb_comp_set.isEmpty()) {
			throw new WellboreDataUnmarshalingException("The given wellbore completion component set instance is empty");
		}

		Element wb_comp_set_element = wb_doc.createElementNS(SubsurfaceCompletionUnmarshaler.SubsurfaceCompletionNameSpaceURI, _WbCompletionComponentSet);

		// 1. the completion component children:
		CompletionComponent[] comp_string_comps = wb_comp_set.getCompletionComponents();
		// Components are appended in array order, and one missing a kind, depth interval or
		// diameter measurement throws, which stops the whole set.
		unmarshalCompletionComponents(wb_comp_set_element, comp_string_comps, wb_doc);
		
		// 2. the optional history:
		HistoryUnmarshaler.unmarshalOptionalHistory(wb_comp_set_element, wb_comp_set, wb_doc);
		
		// 3. the optional properties:
		PropertySetUnmarshaler.unmarshalOptionalProperties(wb_comp_set_element, wb_comp_set.getProperties(), wb_doc);

		// The resulting child order is components, then history, then properties.
		return wb_comp_set_element;
	}

}
