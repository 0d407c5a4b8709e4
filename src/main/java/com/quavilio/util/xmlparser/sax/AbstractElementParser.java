package com.quavilio.util.xmlparser.sax;

import java.util.List;
import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Abstract base class for the XML element parsing for a single XML tag.
 * Each subclass of this class should be able to handle recreating a specific 
 * object that conforms to a specific set of XML tags with the exception of 
 * the root element.
 * 
 * The typical element parser will only parse an element that has a signature 
 * similar to:
 * {$element_name}{optional attributes}
 *     <!-- some stuff in the middle -->
 * {/$element_name}
 * 
 * However, there may be some element parsers that will parse an element
 * that only has attributes.
 * 
 *
 * @param <T> - the data type for the instances of the associated element tag
 */
public abstract class AbstractElementParser<T> extends DefaultHandler {

	/**
	 * One entry per open element: startElement pushes, endElement pops, characters goes to the
	 * top. Depth equals the current nesting depth.
	 */
	private Stack<AbstractElementParser> _parser_stack = new Stack<AbstractElementParser>();
	
	/**
	 * Each parser instance owns its map, filled on its first startElement.
	 */
	private AbstractElementParserHashMap _my_parser_map = new AbstractElementParserHashMap();

	/**
	 * Provides access to the object that was instantiated when parsing the element.
	 * If the parsing was unsuccessful, the return object is null.
	 * 
	 * This method should be overridden by all subclasses.
	 *
	 * @return - The object instantiated for the element if it was parsed successfully, otherwise
	 * the returned object is null.
	 */
	public T getParsedElementObject() {
		// Non-overriding parsers return null, so hasParsedElementObject reports false for them.
		XmlParserLogger.getLogger().warning("This method should be overridden by " + getClass().getName());
		return null;
	}
	
	/**
	 * Provides access to the parser map used by this parser.
	 */
	public final AbstractElementParserHashMap getParserMap() {
		return _my_parser_map;
	}

	/**
	 * Provides the outside world access to the element name that corresponds to this 
	 * parser instance
	 * 
	 * @return - The name of the element that corresponds to this parser instance.
	 */
	protected abstract String getElementName();

	/**
	 * Handles the work needed to parse this element when parsing an element starts.  
	 * This method should really only be called from the start element method.
	 * 
	 * @param uri
	 * @param localName
	 * @param qName
	 * @param attributes
	 * 
	 * @throws SAXException - In case something goes wrong with the parsing of this element.
	 */
	protected abstract void startParsingElement(String uri,
            String localName,
            String qName,
            Attributes attributes) throws SAXException;

	/**
	 * Handles the work needed to parse this element when parsing an element ends.  
	 * This method should really only be called from the end element method.
	 * 
	 * @param uri
	 * @param localName
	 * @param qName
	 * 
	 * @throws SAXException
	 */
	protected abstract void endParsingElement(String uri,
			String localName,
			String qName) throws SAXException;

	/**
	 * Handles the character parsing for this element parser
	 * 
	 * @param chars
	 * @param start
	 * @param length
	 * 
	 * @throws SAXException
	 */
	protected abstract void parseCharacters(char[] chars,
			int start,
			int length) throws SAXException;

	/**
	 * This method populates a parser map so that this class can instantiate the
	 * nested elements
	 *
	 * This may be called more than once.
	 *
	 * @param parser_map - the AbstractElementParserHashMap that maps the names of the classes
	 * to the elements that can be parsed
	 */
	public final void populateParserMap(AbstractElementParserHashMap parser_map) {

		AbstractElementParser nested_parser = null;

		// Nested parsers register before this one, and addParser keeps the first parser per
		// element name, so on a name clash the deepest parser wins.
		List<AbstractElementParser> nested_parser_list = getNestedParsers();
		if (nested_parser_list != null) {
			for (int i = 0; i < nested_parser_list.size(); i++) {
				nested_parser = nested_parser_list.get(i);
				XmlParserLogger.getLogger().finest("adding " + nested_parser.getClass().getName() + " to the parser map ");
				nested_parser.populateParserMap(parser_map);
			}
		}
		parser_map.addParser(this);
	}

