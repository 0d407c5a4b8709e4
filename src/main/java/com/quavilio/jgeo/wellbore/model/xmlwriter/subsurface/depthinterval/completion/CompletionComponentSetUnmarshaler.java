package com.quavilio.jgeo.wellbore.model.xmlwriter.subsurface.depthinterval.completion;

import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionComponent;
import com.quavilio.jgeo.wellbore.model.xmlwriter.WellboreDataUnmarshalingException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This abstract class is used to share some completion component element creation
 * functionality between different completion component unmarshalers (e.g., unmarshalers 
 * for completion strings and wellbore completion component sets).
 */
public abstract class CompletionComponentSetUnmarshaler {
	
	/**
	 * One static component unmarshaler is shared by every subclass and every call.
	 */
	private static final CompletionComponentUnmarshaler _compl_comp_unmarshaler = new CompletionComponentUnmarshaler();
	
	/**
	 * Helper method which creates the CompletionComponent Elements which represent
	 * the given CompletionComponent array and adds these elements to the given parent Element.
	 * This method is used by the subclasses that are responsible for the creation of the parent
	 * CompletionComponent Set (CompletionString and WellboreCompletionComponentSet).
	 * @param parent_element - The DOM XML element which will take the CompletionComponent
	 * Elements as children.
	 * @param completion_comps - The completion components which are described by the XML elements.
	 * @param wb_doc - The Document to use for Element creation.
	 * @throws WellboreDataUnmarshalingException - This exception is thrown if there is a problem creating
	 * any of the XML elements.
	 */
	protected final void unmarshalCompletionComponents(Element parent_element, CompletionComponent[] completion_comps, Document wb_doc) throws WellboreDataUnmarshalingException {
		
		Element comp_component_element = null;
		
		// Components are appended in array order, and an empty array adds no children. The first
		// failing component stops the loop, with earlier components already appended to
		// parent_element.
		for(int i = 0; i < completion_comps.length; i++) {
			comp_component_element = _compl_comp_unmarshaler.unmarshal(completion_comps[i], wb_doc);
			parent_element.appendChild(comp_component_element);
		}
	}

}
