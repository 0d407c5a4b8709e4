/*
 * Wraps an element whose own text is read back as a number, plus an optional uom entry looked up
 * by name with a null namespace. The uom calls follow the same pattern as the child accessors in
 * the sibling classes, but pass 0 and null where those pass 1 and the namespace. adjustPrefix
 * visits the uom entry with false and does not recurse, since it holds only text.
 */
package com.talnoDex;

public class cubicCentimeter extends com.jalnolix.xml.Node
{
	public cubicCentimeter()
	{
	}
	
	public cubicCentimeter(cubicCentimeter node)
	{
		super(node);
	}
	
	public cubicCentimeter(org.w3c.dom.Node node)
	{
		super(node);
	}
	
	public cubicCentimeter(org.w3c.dom.Document doc)
	{
		super(doc);
	}
	
	/**
	 * Parses the text of this node itself, not of a child, into a SchemaDouble that is built from
	 * the raw string.
	 */
	public com.jalnolix.types.SchemaDouble getValue()
	{
		return new com.jalnolix.types.SchemaDouble(getDomNodeValue(domNode));
	}
	
	/**
	 * Writes value.toString() as this node's own text, which is what getValue later reads back.
	 */
	public void setValue(nameString value)
	{
		setDomNodeValue(domNode, value.toString());
	}

	public void adjustPrefix()
	{
		{
			int count = getDomChildCount(0, null, "uom");
			for (int i = 0; i < count; i++)
			{
				org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uom", i);
				internalAdjustPrefix(tmpNode, false);
			}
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
		// Returns the uom text wrapped as SchemaString; the text is not checked here.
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
		// Same remove-at-index-0 loop as in the sibling classes, repeated until no uom entry is
		// left.
		while (hasuom())
			removeuomAt(0);
	}
	
	public void adduom(com.jalnolix.types.SchemaString value)
	{
		appendDomChild(0, null, "uom", value.toString());
	}
	
	public void adduom(String value) throws Exception
	{
		// Builds the SchemaString first, so a conversion failure throws before any uom entry is
		// added.
		adduom(new com.jalnolix.types.SchemaString(value));
	}
	
	public void insertuomAt(com.jalnolix.types.SchemaString value, int index)
	{
		insertDomChildAt(0, null, "uom", index, value.toString());
	}
	
	public void insertuomAt(String value, int index) throws Exception
	{
		insertuomAt(new com.jalnolix.types.SchemaString(value), index);
	}
	
	public void replaceuomAt(com.jalnolix.types.SchemaString value, int index)
	{
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}
	
	public void replaceuomAt(String value, int index) throws Exception
	{
		replaceuomAt(new com.jalnolix.types.SchemaString(value), index);
	}
}