	@Override
	public void fatalError(SAXParseException e) throws SAXException {
		XmlParserLogger.getLogger().severe(e.getMessage());
		XmlParserLogger.getLogger().severe(e.getSystemId());
		XmlParserLogger.getLogger().severe("Line number : " + Integer.toString(e.getLineNumber()));
		XmlParserLogger.getLogger().severe("Column number : " + Integer.toString(e.getColumnNumber()));
		// Rethrown after logging so the parse stops.
		throw e;
	}

	@Override
	public final void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		// Only the first start element fills the map; after that this class is present and the
		// step is skipped.
		if(!_my_parser_map.hasElementParserInstance(getClass())) {
			populateParserMap(_my_parser_map);
			_my_parser_map.addParser(this);
		}
		// Chosen by localName alone, so the namespace URI and prefix play no part. This needs a
		// namespace-aware SAX parser, because localName can be empty otherwise.
		AbstractElementParser parser = this._get_element_parser(localName);
		// Pushed before startParsingElement so the stack already mirrors the open elements while
		// this element is handled.
		_parser_stack.add(parser);
		XmlParserLogger.getLogger().finest("Added " + parser.getClass().getName() + " to the parser stack");
		parser.startParsingElement(uri, localName, qName, attributes);
	}

	@Override
	public final void endElement(String uri, String localName, String qName)
	throws SAXException {

		// Balanced SAX start/end events make the top the parser pushed for this same element.
		AbstractElementParser parser = _parser_stack.pop();
		assert(parser != null);
		XmlParserLogger.getLogger().finest("Removed " + parser.getClass().getName() + " from the parser stack");
		parser.endParsingElement(uri, localName, qName);
	}

	@Override
	public final void characters(char[] chars, int start, int length) throws SAXException {
		// Text goes to the innermost open element's parser, including whitespace between a
		// parent's child elements.
		AbstractElementParser parser = _parser_stack.peek();
		assert(parser != null);
		parser.parseCharacters(chars, start, length);
	}

	/**
	 * This is a default implementation that doesn't do anything.
	 * 
	 */
	public void clearInternalState() {
		// default is that it doesn't do anything
	}

	@Override
	public void warning(SAXParseException e) throws SAXException {
		// Unlike fatalError, this logs and lets parsing continue.
		XmlParserLogger.getLogger().warning(e.getMessage());
		XmlParserLogger.getLogger().warning(e.getSystemId());
		XmlParserLogger.getLogger().warning("Line number : " + Integer.toString(e.getLineNumber()));
		XmlParserLogger.getLogger().warning("Column number : " + Integer.toString(e.getColumnNumber()));
	}

	/**
	 * False both when the class has no parser in this map (logged at info) and when its parser has
	 * produced nothing yet.
	 */
	protected final boolean hasParsedElementObject(Class element_parser_class) {
		boolean has_object = false;
		if(getParserMap().hasElementParserInstance(element_parser_class)) {
			if(getParserMap().getElementParserInstance(element_parser_class).getParsedElementObject() != null ) {
				has_object = true;
			}
		} else {
			XmlParserLogger.getLogger().info(element_parser_class.getName() + " was not in the current parser map ");
		}
		return has_object;
	}
	
	/**
	 * Gets the object parsed by the parser of the given class in the parser map,
	 * or null if there is none.
	 */
	public final Object getParsedElementObject(Class element_parser_class) {
		Object rtn_parsed_obj = null;
		
		if(hasParsedElementObject(element_parser_class)){
			AbstractElementParser parser = getParserMap().getElementParserInstance(element_parser_class);
			rtn_parsed_obj = parser.getParsedElementObject();
		}
		return rtn_parsed_obj;
	}

	/**
	 * Provides access to the parsers used to parse the nested elements. The
	 * default implementation returns null.  This method only needs to be
	 * overridden by the subclasses that have nested elements.
	 *
	 * @return List of AbstractElementParser - The non-null subclasses should return
	 * a list of parsers to use when parsing the nested elements
	 */
	protected List<AbstractElementParser> getNestedParsers() {
		// Null means there are no nested elements; populateParserMap checks for it.
		return null;
	}
	
	private AbstractElementParser _get_element_parser(String localName) throws SAXException {
		AbstractElementParser parser = _my_parser_map.getParserInstanceByElementName(localName);
		if(parser == null){
			// An element with no registered parser aborts the whole parse.
			throw new SAXException("No parser could be found for the element \"" + localName + "\"");
		}
		return parser;
	}

}
