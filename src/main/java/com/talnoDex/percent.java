/*
 * Binds a DOM element whose text is read as a SchemaDouble; it has no uom children, so only value
 * access is offered.
 */
package com.talnoDex;

public class percent extends com.jalnolix.xml.Node
{
	public percent()
	{
	}
	public percent(percent node)
	{
		super(node);
	}
	public percent(org.w3c.dom.Node node)
	{
		super(node);
	}
	public percent(org.w3c.dom.Document doc)
	{
		super(doc);
	}
	public com.jalnolix.types.SchemaDouble getValue()
	{
		// Parses domNode's text anew on each call.
		return new com.jalnolix.types.SchemaDouble(getDomNodeValue(domNode));
	}

	public void setValue(MaterialGradeEnum value)
	{
		setDomNodeValue(domNode, value.toString());
	}

	// No attributes to adjust.
	public void adjustPrefix()
	{
	}
}
