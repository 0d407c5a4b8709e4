package com.quavilio.jgeo.wellbore.model.xmlwriter.subsurface.depthinterval.completion;

import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionString;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.SubsurfaceCompletion;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.WellboreCompletionComponentSet;
import com.quavilio.jgeo.wellbore.model.xmlwriter.WellboreDataUnmarshalingException;
import com.quavilio.jgeo.wellbore.model.xmlwriter.history.HistoryUnmarshaler;
import com.quavilio.jgeo.wellbore.model.xmlwriter.properties.PropertySetUnmarshaler;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This class provides an unmarshaler to create an XML element for a given subsurface completion instance.
 */
public class SubsurfaceCompletionUnmarshaler {
    
    /**
     * This URI and prefix are shared by every unmarshaler in this package. Qualified names built
     * from the prefix must stay paired with this URI.
     */
    public static final String SubsurfaceCompletionNameSpaceURI = "urn:int.com:wellboredatamodel,subsurfacecompletion";
    public static final String SubsurfaceCompletionNameSpace = "subsurfacecompletion:";
    
    //Attribute Descriptions
    public static final String SubsurfaceCompletionDescription = SubsurfaceCompletionNameSpace + "description";
    
    //Actual subsurface completion Elements 
  	private static final String _SubsurfaceCompletion = SubsurfaceCompletionUnmarshaler.SubsurfaceCompletionNameSpace + "SubsurfaceCompletion";    
    
  	
  	/**
  	 * These shared instances serve every call of this class.
  	 */
  	private static final CompletionStringUnmarshaler _comp_string_unmarshaler = new CompletionStringUnmarshaler();
  	private static final WellboreCompletionComponentSetUnmarshaler _wb_comp_set_unmarshaler = new WellboreCompletionComponentSetUnmarshaler();
  	
	/**
	 * This method is called to unmarshal a completion object (e.g., completion strings
	 * referencing existing completion components and wellbore level completion components)
	 * as an XML element
	 * @param completion - The SubsurfaceCompletion instance to write to XML.
	 * @param wb_doc - The Document to use to build the XML Elements.
	 * @return - An XML element which represents the given SubsurfaceCompletion
	 * instance and all of the objects that it references.
	 * 
	 * 1. Description attribute
	 * 2. Set of completion strings
	 * 3. Wellbore completion component set (if not empty)
	 * 4. History
	 * 5. Properties
	 * 
	 */
    public Element unmarshal(SubsurfaceCompletion completion, Document wb_doc) throws WellboreDataUnmarshalingException {
		
    	// An empty completion is rejected before any element is created.
    	if(completion.isEmpty()) {
    		throw new WellboreDataUnmarshalingException("The given Subsurface Completion instance does not contain any strings");
    	}
    	
    	Element completion_element = wb_doc.createElementNS(SubsurfaceCompletionUnmarshaler.SubsurfaceCompletionNameSpaceURI, _SubsurfaceCompletion);
    	
		// 1. optional description information:
        String description = completion.getDescription();
        if(null != description) {
        	completion_element.setAttributeNS(SubsurfaceCompletionUnmarshaler.SubsurfaceCompletionNameSpaceURI, SubsurfaceCompletionUnmarshaler.SubsurfaceCompletionDescription, description);            
        }
        
        //2. Set of completion Strings:
        CompletionString[] comp_strings = completion.getCompletionStrings();
    	Element comp_string_element = null;
    	
    	// Strings are written in array order. A string with no components throws and aborts the
    	// whole completion.
    	for(int i = 0; i < comp_strings.length; i++) {
    		comp_string_element = _comp_string_unmarshaler.unmarshal(comp_strings[i], wb_doc);
    		completion_element.appendChild(comp_string_element);
    	}

        //3. wellbore completion component set:
        WellboreCompletionComponentSet wb_comp_set = completion.getWellboreCompletionComponentSet();
        // Unlike the strings, the component set is optional and is skipped when empty, which
        // avoids the exception its unmarshaler throws for an empty set. A null set throws a
        // NullPointerException here.
        if(!wb_comp_set.isEmpty()) {
        	Element wb_comp_set_element = _wb_comp_set_unmarshaler.unmarshal(wb_comp_set, wb_doc);
        	completion_element.appendChild(wb_comp_set_element);
        }
        
        //4. Optional history information:
        HistoryUnmarshaler.unmarshalOptionalHistory(completion_element, completion, wb_doc);

        //5. Optional properties information:
        PropertySetUnmarshaler.unmarshalOptionalProperties(completion_element, completion.getProperties(), wb_doc);

		return completion_element;
	}

}
