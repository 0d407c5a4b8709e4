/*
 * Measure element on abstractMeasure, with text read as a double and an optional uom child typed
 * as molePerTimeUom. Uom reads wrap the child's text in molePerTimeUom, and writes pass the
 * value's string form to DOM helpers inherited through abstractMeasure. The String overloads
 * create a molePerTimeUom, which runs validate, and then call the typed overload.
 */
package com.talnoDex;

public class molePerTimeMeasure extends abstractMeasure
{
	public molePerTimeMeasure()
	{
	}

	public molePerTimeMeasure(molePerTimeMeasure node)
	{
		super(node);
	}

	public molePerTimeMeasure(org.w3c.dom.Node node)
	{
		super(node);
	}

	public molePerTimeMeasure(org.w3c.dom.Document doc)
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
		// Runs the abstractMeasure adjustment after the local loop, so both the uom children and
		// whatever the base class covers get adjusted.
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
	public molePerTimeUom getuomAt(int index) throws Exception
	{
		return new molePerTimeUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}
	public molePerTimeUom getuom() throws Exception
	{
		// Shorthand for the first uom child; it goes through getuomAt, so the result is rebuilt
		// from the tree on every call.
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
	public void adduom(molePerTimeUom value)
	{
		appendDomChild(0, null, "uom", value.toString());
	}
	public void adduom(java.lang.String value) throws Exception
	{
		adduom(new molePerTimeUom(value));
	}
	public void insertuomAt(molePerTimeUom value, int index)
	{
		insertDomChildAt(0, null, "uom", index, value.toString());
	}
	public void insertuomAt(java.lang.String value, int index) throws Exception
	{
		insertuomAt(new molePerTimeUom(value), index);
	}
	public void replaceuomAt(molePerTimeUom value, int index)
	{
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}
	public void replaceuomAt(java.lang.String value, int index) throws Exception
	{
		// Wraps the string in molePerTimeUom, which runs validate, before replacing the child
		// through the typed overload.
		replaceuomAt(new molePerTimeUom(value), index);
	}
}
