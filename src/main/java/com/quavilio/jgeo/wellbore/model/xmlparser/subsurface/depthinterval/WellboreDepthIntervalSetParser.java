package com.quavilio.jgeo.wellbore.model.xmlparser.subsurface.depthinterval;

import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.WellboreDepthIntervalObject;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.WellboreDepthIntervalObjectSet;
import com.quavilio.util.xmlparser.sax.AbstractElementParser;
import com.quavilio.util.xmlparser.sax.NestedElementParser;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Set parser for WellboreDepthIntervalObject.
 */
public class WellboreDepthIntervalSetParser extends NestedElementParser<WellboreDepthIntervalObjectSet> {

	private static final Logger _my_logger = 
		Logger.getLogger( WellboreDepthIntervalParser.class.getName() ) ;
	
	private static final String _NAME = "WellboreDepthIntervalSet";
	
	/**
	 * Reused by every set element, so it must be cleared at each start.
	 */
	private ArrayList<WellboreDepthIntervalObject> _temp_interval_set = 
		new ArrayList<WellboreDepthIntervalObject>() ;
	
	private WellboreDepthIntervalObjectSet _wb_interval_set;
	
	/**
	 * Overrides base method, resets _wb_interval_set to null and
	 * clears the temporary interval_set.
	 */
	@Override
	protected void startParsingElement(String uri, String localName, String qName, Attributes attrib) {
	
		// Reset so a set element with no intervals reports null instead of the previous set.
		_wb_interval_set = null;
		// Drops intervals gathered for an earlier set element so they are not added again.
		_temp_interval_set.clear();
	}
	/**
	 * Return name for this class.
	 */
	@Override
	protected String getElementName() {
		return "WellboreDepthIntervalSet";
	}
	
	/**
	 * Nested parser is just WellboreDepthInterval.
	 */
	@Override
	protected void populateNestedParserList(List<AbstractElementParser> parser_list) {
	    parser_list.add( new _WellboreDepthIntervalParser() ) ;

	}
	/**
	 * Returns parsed set of WellboreDepthIntervalObject (WellboreDepthIntervalObjectSet)
	 */
	@Override
	public WellboreDepthIntervalObjectSet getParsedElementObject() {
		return _wb_interval_set;
	}
	
	/**
	 * Overrides base method, if temporary interval_set contains objects 
	 * then creates _wb_interval_set and adds all objects
	 * from temporary interval_set to it.
	 */
	@Override
	protected void endParsingElement(String uri, String localName, String qName)
			throws SAXException {
	       // An empty set element leaves the result null rather than creating an empty set.
	       if ( _temp_interval_set.size() > 0 ) {
	            _wb_interval_set = new WellboreDepthIntervalObjectSet(); 
	                                             // not used if size == 0

	            boolean sets_added 
	            	= _wb_interval_set.addAll( _temp_interval_set ) ;
	            
	            // A false result from addAll counts as failure and aborts parsing with a
	            // SAXException.
	            if ( ! sets_added ) {

		           	String err_msg = 
		           		"Failed to add wellbore depth interval objects to a set ";
		           	_my_logger.warning( err_msg ) ;
		
		           	throw new SAXException(err_msg);
	           }
	       }
	}
	
	/**  
     * The nested WellboreDepthIntervalObject parser class for consolidating
     * elementParseComplete methods.
     */
    private class _WellboreDepthIntervalParser extends WellboreDepthIntervalParser {
              
          /**
           * Overriden so that when a nested WellboreDepthIntervalObject is finished parsing
           * by super class, the results are stored inside temporary intervals_set.
           */
           @Override
           protected void endParsingElement(String uri, String localName,
		   String qName) throws SAXException {
               
        	   // The base parser must finish first so getParsedElementObject returns this interval
        	   // and not a stale one.
        	   super.endParsingElement( uri, localName, qName );
               // If the interval element held neither a perforation nor a squeezed interval, null
               // is added here.
               WellboreDepthIntervalSetParser.this._temp_interval_set.add( super.getParsedElementObject())  ; 
               
           }
	 }

}
