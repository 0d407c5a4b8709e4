/*
 * Measure element derived from abstractMeasure whose text is read as a double and whose optional
 * uom child is typed as molePerAreaUom. Getters rebuild a molePerAreaUom from the child's text,
 * and mutators send the value's string form to the inherited DOM helpers. adjustPrefix treats the
 * uom children and then calls the base class.
 */
package com.talnoDex;

public class molePerAreaMeasure extends abstractMeasure
{
	public molePerAreaMeasure()
	{
	}

	public molePerAreaMeasure(molePerAreaMeasure node)
	{
		super(node);
	}

	public molePerAreaMeasure(org.w3c.dom.Node node)
	{
		super(node);
	}

	public molePerAreaMeasure(org.w3c.dom.Document doc)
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
		// Placed after the loop so the base class's adjustment also runs; each uom child has
		// already been handled at this point.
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
	public molePerAreaUom getuomAt(int index) throws Exception
	{
		return new molePerAreaUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}
	public molePerAreaUom getuom() throws Exception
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
	public void adduom(molePerAreaUom value)
	{
		appendDomChild(0, null, "uom", value.toString());
	}
	public void adduom(java.lang.String value) throws Exception
	{
		adduom(new molePerAreaUom(value));
	}
	public void insertuomAt(molePerAreaUom value, int index)
	{
		insertDomChildAt(0, null, "uom", index, value.toString());
	}
	public void insertuomAt(java.lang.String value, int index) throws Exception
	{
		insertuomAt(new molePerAreaUom(value), index);
	}
	public void replaceuomAt(molePerAreaUom value, int index)
	{
		// Overwrites the uom child at index with the value's string form through
		// replaceDomChildAt.
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}
	public void replaceuomAt(java.lang.String value, int index) throws Exception
	{
		replaceuomAt(new molePerAreaUom(value), index);
	}
}
