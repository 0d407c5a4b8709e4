package com.quavilio.jgeo.wellbore.model.xmlwriter.history;

import com.quavilio.jgeo.wellbore.model.history.HistoricalEvent;
import com.quavilio.jgeo.wellbore.model.history.History;
import com.quavilio.jgeo.wellbore.model.history.HistoryProvider;
import com.quavilio.jgeo.wellbore.model.xmlwriter.WellboreDataUnmarshalingException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 *
 * Class used to unmarshal a History object to xml
 *
 */
public class HistoryUnmarshaler {

	/**
	 *
	 * Locally maintained singleton instance 
	 *
	 */
	private static HistoryUnmarshaler _my_unmarshaler = null;

	/**
	 *
	 * History NAMESPACE URI
	 *
	 */
    private static final String _NS_URI =
        "urn:int.com:wellboredatamodel,history";
        
	/**
	 *
	 * History namespace prefix
	 *
	 */
    private static final String _NameSpace =
	    "history:";
	    
	/**
	 *
	 * History element name 
	 *
	 */
	private static final String _History = "history:History";		    
	    
	/**
	 *
	 * HistorialEvent element name
	 *
	 */
	private static final String _HistoricalEvent = "history:HistoricalEvent";
	
	/**
	 * 
	 * Description attribute name 
	 *
	 */
	private static final String _Description = "history:description";
	
	/**
	 * 
	 * HistoricalEventDate element name 
	 *
	 */
	private static final String _HistoricalEventDate = "history:HistoricalEventDate";
	
	/**
	 *
	 * Date attribute name 
	 *
	 */
	private static final String _Date = "history:date";
	
	/**
	 *
	 * Time zone attribute name  
	 *
	 */
	private static final String _TimeZone = "history:timezone";

	/**
	 *
	 * This method serializes this class to xml 
	 * @param history the history object to serialize
	 * @param wb_doc the xml document to write to
	 * @throws WellboreDataUnmarshalingException if an error occurs during the unmarshaling
	 * @returns an xml History element 
	 *
	 */
	public Element unmarshal(History history, Document wb_doc) 
		throws WellboreDataUnmarshalingException {

		// Any failure below aborts before the History element is returned, so a partial history
		// never reaches the document tree.
		HistoricalEvent[] events = history.getHistoricalEvents();

		//A History node must provide at least one
		//HistoricalEvent instance
		if( events == null || events.length == 0 ) {
			throw new WellboreDataUnmarshalingException(
				"History requires at least one HistoricalEvent instance");
		}

		//Generate the History element
		Element history_element =
			wb_doc.createElementNS(_NS_URI, _History);
			
		Element historical_event_element = null;
		// Events are written in array order, one HistoricalEvent child per array entry.
		for( int i = 0 ; i < events.length ; i++ ) {
			
			//Generate the HistoricalEvent element
			historical_event_element =
				createHistoricalEvent(events[i], wb_doc);
			
			//Add the HistroricalEvent as a child of the History element
			history_element.appendChild(historical_event_element);
		}
		
		return history_element;
    }
    
    
    
	/**
	 * 
	 * This method is responsible for writing out the wellbore history.
	 * If the wellbore does not provide any history then nothing is 
	 * written 
	 * @param parent_element the wellbore element to append the history
	 * element to
	 * @param hist_provider A history provider whose history will be 
	 * unmarshaled 
	 * @param wb_doc XML document used to create the wellbore history
	 * elements 
	 * @throws WellboreDataUnmarshalingException if an error occurs while writing
	 * out the history
	 * 
	 */
    public static final void unmarshalOptionalHistory(
    	Element parent_element,
		HistoryProvider hist_provider,
    	Document wb_doc) throws WellboreDataUnmarshalingException {

    	//Create a singleton instance if needed    	    	
		if( _my_unmarshaler == null )
			_my_unmarshaler = new HistoryUnmarshaler();
	
		// If a provider returned null here, the isEmpty call would throw NullPointerException
		// rather than WellboreDataUnmarshalingException.
		History history = hist_provider.getHistory();
		
		//Only create the History element if it's non-empty
		//There's really no way to check for a null return 
		//value from this method. If there is no history
		//instance, it should be returning an empty 
		//History instance
		if( !history.isEmpty() ) {
			// If unmarshal throws, parent_element is left without a History child.
			Element history_element = _my_unmarshaler.unmarshal(history, wb_doc);	
			//Add the History node 
			parent_element.appendChild(history_element);
		}
    }

	/**
	 *
	 * This method is responsible for creating a single HistoricalEvent
	 * element in an XML history document 
	 * @param event the historical event to serialize
	 * @param wb_doc xml document to add the new node to 
	 * @throws WellboreDataUnmarshalingException if an error occurs while
	 * serializing the HistoricalEvent
	 *
	 */
	private Element createHistoricalEvent(
		HistoricalEvent event, Document wb_doc)
		throws WellboreDataUnmarshalingException {
		
		//Create the HistoricalEvent element
		Element rtn_event =
			wb_doc.createElementNS(_NS_URI, _HistoricalEvent);
			
		//Write the description 			
		String event_descr = event.getDescription();
		// Only a null description is rejected. Any non-null text is written as given.
		if( event_descr == null ) {
			throw new WellboreDataUnmarshalingException(
				"An historical event requires a description");
		}
			
		rtn_event.setAttributeNS(
			_NS_URI, 
			_Description,
			event_descr);
			
		//Now write the historical event date
		if( event.getDate() == null ||
			event.getDate().getDate() == null) {
			// Both the date holder and its date value must be present. The time zone is the only
			// optional part.
			throw new WellboreDataUnmarshalingException(
				"An historical event requires an event date");
		}
			
		Element event_date =
			wb_doc.createElementNS(_NS_URI, _HistoricalEventDate);
			
		// The date is copied into the attribute as stored, with no parsing or format check here.
		event_date.setAttributeNS(_NS_URI, _Date, event.getDate().getDate());

		// A null time zone leaves the attribute out entirely rather than writing an empty value.
		if( event.getDate().getTimeZone() != null ) {
			event_date.setAttributeNS(_NS_URI, _TimeZone, event.getDate().getTimeZone());
		}
		
		// Every HistoricalEvent element carries exactly one HistoricalEventDate child.
		rtn_event.appendChild(event_date);
		
		return rtn_event;
	}
}
