/*
 * Measure element on top of abstractMeasure whose text is read as a double and whose uom child is
 * typed as molarHeatCapacityUom. Uom reads and writes go through DOM helpers inherited via
 * abstractMeasure, and the String overloads route through a molarHeatCapacityUom so validate runs
 * first. adjustPrefix covers the local uom children and then the base class.
 */
package com.talnoDex;

public class molarHeatCapacityMeasure extends abstractMeasure
{
	public molarHeatCapacityMeasure()
	{
	}

	public molarHeatCapacityMeasure(molarHeatCapacityMeasure node)
	{
		super(node);
	}

	public molarHeatCapacityMeasure(org.w3c.dom.Node node)
	{
		super(node);
	}

	public molarHeatCapacityMeasure(org.w3c.dom.Document doc)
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
		// The count is read up front and stays valid, since the loop only adjusts existing
		// children.
		int count = getDomChildCount(0, null, "uom");
		for (int i = 0; i < count; ++i)
		{
			org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
		}
		// Chains to abstractMeasure after the uom loop, so any adjustment the base class makes
		// also runs.
		super.adjustPrefix();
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
	public molarHeatCapacityUom getuomAt(int index) throws Exception
	{
		return new molarHeatCapacityUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}
	public molarHeatCapacityUom getuom() throws Exception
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
	public void adduom(molarHeatCapacityUom value)
	{
		appendDomChild(0, null, "uom", value.toString());
	}
	public void adduom(java.lang.String value) throws Exception
	{
		// Building molarHeatCapacityUom from the string runs validate, then the typed overload
		// appends the result's string form.
		adduom(new molarHeatCapacityUom(value));
	}
	public void insertuomAt(molarHeatCapacityUom value, int index)
	{
		insertDomChildAt(0, null, "uom", index, value.toString());
	}
	public void insertuomAt(java.lang.String value, int index) throws Exception
	{
		insertuomAt(new molarHeatCapacityUom(value), index);
	}
	public void replaceuomAt(molarHeatCapacityUom value, int index)
	{
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}
	public void replaceuomAt(java.lang.String value, int index) throws Exception
	{
		replaceuomAt(new molarHeatCapacityUom(value), index);
	}
}
