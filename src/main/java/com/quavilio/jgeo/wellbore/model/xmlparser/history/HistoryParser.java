package com.quavilio.jgeo.wellbore.model.xmlparser.history;

import com.quavilio.jgeo.wellbore.model.history.HistoricalEvent;
import com.quavilio.jgeo.wellbore.model.history.HistoricalEventDate;
import com.quavilio.jgeo.wellbore.model.history.History;
import com.quavilio.util.xmlparser.sax.AbstractElementParser;
import com.quavilio.util.xmlparser.sax.DefaultElementParser;
import com.quavilio.util.xmlparser.sax.NestedElementParser;

import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/** All of the magic happens in <code>NestedElementParser</code>. */
public class HistoryParser 
									extends NestedElementParser<History>
{
	/** The name of the root element for parsing this kind of XML document. */
	private static final String _ROOT_ELEMENT_NAME = "History";

	/** The other element and attribute names used. These element names are
	 * not shared by any of the other classes in this package. */
	private static final String _HISTORICAL_EVENT_ELEMENT = "HistoricalEvent",
			_HISTORICAL_EVENT_DESC_ATTRIB = "description", 
			_HISTORICAL_EVENT_DATE_ELEMENT = "HistoricalEventDate",
			_HISTORICAL_EVENT_DATE_DATE_ATTRIB = "date", 
			_HISTORICAL_EVENT_DATE_TIME_ZONE_ATTRIB = "timezone";

	/** The history populated while parsing the events. */
	private History _history;

	/** These attribs are stored for a single event date. */
	private HistoricalEventDate _current_event_date;

	/** Returns <code>History</code>. */
	@Override
	protected String getElementName() { return _ROOT_ELEMENT_NAME; }

	/** Starts each History element without events, so the events of an
	 * earlier History element are not added to this one. */
	@Override
	protected void startParsingElement(String uri, String localName,
										String qName, Attributes attributes)
		throws SAXException
	{
		_history = null;
	}

	/** Add parsers for all of the top-level elements that this class knows
	 * how to parse. */
	@Override
	public final void populateNestedParserList(List<AbstractElementParser> parser_list)
	{
		// The date parser stores into the shared _current_event_date, which the event parser reads
		// when its own element ends. A HistoricalEventDate must therefore be parsed before its
		// HistoricalEvent closes.
		parser_list.add(new _HistoricalEvent());
		parser_list.add(new _HistoricalEventDate());
	}

	/** Returns the <code>History</code> object populated while parsing the XML
	 * document. */
	@Override
	public History getParsedElementObject()
	{
		return _history;
	}

	private class _HistoricalEvent
						extends DefaultElementParser<HistoricalEvent>
		{	
			/**
			 * Set at the event's start tag and cleared again at its end tag.
			 */
			private String _current_historical_event_descr;
			/** Returns <code>HistoricalEvent</code>. */
			@Override
			protected String getElementName() 
			{ return _HISTORICAL_EVENT_ELEMENT; }

			/** Caches the event description attribute value. */
			@Override
			protected void startParsingElement(	String uri, String localName, 
										String qName, Attributes attributes)
				throws SAXException
			{
				// A missing description stops parsing at the start tag, before any date is read
				// for this event.
				_current_historical_event_descr = 
					attributes.getValue(uri, _HISTORICAL_EVENT_DESC_ATTRIB);
				if (_current_historical_event_descr == null)
				{
					throw new SAXException("HistoricalEvent requires a "
						+ "description attribute");
				}
			}

			/** Creates a <code>HistoricalEvent</code> object from the date
			 * objects and the description attribute and adds it to the history
			 * object. */
			@Override
			public void endParsingElement(String uri, String localName, 
											String qName)
				throws SAXException
			{
				// Relies on a HistoricalEventDate having been parsed since the last event ended,
				// because the field is cleared below after every event.
				assert _current_event_date != null;
				if (_current_event_date == null)
				{
					throw new SAXException("HistoricalEvent requires a "
						+ _HISTORICAL_EVENT_DATE_ELEMENT + " element");
				}

				// The history is created on the first event, so a History element with no events
				// leaves getParsedElementObject returning null.
				if (_history == null)
				{
					_history = new History();
				}
				
				// A false return from add rejects the event, and parsing stops with the
				// description, date and time zone in the message.
				boolean added_event = _history.add(new HistoricalEvent(
						_current_event_date, _current_historical_event_descr));
				if (!added_event)
				{
					throw new SAXException("Failed to add the following "
						+ "historical event : " + _current_historical_event_descr 
						+ " @ " + _current_event_date.getDate() +
						_current_event_date.getTimeZone());
				}
				// Clearing both fields means each following event needs its own date.
				_current_event_date = null;
				_current_historical_event_descr = null;
			}	
		}

	/**
	 * Creates no object of its own; it only fills _current_event_date for the event parser to
	 * consume.
	 */
	private class _HistoricalEventDate 
						extends DefaultElementParser
		{
			/** Returns <code>HistoricalEventDate</code>. */
			@Override
			protected String getElementName() 
			{ return _HISTORICAL_EVENT_DATE_ELEMENT; }

			/** Caches the event date and time zone attribute values.	 */
			@Override
			protected void startParsingElement(	String uri, String localName, 
										String qName, Attributes attributes)
				throws SAXException
			{
				String date = attributes.getValue(uri, 
											_HISTORICAL_EVENT_DATE_DATE_ATTRIB);

				if (date == null)
				{
					throw new SAXException("HistoricalEventDate requires a "
						+ _HISTORICAL_EVENT_DATE_DATE_ATTRIB 
						+ " attribute");
				}
				
				String timezone = attributes.getValue(uri, 
									_HISTORICAL_EVENT_DATE_TIME_ZONE_ATTRIB);

				// The time zone is optional; without it the one-argument constructor is used.
				if (timezone != null)
				{
					_current_event_date = new HistoricalEventDate(date, timezone);
				}
				else
				{
					_current_event_date = new HistoricalEventDate(date);
				}
			}
		}
}
