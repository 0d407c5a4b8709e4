/*
 * Wraps an element whose own text is read as a SchemaDouble, with an optional uom child kept as
 * plain SchemaString. It extends Node directly, so adjustPrefix only visits the uom children and
 * calls nothing in a parent. Each uom member passes the child name uom to an inherited DOM helper;
 * the String overloads wrap the text in SchemaString and delegate to the typed versions.
 */
package com.talnoDex;

public class length extends com.jalnolix.xml.Node
{
	public length()
	{
	}

	public length(length node)
	{
		super(node);
	}

	/**
	 * Wraps an existing DOM node with a new length object.
	 */
	public length(org.w3c.dom.Node node)
	{
		super(node);
	}

	/**
	 * Creates a new length object in the new document doc.
	 */
	public length(org.w3c.dom.Document doc)
	{
		super(doc);
	}

	public com.jalnolix.types.SchemaDouble getValue()
	{
		// Parses the element's own text, not the uom child's, into a SchemaDouble.
		return new com.jalnolix.types.SchemaDouble(getDomNodeValue(domNode));
	}

	public void setValue(nameString value)
	{
		setDomNodeValue(domNode, value.toString());
	}

	public void adjustPrefix()
	{
		int count;
		org.w3c.dom.Node tmpNode;

		// Visits positions 0 to count-1 of uom children; with no uom child the loop body never
		// runs.
		count = getDomChildCount(0, null, "uom");
		for (int i = 0; i < count; ++i)
		{
			tmpNode = getDomChildAt(0, null, "uom", i);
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
		// Plain SchemaString, so the unit text is returned without a unit-specific type.
		return new com.jalnolix.types.SchemaString(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	public com.jalnolix.types.SchemaString getuom()
		throws Exception
	{
		return getuomAt(0);
	}

	public void removeuomAt(int index)
	{
		removeDomChildAt(0, null, "uom", index);
	}

	public void removeuom()
	{
		// Removes position 0 until none are left, so all uom children go, not just the first.
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(com.jalnolix.types.SchemaString value)
	{
		// Appends without comparing against getuomMaxCount.
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value)
		throws Exception
	{
		adduom(new com.jalnolix.types.SchemaString(value));
	}
	
	public void insertuomAt(com.jalnolix.types.SchemaString value, int index)
	{
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index)
		throws Exception
	{
		insertuomAt(new com.jalnolix.types.SchemaString(value), index);
	}
	
	public void replaceuomAt(com.jalnolix.types.SchemaString value, int index)
	{
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index)
		throws Exception
	{
		replaceuomAt(new com.jalnolix.types.SchemaString(value), index);
	}
	
}
