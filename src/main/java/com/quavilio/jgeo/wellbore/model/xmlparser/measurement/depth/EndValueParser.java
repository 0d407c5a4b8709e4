package com.quavilio.jgeo.wellbore.model.xmlparser.measurement.depth;

/** Parses the depth value of an <code>EndValue</code> element. */
public class EndValueParser extends DepthValueParser
{
	/** The name of the expected root element for parsing this kind of XML 
	 * document. */
	private static final String _ELEMENT_NAME = "EndValue";

	/** Returns <code>EndValue</code>. */
	@Override
	protected String getElementName() { return _ELEMENT_NAME; }
}
