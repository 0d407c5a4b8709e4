package com.quavilio.jgeo.wellbore.model.xmlparser.measurement.depth;

/** Parses the depth value of a <code>StartValue</code> element. */
public class StartValueParser  extends DepthValueParser
{
	/** The name of the expected root element for parsing this kind of XML 
	 * document. */
	private static final String _ELEMENT_NAME = "StartValue";

	/** Returns <code>StartValue</code>. */
	@Override
	protected String getElementName() { return _ELEMENT_NAME; }
}
