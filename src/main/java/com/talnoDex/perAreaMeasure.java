/*
 * Extends an abstractMeasure node, whose text is read as a double, with an optional "uom" entry
 * typed as perAreaUom. All entry methods use the same 0, null, "uom" key of the inherited DOM
 * helpers. adjustPrefix handles those entries first and then runs the abstractMeasure version.
 */
package com.talnoDex;

public class perAreaMeasure extends abstractMeasure
{
	public perAreaMeasure()
	{
	}
	
	public perAreaMeasure(perAreaMeasure node)
	{
		super(node);
	}


	public perAreaMeasure(org.w3c.dom.Node node)
	{
		super(node);
	}

	public perAreaMeasure(org.w3c.dom.Document doc)
	{
		super(doc);
	}

	/**
	 * Parses the stored text into a new SchemaDouble on each call.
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
		
		// Counted once, so only the entries present at the start are visited.
		nCount = getDomChildCount(0, null, "uom");
		for (int i = 0; i < nCount; ++i)
		{
			tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
		}
		// Runs the abstractMeasure adjustment after the uom entries have been handled here.
		super.adjustPrefix();
	}

	
	/**
	 * Declared bounds of zero to one, which adduom and insertuomAt do not check.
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

	public perAreaUom getuomAt(int index) throws java.lang.Exception
	{
		// Builds a perAreaUom from the entry text, which runs its validate method.
		return new perAreaUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	public perAreaUom getuom() throws java.lang.Exception
	{
		return getuomAt(0);
	}

	public void removeuomAt(int index)
	{
		removeDomChildAt(0, null, "uom", index);
	}

	public void removeuom()
	{
		// Always targets index 0 so the shrinking list is emptied without skipping entries.
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(perAreaUom value)
	{
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value) throws java.lang.Exception
	{
		adduom(new perAreaUom(value));
	}

	public void insertuomAt(perAreaUom value, int index)
	{
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws java.lang.Exception
	{
		insertuomAt(new perAreaUom(value), index);
	}

	public void replaceuomAt(perAreaUom value, int index)
	{
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws java.lang.Exception
	{
		// The perAreaUom is built before the replace, so a throwing constructor leaves the DOM
		// unchanged.
		replaceuomAt(new perAreaUom(value), index);
	}

}
