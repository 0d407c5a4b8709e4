package com.quavilio.jgeo.wellbore.model.xmlwriter.subsurface.depthinterval.completion;

import com.quavilio.jgeo.wellbore.model.measurement.depth.DepthInterval;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.DiameterMeasurement;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionComponent;
import com.quavilio.jgeo.wellbore.model.xmlwriter.WellboreDataUnmarshalingException;
import com.quavilio.jgeo.wellbore.model.xmlwriter.history.HistoryUnmarshaler;
import com.quavilio.jgeo.wellbore.model.xmlwriter.measurement.depth.DepthIntervalUnmarshaler;
import com.quavilio.jgeo.wellbore.model.xmlwriter.measurement.diameter.DiameterMeasurementUnmarshaler;
import com.quavilio.jgeo.wellbore.model.xmlwriter.properties.PropertySetUnmarshaler;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * <p>This class provides an unmarshaler to create the XML element for a given completion component.</p>
 */
public class CompletionComponentUnmarshaler {
	
	/** The fully qualified attribute name of the kind attribute within the completion component element. */
	private static final String _KIND      = "subsurfacecompletion:kind";
	
	/** The fully qualified element name of the main completion component element. */
    private static final String _SubsurfaceCompletionComponent = "subsurfacecompletion:CompletionComponent";
    
    /**
     * These unmarshalers are shared by all calls of this class.
     */
    private static final DepthIntervalUnmarshaler _depth_intv_unmarshaler = new DepthIntervalUnmarshaler(); 
        
    private static final DiameterMeasurementUnmarshaler _dia_measurement_unmarshaler = new DiameterMeasurementUnmarshaler();
	
	/**
	 * This method does null checking on the attributes of the completion component instance to 
	 * ensure that all mandatory information is present. If the check completes, 
	 * it creates and returns the correct XML element, else it throws an exception that
	 * says which attribute was null.
	 * @param completion_comp - The CompletionComponent instance to represent as XML.
	 * @param wb_doc - The Document to use to build the XML Elements.
	 * @return - Element The properly constructed and filled XML element for the given CompletionComponent.
	 * @throws WellboreDataUnmarshalingException - Thrown when the given CompletionComponent does not
	 * have a kind, a depth interval or a diameter measurement specified.
	 */
	public Element unmarshal(CompletionComponent completion_comp, Document wb_doc) throws WellboreDataUnmarshalingException {
		
        //the "kind" attribute of the CompletionComponent:
        String kind = completion_comp.getKind();
		// All three mandatory checks run before any element is created, so a rejected component
		// creates no DOM nodes.
		if(null == kind) {
			throw new WellboreDataUnmarshalingException("A completion component element requires a \"kind\" attribute");
		}
		
		// the Depth Interval describing the completion component:
		// check for a "null" DepthInterval instance:
        DepthInterval depth_intv = completion_comp.getDepthInterval();
        // A DepthInterval is mandatory for every completion component.
        if(null == depth_intv) {
        	throw new WellboreDataUnmarshalingException("A completion component element requires a DepthInterval");
        }
        
		// the DiameterMeasurement instance referenced by the completion component instance
		// check for a "null" diameter measurement instance:
        DiameterMeasurement dia_measurement = completion_comp.getDiameterMeasurement();
        // A DiameterMeasurement is mandatory. Even when present, it can still fail later for a
        // missing outer diameter or missing units.
        if(null == dia_measurement) {
        	throw new WellboreDataUnmarshalingException("A completion component element requires a DiameterMeasurement");
        }
        
        // the completion component element to append all parts of the completion component:
        Element completion_comp_element = wb_doc.createElementNS(SubsurfaceCompletionUnmarshaler.SubsurfaceCompletionNameSpaceURI, _SubsurfaceCompletionComponent);
        // add the kind as an attribute:
        completion_comp_element.setAttributeNS(SubsurfaceCompletionUnmarshaler.SubsurfaceCompletionNameSpaceURI, _KIND, kind);
        
        // optional description of the completion component:
        String description = completion_comp.getDescription();
        if(null != description) {
	        // The description is optional and is written only when it is not null.
	        completion_comp_element.setAttributeNS(SubsurfaceCompletionUnmarshaler.SubsurfaceCompletionNameSpaceURI, SubsurfaceCompletionUnmarshaler.SubsurfaceCompletionDescription, description);            
        }
        
        //1. The depth interval describing the completion component:
        // create its element (this is done by DepthIntervalUnmarshaler) and append it as child:
        Element depth_intv_element = _depth_intv_unmarshaler.unmarshal(depth_intv, wb_doc);
        // Child order is fixed: depth interval, then diameter measurement, then optional history,
        // then optional properties.
        completion_comp_element.appendChild(depth_intv_element);
        
        //2. The diameter measurement of the completion component:
        // create its element (this is done by DiameterMeasurementUnmarshaler) and append it as child:
        Element dia_measurement_element = _dia_measurement_unmarshaler.unmarshal(dia_measurement, wb_doc);
        // DiameterMeasurementUnmarshaler throws when the outer diameter is missing or any diameter
        // lacks units, so passing the null checks above does not guarantee success.
        completion_comp_element.appendChild(dia_measurement_element);
        
        //3. The optional history of the completion component
        HistoryUnmarshaler.unmarshalOptionalHistory(completion_comp_element, completion_comp, wb_doc);
        
        //4. The optional properties of the completion component
        PropertySetUnmarshaler.unmarshalOptionalProperties(completion_comp_element, completion_comp.getProperties(), wb_doc);
                
		return completion_comp_element;
	}

}
