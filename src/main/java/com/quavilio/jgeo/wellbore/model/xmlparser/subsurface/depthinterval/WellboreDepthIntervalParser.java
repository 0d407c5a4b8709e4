package com.quavilio.jgeo.wellbore.model.xmlparser.subsurface.depthinterval;

import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.WellboreDepthIntervalObject;
import com.quavilio.jgeo.wellbore.model.xmlparser.subsurface.depthinterval.perforation.PerforationParser;
import com.quavilio.jgeo.wellbore.model.xmlparser.subsurface.depthinterval.squeezedinterval.SqueezedIntervalParser;
import com.quavilio.util.xmlparser.sax.AbstractElementParser;
import com.quavilio.util.xmlparser.sax.NestedElementParser;

import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Parser for Wellbore Depth Interval object.
 */
public class WellboreDepthIntervalParser extends NestedElementParser<WellboreDepthIntervalObject> {

	private WellboreDepthIntervalObject _depth_intv_obj ;
	private static String _NAME = "WellboreDepthInterval" ;

	/**
	 * Return name for this class.
	 */
	@Override
	protected String getElementName() {
		return _NAME ;
	}
	
	/**
	 * Overrides base method, reset wellbore depth interval object to null.
	 */
	@Override
    protected void startParsingElement( String uri, String localName, String qName, Attributes attrib ) {
       
		// Reset on every start, so an interval element with neither a perforation nor a squeezed
		// interval child yields null.
		_depth_intv_obj = null;
		
    }
	
	/**
	 * Returns parsed WellboreDepthIntervalObject.
	 */
	@Override
	public WellboreDepthIntervalObject getParsedElementObject() {
		return _depth_intv_obj ;
	}
	
	/**
	 * Populates nested PerforationParser and SqueezedIntervalParser.
	 */
	@Override
	protected void populateNestedParserList( List<AbstractElementParser> parser_list ) {
		
		// Both child parsers write to the same field, so one interval element holds one object of
		// either kind.
		parser_list.add( new _PerforationParser() );
		parser_list.add( new _SqueezedIntervalParser() );
	}

    /**
	 * The nested Perforation parser class for consolidating elementParseComplete methods.
	 */
	private class _PerforationParser extends PerforationParser {
	      
	       /**
			 * Overriden so that when PerforationParser has parsed the whole Perforation object
			 * the parsed object is assigned to {@link #_depth_intv_obj} of the outer instance
			 *  **/
		   @Override
		   protected void endParsingSubsurfaceDepthIntervalElement(
				   String uri, String localName, String qName) throws SAXException {
			   
		       // The base end handling runs first so the parsed perforation is complete before it
		       // is taken.
		       super.endParsingSubsurfaceDepthIntervalElement( uri, localName, qName );
		       // With assertions enabled, this fails if the element held a second perforation or
		       // squeezed interval; without them, the later object replaces the earlier one.
		       assert( WellboreDepthIntervalParser.this._depth_intv_obj == null );
		       WellboreDepthIntervalParser.this._depth_intv_obj 
		       	= super.getParsedElementObject() ;
		       
		   }
	       
	    }
	/**
	 * The nested Squeezed Interval parser class for consolidating elementParseComplete methods.
	 */
	private class _SqueezedIntervalParser extends SqueezedIntervalParser {
		   
		   /**
		 * Overriden so that when SqueezedIntervalParser has parsed the whole object
		 * the parsed object is assigned to {@link #_depth_intv_obj} of the outer instance
		 *  **/
	       @Override
	       protected void endParsingSubsurfaceDepthIntervalElement( 
	    		   String uri, String localName, String qName ) throws SAXException {
	    	   
	           // The base end handling runs first so the parsed squeezed interval is complete
	           // before it is taken.
	           super.endParsingSubsurfaceDepthIntervalElement( uri, localName, qName );
	           // Same single-child rule as for perforations; the two kinds share one slot.
	           assert( WellboreDepthIntervalParser.this._depth_intv_obj == null );
	           WellboreDepthIntervalParser.this._depth_intv_obj
	           	 = super.getParsedElementObject() ;
	           
	       }
	       
	    }
}
