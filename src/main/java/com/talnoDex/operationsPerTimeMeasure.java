/*
 * Adds a typed, optional "uom" entry to an abstractMeasure node whose own text is read as a
 * double. Entry values are held as operationsPerTimeUom, whose constructor runs validate, and
 * every entry method uses the same 0, null, "uom" key of the inherited DOM helpers. adjustPrefix
 * first handles the uom entries here and then runs the abstractMeasure version.
 */
package com.talnoDex;

public class operationsPerTimeMeasure extends abstractMeasure
{
	public operationsPerTimeMeasure()
	{
	}
	
	public operationsPerTimeMeasure(operationsPerTimeMeasure node)
	{
		super(node);
	}


	public operationsPerTimeMeasure(org.w3c.dom.Node node)
	{
		super(node);
	}

	public operationsPerTimeMeasure(org.w3c.dom.Document doc)
	{
		super(doc);
	}

	/**
	 * Parses the node text into a new SchemaDouble each time it is called.
	 */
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
		int nCount;
		org.w3c.dom.Node tmpNode;
		
		// Counted once, so each entry present at the start, from 0 to nCount-1, is adjusted in
		// order.
		nCount = getDomChildCount(0, null, "uom");
		for (int i = 0; i < nCount; ++i)
		{
			tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
		}
		// Runs the abstractMeasure adjustment after the uom entries; leaving this out would skip
		// whatever the base class handles.
		super.adjustPrefix();
	}

	
	/**
	 * Zero or one uom is the declared range; the add and insert methods do not enforce it.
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

	public operationsPerTimeUom getuomAt(int index) throws java.lang.Exception
	{
		// Wraps the entry text in an operationsPerTimeUom, whose constructor runs its validate
		// method.
		return new operationsPerTimeUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	public operationsPerTimeUom getuom() throws java.lang.Exception
	{
		return getuomAt(0);
	}

	public void removeuomAt(int index)
	{
		removeDomChildAt(0, null, "uom", index);
	}

	public void removeuom()
	{
		// Always removing index 0 lets the shrinking list drain completely.
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(operationsPerTimeUom value)
	{
		appendDomChild(0, null, "uom", value.toString());
	}

	/**
	 * Constructing the uom here makes its validate run before the entry is appended.
	 */
	public void adduom(String value) throws java.lang.Exception
	{
		adduom(new operationsPerTimeUom(value));
	}

	public void insertuomAt(operationsPerTimeUom value, int index)
	{
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws java.lang.Exception
	{
		insertuomAt(new operationsPerTimeUom(value), index);
	}

	public void replaceuomAt(operationsPerTimeUom value, int index)
	{
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws java.lang.Exception
	{
		// The value is converted before the DOM call, so a throwing constructor leaves the
		// existing entry in place.
		replaceuomAt(new operationsPerTimeUom(value), index);
	}

}
