/*
 * Binds a DOM element to typed access much like the measure classes, but it extends
 * com.jalnolix.xml.Node directly and reads its optional "uom" children as plain SchemaString
 * values rather than a dedicated uom type. getValue parses the element text as a SchemaDouble.
 * Every uom method uses the selector (0, null, "uom"), so counts and indexes agree across calls.
 */
package com.talnoDex;

public class perMinute extends com.jalnolix.xml.Node
{
	public perMinute()
	{
	}
	public perMinute(perMinute node)
	{
		super(node);
	}
	public perMinute(org.w3c.dom.Node node)
	{
		super(node);
	}
	public perMinute(org.w3c.dom.Document doc)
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

	/**
	 * Retrieves all child @uom attributes of this node and
	 * calls internalAdjustPrefix(tmpNode, false) on them.
	 * @see com.jalnolix.xml.Node#internalAdjustPrefix
	 **/
	public void adjustPrefix()
	{
		// Walks each uom child by index and passes it to internalAdjustPrefix; unlike the
		// abstractMeasure subclasses, no superclass adjustPrefix call follows the loop.
		int count = getDomChildCount(0, null, "uom");
		for (int i = 0; i < count; i++)
		{
			org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
		}
	}
	/**
	 * determines the minimum allowed number of the uom child element
	 **/
	public int getuomMinCount() { return 0; }

	/**
	 * determines the maximum allowed number of the uom child element
	 **/
	public int getuomMaxCount() { return 1; }

	public int getuomCount()
	{
		return getDomChildCount(0 ,null, "uom");
	}

	public boolean hasuom()
	{
		return hasDomChild(0 ,null, "uom");
	}

	public com.jalnolix.types.SchemaString getuomAt(int index) throws Exception
	{
		// The index-th uom child's text becomes a plain SchemaString; no uom-specific type or
		// validate step is involved.
		return new com.jalnolix.types.SchemaString(getDomNodeValue(getDomChildAt(0 ,null, "uom", index)));
	}

	public com.jalnolix.types.SchemaString getuom() throws Exception
	{
		return getuomAt(0);
	}

	public void removeuomAt(int index)
	{
		removeDomChildAt(0 ,null, "uom", index);
	}

	public void removeuom()
	{
		// Removes at index 0 each time because the remaining children shift forward; an element
		// without uom is left unchanged.
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(com.jalnolix.types.SchemaString value)
	{
		appendDomChild(0 ,null, "uom", value.toString());
	}
	public void adduom(String value) throws Exception
	{
		adduom(new com.jalnolix.types.SchemaString(value));
	}

	public void insertuomAt(com.jalnolix.types.SchemaString value, int index)
	{
		// Inserts value.toString() as a uom child at index; the String overload below first wraps
		// the text in a SchemaString.
		insertDomChildAt(0 ,null, "uom", index, value.toString());
	}
	public void insertuomAt(String value, int index) throws Exception
	{
		insertuomAt(new com.jalnolix.types.SchemaString(value), index);
	}

	public void replaceuomAt(com.jalnolix.types.SchemaString value, int index)
	{
		replaceDomChildAt(0 ,null, "uom", index, value.toString());
	}
	public void replaceuomAt(String value, int index) throws Exception
	{
		replaceuomAt(new com.jalnolix.types.SchemaString(value), index);
	}



}
