package com.quavilio.util.xmlparser.sax;

import java.util.ArrayList;
import java.util.List;

/**
 * Base implementation of the an element parser that has nested 
 * tags that must be parsed
 * 
 * This class overrides the getNestedParsers method to make it 
 * final thus protecting the subclasses from being required to 
 * override that method.
 * 
 * This class requires the subclasses to implement the new 
 * method called 
 * protected abstract void populateNestedParserList(List<AbstractElementParser> nested_parser_list);

 */
public abstract class NestedElementParser<E> extends DefaultElementParser<E> {
	
	private ArrayList<AbstractElementParser> _my_nested_parsers;
	
	@Override
	final protected List<AbstractElementParser> getNestedParsers() {
		// Filled once per instance. The same nested parser objects are reused on every call and
		// every parse.
		if(_my_nested_parsers == null) {
			_my_nested_parsers = new ArrayList<AbstractElementParser>();
			populateNestedParserList(_my_nested_parsers);
		}
		return _my_nested_parsers;
	}
	
	
	/**
	 * Populates the list that this class will use when parsing nested elements.
	 * @param nested_parser_list - the list used to contain the nested parsers
	 */
	protected abstract void populateNestedParserList(List<AbstractElementParser> nested_parser_list);
}
