package com.quavilio.jgeo.wellbore.model.xmlparser.subsurface.depthinterval;

import com.quavilio.jgeo.wellbore.model.measurement.diameter.DiameterMeasurement;
import com.quavilio.jgeo.wellbore.model.xmlparser.measurement.diameter.DiameterMeasurementParser;
import com.quavilio.util.xmlparser.sax.AbstractElementParser;

import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/** 
 * Abstract base class for depth-interval objects that carry a diameter measurement.
 * @param <E> type of the parsed object
 */
public abstract class DepthIntervalDiameterMeasurementObjectParser<E> extends SubsurfaceDepthIntervalObjectElementParser<E> {

	/**
	 * Holds the measurement handed up by the nested diameter parser until the subclass reads it
	 * when the element ends. Shared per thread, because one nested parser per element name serves
	 * every object parser.
	 */
	private static final ThreadLocal<DiameterMeasurement> _dia_measurement = new ThreadLocal<DiameterMeasurement>();

	/**
     * Called when the element starts. 
     */
	@Override
	protected final void startParsingSubsurfaceDepthIntervalObjectElement(
			String uri, String localName, String qName, Attributes attributes )
			throws SAXException {

		// Cleared before the subclass start hook, so an element with no diameter child reads null
		// instead of the previous element's measurement.
		_dia_measurement.set(null);

		// The subclass start hook runs after the reset, so it cannot see any earlier measurement.
		startParsingDepthIntervalDiameterMeasurementObjectElement( 
				uri, localName, qName, attributes );
	}

	/**
     * Called when the element starts. 
     */
	protected abstract void startParsingDepthIntervalDiameterMeasurementObjectElement(
			String uri, String localName, String qName, Attributes attributes )
			throws SAXException ;

	/**
     * Called when the element ends
     */
	@Override
	protected final void endParsingSubsurfaceDepthIntervalElement( String uri,
			String localName, String qName ) throws SAXException {
		// Nothing is cleared here, so the measurement stays readable through
		// getDiameterMeasurement while the subclass end hook runs.
		endParsingDepthIntervalDiameterMeasurementElement( uri, localName, qName );
	}

	/**
     * Called to populate a list of nested-properties parsers. 
     */
	@Override
	protected final void populateSubsurfaceDepthIntervalNestedParserList(
			List<AbstractElementParser> parser_list ) {

		// The diameter parser goes in ahead of the subclass parsers; subclasses only append to
		// this list.
		parser_list.add( new _DiameterMeasurementParser() ) ;

		populateDepthIntervalDiameterMeasurementNestedParserList( parser_list ) ;
	}

	/**
     * Called to populate a list of nested-properties parsers. 
     */
	protected abstract void populateDepthIntervalDiameterMeasurementNestedParserList(
			List<AbstractElementParser> nested_parser_list ) ;

	/**
     * Called when the element ends.
     */
	protected abstract void endParsingDepthIntervalDiameterMeasurementElement( String uri,
			String localName, String qName ) throws SAXException ;

	/**
     * Used by nested parsers to expose the object parsed to the
     * concrete parser. 
     */
	protected final void setDiameterMeasurement(DiameterMeasurement dia_measurement ) 
	throws SAXException {
		// Each nested measurement overwrites the previous one, so with several diameter children
		// the last one wins.
		_dia_measurement.set(dia_measurement);
	}

	/**
     * Used by inheriting classes to obtain nested elements; i.e. be able to
     * call it from within endParsingElement of the nested element. 
     */
	protected final DiameterMeasurement getDiameterMeasurement() {
		// Returns null until a nested diameter element has ended within the current element.
		return _dia_measurement.get();
	}

	/**
	 * Nested diameter measurement parser that hands its parsed object
	 * to the outer parser.
	 */
	private class _DiameterMeasurementParser extends DiameterMeasurementParser {

		@Override
		protected void endParsingElement( String uri, String localName, String qName )
		throws SAXException
		{
			// The base parser must finish first, or getParsedElementObject would not yet hold this
			// element's measurement.
			super.endParsingElement( uri, localName, qName );
			DiameterMeasurement dia_measurement = 
				super.getParsedElementObject();
			DepthIntervalDiameterMeasurementObjectParser.this.setDiameterMeasurement( dia_measurement );
		}

	}
}
