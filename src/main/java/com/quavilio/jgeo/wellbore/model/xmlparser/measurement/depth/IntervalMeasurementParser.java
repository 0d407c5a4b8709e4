package com.quavilio.jgeo.wellbore.model.xmlparser.measurement.depth;

import com.quavilio.util.units.Units;
import com.quavilio.util.units.UnitsFactory;
import com.quavilio.util.xmlparser.sax.AbstractElementParser;
import com.quavilio.util.xmlparser.sax.NestedElementParser;

import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/** Caches a <code>IntervalMeasurementElement</code> object which captures
 * the data for a measurement along a straight line (that is the borehole
 * trajectory could take any shape, but bending is not accounted for in
 * any way, the bounding measurement points are all that is relevant).
 * <p> 
 * This class is intended for reuse by higher-level parsers that have nested
 * element parsers. */
public class IntervalMeasurementParser
			extends NestedElementParser<IntervalMeasurementElement>
{
	/** The name of the root element for parsing this kind of XML document. */
	private static final String _ELEMENT_NAME = "IntervalMeasurement";

	/** The name of the units attribute. */
	private static final String _UNITS_NAME = "units";

	/** The object created in the <code>endParsingElement()</code> method. */
	private IntervalMeasurementElement _intv_measurement;

	/** The units used for all of the measurements accounted for
	 * in this object. Taken from the required <code>units</code> attribute.
	 * This variable only has meaning while this element is being parsed. */
	private Units _units;

	/** The magnitude of the depth measurements. These variables only
	 * exist while this element is being parsed. */
	private double _start_value = Double.NaN,
					_end_value = Double.NaN;	

	/** Returns the object created from the <code>StartValue</code> and
	 * <code>EndValue</code> elements and the <code>units</code> attribute. */
	@Override
	public IntervalMeasurementElement getParsedElementObject()
	{
		// Null from each start tag until the end tag builds the new object.
		return _intv_measurement;
	}

	/** Adds the parsers for the nested <code>StartValue</code> and
	 * <code>EndValue</code> elements. */
	@Override
	protected void populateNestedParserList(
								List<AbstractElementParser> parser_list) 
	{ 
		// Both nested parsers are inner classes and write into _start_value and _end_value of this
		// instance.
		parser_list.add(new _StartValueParser());
		parser_list.add(new _EndValueParser());
	}
	
	/** Returns <code>IntervalMeasurement</code>. */
	@Override
	protected String getElementName() { return _ELEMENT_NAME; }

	/** Checks for the existence of the required <code>units</code> attribute
	 * and caches it's value for use in the <code>endParsingElement()</code>
	 * method. */
	@Override
	protected void startParsingElement(String uri, String localName, 
									String qName, Attributes attributes) 
		throws SAXException
	{
		// Resets per-element state so values from a previous IntervalMeasurement never carry over.
		// A StartValue or EndValue that never appears stays NaN.
		_intv_measurement = null;
		_start_value = Double.NaN;
		_end_value = Double.NaN;

		// The units attribute is required.
		String units_string = attributes.getValue(uri, _UNITS_NAME);
		assert units_string != null;
		// A null result from the factory stops parsing with the offending units name in the
		// message.
		_units = UnitsFactory.getUnitsInstance(units_string);
		if (_units == null)
		{
			throw new SAXException(units_string + " is an illegal units "
									+ "value for a depth interval");
		}
	}

	/** Creates an <code>IntervalMeasurementElement</code> object using the
	 * <code>units</code> value and the <code>start_value</code> and
	 * <code>end_value</code> values that should be cached as the nested
	 * elements are parsed. */
	@Override
	protected void endParsingElement(String uri, String localName, 
										String qName)
		throws SAXException
	{
		// Built only at the end tag, after the nested values have had their chance to arrive. A
		// missing value is passed on as NaN.
		_intv_measurement = new IntervalMeasurementElement();
		_intv_measurement.setUnits(_units);
		_intv_measurement.setStartDepthValue(_start_value);
		_intv_measurement.setEndDepthValue(_end_value);
	}

	/** The <code>start_value</code> value is cached from the character 
	 * data of a <code>StartValue</code> element. */
	private class _StartValueParser extends StartValueParser
	{
		/** Ceases processing for this element and caches the <code>start_value
		 * </code>.  */
		@Override
		protected void endParsingElement(String uri, String localName, 
										String qName)
			throws SAXException
		{
			super.endParsingElement(uri, localName, qName);
			// Read only after the superclass end handler has run for the StartValue element.
			_start_value = getDoubleValue();
		}
	}

	/** The <code>end_value</code> value is cached from the character data of a 
	 * <code>EndValue</code> element. */
	private class _EndValueParser extends EndValueParser
	{
		/** Ceases processing for this element and caches the <code>end_value
		 * </code>.  */
		@Override
		protected void endParsingElement(String uri, String localName, 
										String qName)
			throws SAXException
		{
			super.endParsingElement(uri, localName, qName);
			// Read only after the superclass end handler has run for the EndValue element.
			_end_value = getDoubleValue();
		}
	}
}
