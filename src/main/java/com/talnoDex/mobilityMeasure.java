/*
 * Measure element built on abstractMeasure: its text is parsed as a double and its optional uom
 * child is typed as mobilityUom. Uom values pass through mobilityUom, whose constructor runs
 * validate, before they are written with the DOM helpers. adjustPrefix handles the uom children
 * first and then defers to the base class.
 */
package com.talnoDex;

public class mobilityMeasure extends abstractMeasure
{
	public mobilityMeasure()
	{
	}

	public mobilityMeasure(mobilityMeasure node)
	{
		super(node);
	}

	public mobilityMeasure(org.w3c.dom.Node node)
	{
		super(node);
	}

	public mobilityMeasure(org.w3c.dom.Document doc)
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
		int count = getDomChildCount(0, null, "uom");
		for (int i = 0; i < count; ++i)
		{
			org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
		}
		// Runs after the local uom loop so that whatever abstractMeasure adjusts still happens;
		// dropping this call would leave the base class's part untouched.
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
	public mobilityUom getuomAt(int index) throws Exception
	{
		// Wraps the uom text in mobilityUom, whose string constructor calls validate on the value
		// read from the tree.
		return new mobilityUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}
	public mobilityUom getuom() throws Exception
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
	public void adduom(mobilityUom value)
	{
		appendDomChild(0, null, "uom", value.toString());
	}
	public void adduom(java.lang.String value) throws Exception
	{
		adduom(new mobilityUom(value));
	}
	public void insertuomAt(mobilityUom value, int index)
	{
		insertDomChildAt(0, null, "uom", index, value.toString());
	}
	public void insertuomAt(java.lang.String value, int index) throws Exception
	{
		insertuomAt(new mobilityUom(value), index);
	}
	public void replaceuomAt(mobilityUom value, int index)
	{
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}
	public void replaceuomAt(java.lang.String value, int index) throws Exception
	{
		replaceuomAt(new mobilityUom(value), index);
	}
}
