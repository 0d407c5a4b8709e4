/*
 * Gives an abstractMeasure node, whose text is read as a double, an optional "uom" entry typed as
 * perElectricPotentialUom. Every entry method drives the inherited DOM helpers with the same 0,
 * null, "uom" key, so all of them act on one list. The String overloads convert to the typed unit
 * first, so its validate runs before the DOM changes, and adjustPrefix covers the uom entries
 * before the abstractMeasure version.
 */
package com.talnoDex;

public class perElectricPotentialMeasure extends abstractMeasure
{
	public perElectricPotentialMeasure()
	{
	}
	
	public perElectricPotentialMeasure(perElectricPotentialMeasure node)
	{
		super(node);
	}


	public perElectricPotentialMeasure(org.w3c.dom.Node node)
	{
		super(node);
	}

	public perElectricPotentialMeasure(org.w3c.dom.Document doc)
	{
		super(doc);
	}

	/**
	 * Reads the node text fresh each time and parses it into a SchemaDouble.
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
		
		// The loop bound is fixed here, so entries 0 to nCount-1 of the starting list are visited.
		nCount = getDomChildCount(0, null, "uom");
		for (int i = 0; i < nCount; ++i)
		{
			tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
		}
		// Passes on to the abstractMeasure adjustment once this class's uom entries are done.
		super.adjustPrefix();
	}

	
	/**
	 * Schema range for uom is 0 to 1; nothing here enforces it on add or insert.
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

	public perElectricPotentialUom getuomAt(int index) throws java.lang.Exception
	{
		return new perElectricPotentialUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	public perElectricPotentialUom getuom() throws java.lang.Exception
	{
		// Reads index 0 without checking; call hasuom first if absence is possible.
		return getuomAt(0);
	}

	public void removeuomAt(int index)
	{
		removeDomChildAt(0, null, "uom", index);
	}

	public void removeuom()
	{
		// Removing from index 0 each time drains the list while later entries shift forward.
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(perElectricPotentialUom value)
	{
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value) throws java.lang.Exception
	{
		adduom(new perElectricPotentialUom(value));
	}

	public void insertuomAt(perElectricPotentialUom value, int index)
	{
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws java.lang.Exception
	{
		insertuomAt(new perElectricPotentialUom(value), index);
	}

	public void replaceuomAt(perElectricPotentialUom value, int index)
	{
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws java.lang.Exception
	{
		// Converting first means a failure throws before any DOM change.
		replaceuomAt(new perElectricPotentialUom(value), index);
	}

}
