/*
 * Adds an optional "uom" entry, typed as perForceUom, to an abstractMeasure node whose own text is
 * read as a double. The entry methods all use the same 0, null, "uom" key with the inherited DOM
 * helpers. adjustPrefix works through those entries and then calls the abstractMeasure version.
 */
package com.talnoDex;

public class perForceMeasure extends abstractMeasure
{
	public perForceMeasure()
	{
	}
	
	public perForceMeasure(perForceMeasure node)
	{
		super(node);
	}


	public perForceMeasure(org.w3c.dom.Node node)
	{
		super(node);
	}

	public perForceMeasure(org.w3c.dom.Document doc)
	{
		super(doc);
	}

	/**
	 * Parses the current text into a new SchemaDouble on each call; no value is kept.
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
		
		// The count is taken once, so entries added during the loop would not be visited.
		nCount = getDomChildCount(0, null, "uom");
		for (int i = 0; i < nCount; ++i)
		{
			tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
		}
		// Passes on to the abstractMeasure adjustment after the uom entries have been processed.
		super.adjustPrefix();
	}

	
	/**
	 * Declares zero or one uom; adduom does not enforce this, so check getuomCount first.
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

	public perForceUom getuomAt(int index) throws java.lang.Exception
	{
		return new perForceUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	public perForceUom getuom() throws java.lang.Exception
	{
		return getuomAt(0);
	}

	public void removeuomAt(int index)
	{
		removeDomChildAt(0, null, "uom", index);
	}

	public void removeuom()
	{
		// Index 0 is removed on each pass until hasuom is false.
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(perForceUom value)
	{
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value) throws java.lang.Exception
	{
		adduom(new perForceUom(value));
	}

	public void insertuomAt(perForceUom value, int index)
	{
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws java.lang.Exception
	{
		insertuomAt(new perForceUom(value), index);
	}

	public void replaceuomAt(perForceUom value, int index)
	{
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws java.lang.Exception
	{
		// Builds the perForceUom first so its constructor runs before the DOM changes.
		replaceuomAt(new perForceUom(value), index);
	}

}
