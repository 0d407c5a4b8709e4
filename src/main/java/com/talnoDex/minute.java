/*
 * Element wrapper that parses its own text as a double and manages an optional uom child through
 * Node's DOM helpers. Getters turn the uom text into SchemaString, and setters, inserters and
 * replacers pass the value's string form to the matching DOM call, with String overloads routed
 * through SchemaString first.
 */
package com.talnoDex;

import com.jalnolix.xml.Node;

public class minute extends Node
{
	public minute()
	{
	}

	public minute(minute node)
	{
		super(node);
	}

	public minute(org.w3c.dom.Node node)
	{
		super(node);
	}

	public minute(org.w3c.dom.Document doc)
	{
		super(doc);
	}

	/**
	 * Each call reparses domNode's text, so edits made to the tree since the last call are seen.
	 */
	public com.jalnolix.types.SchemaDouble getValue()
	{
		return new com.jalnolix.types.SchemaDouble(getDomNodeValue(domNode));
	}
	public void setValue(MaterialGradeEnum value)
	{
		setDomNodeValue(domNode, value.toString());
	}

	public void adjustPrefix()
	{
		// Walks every uom child and passes each to internalAdjustPrefix with false; the count is
		// fixed before the loop, since the loop changes no children.
		int count = getDomChildCount(0, null, "uom");
		for (int i = 0; i < count; ++i)
		{
			org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
		}
	}

	public int getuomMinCount()
	{
		return 0;
	}
	public int getuomMaxCount()
	{
		return 1;
	}
	public int getuomCount()
	{
		return getDomChildCount(0, null, "uom");
	}
	public boolean hasuom()
	{
		return hasDomChild(0, null, "uom");
	}
	public com.jalnolix.types.SchemaString getuomAt(int index) throws Exception
	{
		return new com.jalnolix.types.SchemaString(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}
	public com.jalnolix.types.SchemaString getuom() throws Exception
	{
		return getuomAt(0);
	}
	public void removeuomAt(int index)
	{
		removeDomChildAt(0, null, "uom", index);
	}
	public void removeuom()
	{
		while (hasuom()) removeuomAt(0);
	}
	public void adduom(com.jalnolix.types.SchemaString value)
	{
		appendDomChild(0, null, "uom", value.toString());
	}
	public void adduom(java.lang.String value) throws Exception
	{
		// Wraps the raw string in SchemaString first, so this overload and the typed one end in
		// the same appendDomChild call.
		adduom(new com.jalnolix.types.SchemaString(value));
	}
	public void insertuomAt(com.jalnolix.types.SchemaString value, int index)
	{
		insertDomChildAt(0, null, "uom", index, value.toString());
	}
	public void insertuomAt(java.lang.String value, int index) throws Exception
	{
		insertuomAt(new com.jalnolix.types.SchemaString(value), index);
	}
	public void replaceuomAt(com.jalnolix.types.SchemaString value, int index)
	{
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}
	public void replaceuomAt(java.lang.String value, int index) throws Exception
	{
		replaceuomAt(new com.jalnolix.types.SchemaString(value), index);
	}
}
