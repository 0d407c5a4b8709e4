/*
 * Wraps an XML element whose own text is read as a double and which can carry a uom child. Every
 * uom accessor names that child and calls the DOM helpers inherited from Node. The String
 * overloads wrap their argument in SchemaString and forward to the typed overload, so each change
 * reaches the tree through one DOM call.
 */
package com.talnoDex;

import com.jalnolix.xml.Node;

public class milligramPerLiter extends Node
{
	public milligramPerLiter()
	{
	}

	public milligramPerLiter(milligramPerLiter node)
	{
		super(node);
	}

	public milligramPerLiter(org.w3c.dom.Node node)
	{
		super(node);
	}

	public milligramPerLiter(org.w3c.dom.Document doc)
	{
		super(doc);
	}

	/**
	 * Parses the text of the inherited domNode into a new SchemaDouble on every call; nothing is
	 * cached.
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
		// The count is read once before the loop; the loop neither adds nor removes children, so
		// every index up to count stays valid.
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
