/*
 * Wraps a DOM element whose text is a number, plus optional uom children, reading and writing
 * through the base Node helpers on domNode. getValue parses the element text into a SchemaDouble,
 * and setValue writes the argument's toString form. Every uom method passes the same lookup (0,
 * null, "uom"), so counting, reading, inserting, replacing and removing all act on one shared list
 * of children.
 */
package com.talnoDex;

public class strength extends com.jalnolix.xml.Node
{
	public strength()
	{
	}

	public strength(strength node)
	{
		super(node);
	}

	public strength(org.w3c.dom.Node node)
	{
		super(node);
	}

	public strength(org.w3c.dom.Document doc)
	{
		super(doc);
	}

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
		// Only uom children with no namespace URI are counted and adjusted here.
		int count = getDomChildCount(0, null, "uom");
		// The count is read once before the loop, and each uom child is then re-fetched by index
		// and adjusted with the false flag.
		for (int i = 0; i < count; i++)
		{
			org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
		}
	}

	public int getuomMinCount()
	{
		return 0x0;
	}

	public int getuomMaxCount()
	{
		return 0x1;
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
		// Always removes index 0 and re-checks hasuom on each pass, so every uom child is removed,
		// not just the first.
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(com.jalnolix.types.SchemaString value)
	{
		appendDomChild(0, null, "uom", value.toString());
	}

	/**
	 * Wraps the text in a SchemaString and delegates, so both overloads append the same toString
	 * form.
	 */
	public void adduom(String value) throws Exception
	{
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
