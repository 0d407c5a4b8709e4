package com.quavilio.jgeo.wellbore.model.xmlparser.subsurface.depthinterval;

import com.quavilio.jgeo.wellbore.model.history.History;
import com.quavilio.jgeo.wellbore.model.measurement.depth.DepthInterval;
import com.quavilio.jgeo.wellbore.model.xmlparser.history.HistoryParser;
import com.quavilio.jgeo.wellbore.model.xmlparser.measurement.depth.DepthIntervalParser;
import com.quavilio.jgeo.wellbore.model.xmlparser.propertyset.PropertySetParser;
import com.quavilio.jgeo.wellbore.model.xmlparser.subsurface.AbstractVisitableSubsurfaceObjectElementParser;
import com.quavilio.util.xmlparser.sax.AbstractElementParser;

import java.util.List;
import java.util.Properties;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/** 
 * Abstract base class for parsing subsurface objects that span a depth
 * interval.  Parses the nested depth interval, history and property set
 * elements and leaves the rest to inheriting classes.
 * @param <E> type of the parsed object
 */
public abstract class SubsurfaceDepthIntervalObjectElementParser<E> extends
		AbstractVisitableSubsurfaceObjectElementParser<E> {

	/**
	 * Set by the nested depth interval parser and read by subclasses through getDepthInterval.
	 * Shared per thread, because one nested parser per element name serves every object parser.
	 */
	private static final ThreadLocal<DepthInterval> _depth_interval = new ThreadLocal<DepthInterval>();

	private History _parsed_history ;
	private Properties _parsed_props ;

	  
	  /**
     * Called by abstract base class to populate a list of nested-properties 
     * parsers.  Adds the depth interval, history and property set parsers,
     * then lets inheriting classes add their own.
     */
    @Override
    protected final void populateSubsurfaceObjectElementNestedParserList( 
               List<AbstractElementParser> parser_list ) {
       
    	// The base nested parsers go in first; subclasses only append theirs afterwards.
    	parser_list.add( new _DepthIntervalParser() ) ;
        
    	parser_list.add( new _HistoryParser() ) ;
    	parser_list.add( new _PropertySetParser() ) ;

     
       // Then add nested parsers for inheriting classes.     

    	populateSubsurfaceDepthIntervalNestedParserList( parser_list ) ;
    }
    
    /**  
     * The nested history parser class for consolidating elementParseComplete methods
     */
    private class _HistoryParser extends HistoryParser {
              
       @Override
       protected void endParsingElement( String uri, String localName, String qName ) throws SAXException {
           super.endParsingElement( uri, localName, qName ) ;
           // Runs after the base parser finishes, so getParsedElementObject already holds this
           // element's history.
           SubsurfaceDepthIntervalObjectElementParser.this._parsed_history = super.getParsedElementObject() ;
           
        }     
    }
    
    /**  
     * The nested property set parser class for consolidating elementParseComplete methods
     */
    private class _PropertySetParser extends PropertySetParser {
              
       @Override
       protected void endParsingElement( String uri, String localName, String qName ) throws SAXException {
           super.endParsingElement( uri, localName, qName ) ;
           // Runs after the base parser finishes, so the parsed property set is already available.
           SubsurfaceDepthIntervalObjectElementParser.this._parsed_props = super.getParsedElementObject() ;
           
        }     
    }

    @Override
    protected final void startParsingAbstractSubsurfaceObjectElement(String uri, String localName, 
    		String qName, Attributes attributes) throws SAXException {

    	// Cleared before the subclass start hook, so an object with no depth interval child reads
    	// null instead of the previous object's interval.
    	_depth_interval.set(null);
    	startParsingSubsurfaceDepthIntervalObjectElement( 
    			uri, localName,qName, attributes );
    	
    }
    /**
     * Called when the element starts. 
     */
    protected abstract void startParsingSubsurfaceDepthIntervalObjectElement(
    		String uri, String localName, String qName, Attributes attributes ) 
    		throws SAXException ;
    
    /**
     * Called when the element ends 
     */
	@Override
	protected final void endParsingSubsurfaceObjectElement( 
			String uri, String localName, String qName) throws SAXException {
		// Nothing is reset here, so the depth interval stays readable while the subclass end hook
		// runs.
		endParsingSubsurfaceDepthIntervalElement( uri,  localName,  qName ) ;
		
	}
    /**
     * Called when the element ends 
     */
	protected abstract void endParsingSubsurfaceDepthIntervalElement( 
			String uri, String localName, String qName) throws SAXException ;
	
    /**
     * Called to populate a list of nested-properties parsers. 
     */
	protected abstract void populateSubsurfaceDepthIntervalNestedParserList( 
	                           List<AbstractElementParser> parser_list ) ;
    
	/**
     * Used by nested parsers to expose the object parsed to the
     * concrete parser. 
     */
    protected final void setDepthInterval( DepthInterval depth_interval ) 
    throws SAXException {
    	// Each nested interval overwrites the previous one; with several interval children the
    	// last one wins.
    	_depth_interval.set(depth_interval);
    }
    
    /**
     * Used by inheriting classes to obtain nested elements; i.e. be able to
     * call it from within endParsingElement of the nested element. 
     */
    protected final DepthInterval getDepthInterval() {
    	// Null until a nested depth interval element has ended inside the current object.
    	return _depth_interval.get();
    }
   
	/**
	 * Nested depth interval parser that hands its parsed object
	 * to the outer parser.
	 */
	private class _DepthIntervalParser extends DepthIntervalParser {
	
	@Override
	protected void endParsingElement( String uri, String localName, String qName ) 
	   throws SAXException{ 
		// The base parser must finish first so getParsedElementObject returns the interval just
		// parsed.
		super.endParsingElement( uri, localName, qName );
		DepthInterval depth_interval = super.getParsedElementObject();
		SubsurfaceDepthIntervalObjectElementParser.this.setDepthInterval( depth_interval );
	   	
	   }
	
	}

}
