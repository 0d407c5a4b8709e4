/*
 * Wraps an XML element whose text is parsed as a double, with an optional uom child handled by the
 * helpers inherited from Node. The accessors for uom share one element name, and the String
 * overloads build a SchemaString and hand it to the typed overload, so the DOM is touched in one
 * place per operation.
 */
package com.talnoDex;

import com.jalnolix.xml.Node;

public class millimeter extends Node
{
	public millimeter()
	{
	}

	public millimeter(millimeter node)
	{
		super(node);
	}

	public millimeter(org.w3c.dom.Node node)
	{
		super(node);
	}

	public millimeter(org.w3c.dom.Document doc)
	{
		super(doc);
	}

	/**
	 * Reads the current text of domNode each time and converts it to SchemaDouble.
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
		// The count is taken once and reused, which holds because internalAdjustPrefix is applied
		// to existing children without adding or removing any.
		int count = getDomChildCount(0, null, "uom");
		for (int i = 0; i < count; ++i)
		{
			org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
		}
	}

	/**
	 * Both bounds are constants returned without looking at the tree, so they stay the same
	 * however many uom children exist.
	 */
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
