package com.quavilio.jgeo.wellbore.model.xmlparser.measurement.depth;

import com.quavilio.util.xmlparser.sax.AbstractElementParser;
import com.quavilio.util.xmlparser.sax.NestedElementParser;

import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/** This class ensures consistency of the XML used to describe the start depth
 * and end depth of a wellbore and the depth intervals of a wellbore history
 * log. */
public abstract class AbstractDepthIntervalParser<E> 
													extends NestedElementParser<E> 
{
	/**
	 * Holds an empty instance from the start tag until the nested IntervalMeasurement ends and
	 * replaces it with the parsed one.
	 */
	private IntervalMeasurementElement _intv_measure;

	/** Adds the parser for <code>IntervalMeasurement</code> to the list of 
	 * elements that this element needs to be able to parse. Since this
	 * is an abstract class and there is only one element that can be nested
	 * inside, I can get away with making this final. */
	@Override
	protected final void populateNestedParserList(
		List<AbstractElementParser> parser_list) 
	{
		// The nested parser is an inner class, so it writes its result straight into _intv_measure
		// of this instance.
		parser_list.add(new _IntervalMeasurementParser());
	}

	/** Instantiates a new <code>IntervalMeasurementElement</code> object and 
	 * caches it in the member variable. */
	@Override
	protected void startParsingElement(String uri, String localName, 
										String qName, Attributes attributes)
		throws SAXException
	{
		// A fresh empty instance keeps the end-tag assert true. Until the nested element replaces
		// it, its values are NaN and its units are null.
		_intv_measure = new IntervalMeasurementElement();
	}

	/** Checks to see if an <code>IntervalMeasurement</code> was successfully
	 * nested in this element, then calls the 
	 * <code>endParsingElement(IntervalMeasurementElement)</code> method. */
	@Override
	protected final void endParsingElement(String uri, String localName, 
											String qName)
		throws SAXException
	{
		assert _intv_measure != null; 
		// Subclasses receive the measurement as a parameter, since the field is private to this
		// class.
		endParsingElement(_intv_measure, uri, localName, qName);
	}	

	/** Concrete classes fill this method in with the required logic that relies
	 * on a non-<code>null IntervalMeasurementElement</code> object being 
	 * available. This method should NOT return a value, but should instead
	 * call a method to get the parsed object since it is unlikely that the
	 * conditions that the parsed object is returned wlil be always met. */
	protected abstract void endParsingElement(	
									IntervalMeasurementElement intv_measure, 
									String uri, String localName, String qName)
		throws SAXException;

	/** Used to store the <code>IntervalMeasurementElement</code> instances
	 * while parsing occurs. */
	private class _IntervalMeasurementParser
						extends IntervalMeasurementParser
	{
		/** Ceases processing for this element and caches the parsed depth
		 * interval measurement.  Parsing sections will determine from
		 * the existence of a valid depth interval measurement whether or
		 * not the measurement can be processed. */
		@Override
		protected void endParsingElement(String uri, String localName, 
											String qName)
			throws SAXException
		{
			super.endParsingElement(uri, localName, qName);
			// Overwrites the empty instance that was created at this element's start.
			_intv_measure = getParsedElementObject();
		}
	}
}
