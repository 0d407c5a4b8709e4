/*
 * Wraps an XML node whose text is read as a SchemaDouble and written from the string form of the
 * value given. adjustPrefix has an empty body and does not call the base version.
 */
package com.talnoDex;

import com.jalnolix.xml.Node;

public class pH extends Node
{
	public pH()
	{
	}
	
	public pH(pH node)
	{
		super(node);
	}


	public pH(org.w3c.dom.Node node)
	{
		super(node);
	}

	public pH(org.w3c.dom.Document doc)
	{
		super(doc);
	}

	public com.jalnolix.types.SchemaDouble getValue()
	{
		return new com.jalnolix.types.SchemaDouble(getDomNodeValue(domNode));
	}
		
	public void setValue(MaterialGradeEnum v)
	{
		setDomNodeValue(domNode, v.toString());
	}
		


	public void adjustPrefix()
	{
	}

}
