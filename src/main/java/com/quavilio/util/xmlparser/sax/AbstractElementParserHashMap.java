package com.quavilio.util.xmlparser.sax;

import java.util.HashMap;

/**
 * This class provides a map between the element name and the AbstractElementParser instance 
 * that corresponds to the class.  This will only contain the currently maped elements.
 */
public class AbstractElementParserHashMap {

	/**
	 * addParser updates both maps together, so a parser is in both or in neither.
	 */
	private HashMap<String, AbstractElementParser>  _element_name_map = new HashMap<String, AbstractElementParser> ();
	private HashMap<Class, AbstractElementParser>  _parser_class_map = new HashMap<Class, AbstractElementParser> ();
	
	/**
	 * Adds a parser to this map, keyed by its element name and its class,
	 * unless a parser for the same element name is already present.
	 * @param element_parser - the parser for an element that should be added to this map
	 */
	public final void addParser(AbstractElementParser element_parser) {
		// The first parser for an element name wins. A later one with that name is left out of
		// both maps, so its class cannot be looked up either.
		if(!this._element_name_map.containsKey(element_parser.getElementName())) {
			XmlParserLogger.getLogger().fine("Adding the parser " + element_parser.toString() + " for " +element_parser.getElementName() + " to the parser map");
			this._element_name_map.put(element_parser.getElementName(), element_parser);
			// Keyed by class, so two instances of one class under different element names leave
			// only the later one findable by class.
			this._parser_class_map.put(element_parser.getClass(), element_parser);
		} else {
			XmlParserLogger.getLogger().fine("The parser " + element_parser.toString() + " for " +element_parser.getElementName() + " already exists in the map");
		}
	}
	
	/**
	 * Gets the parser instance of the given class, or null if there is none.
	 */
	public final AbstractElementParser getElementParserInstance(Class parser_class) {
		// Null plus a warning when absent; calling hasElementParserInstance first avoids the
		// warning.
		AbstractElementParser rtn_parser = this._parser_class_map.get(parser_class);
		if(rtn_parser == null) {
			XmlParserLogger.getLogger().warning("No instance was found for the parser class named \"" + parser_class.getName() + "\"");
		} 
		return rtn_parser;
	}
	
	/**
	 * Tells whether a parser instance of the given class is in this map.
	 */
	public final boolean hasElementParserInstance(Class parser_class) {
		return this._parser_class_map.containsKey(parser_class);
	}
	
	/**
	 * Gets the parser instance for the given element name, or null if there is none.
	 */
	public final AbstractElementParser getParserInstanceByElementName(String element_name) {
		// Null here becomes a SAXException in AbstractElementParser.
		AbstractElementParser rtn_parser = this._element_name_map.get(element_name);
		if(rtn_parser == null) {
			XmlParserLogger.getLogger().warning("No parser instance was found for the element named \"" + element_name + "\"");
		}
		return rtn_parser;
	}
}
