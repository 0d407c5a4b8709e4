/*
 * Measure element extending abstractMeasure, with text parsed as a double and an optional uom
 * child typed as molarVolumeUom. Each uom method targets that one child name through inherited DOM
 * helpers. String overloads wrap the value in molarVolumeUom, running validate, and forward to the
 * typed overload, which writes its string form.
 */
package com.talnoDex;

public class molarVolumeMeasure extends abstractMeasure
{
	public molarVolumeMeasure()
	{
	}

	public molarVolumeMeasure(molarVolumeMeasure node)
	{
		super(node);
	}

	public molarVolumeMeasure(org.w3c.dom.Node node)
	{
		super(node);
	}

	public molarVolumeMeasure(org.w3c.dom.Document doc)
	{
		super(doc);
	}

	/**
	 * Parses domNode's current text into a fresh SchemaDouble on every call.
	 */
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
		// Calls the abstractMeasure version last, after every uom child has gone through
		// internalAdjustPrefix.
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
	public molarVolumeUom getuomAt(int index) throws Exception
	{
		return new molarVolumeUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}
	public molarVolumeUom getuom() throws Exception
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
	public void adduom(molarVolumeUom value)
	{
		appendDomChild(0, null, "uom", value.toString());
	}
	public void adduom(java.lang.String value) throws Exception
	{
		adduom(new molarVolumeUom(value));
	}
	public void insertuomAt(molarVolumeUom value, int index)
	{
		insertDomChildAt(0, null, "uom", index, value.toString());
	}
	public void insertuomAt(java.lang.String value, int index) throws Exception
	{
		// The string becomes a molarVolumeUom first, so validate runs before insertDomChildAt is
		// reached.
		insertuomAt(new molarVolumeUom(value), index);
	}
	public void replaceuomAt(molarVolumeUom value, int index)
	{
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}
	public void replaceuomAt(java.lang.String value, int index) throws Exception
	{
		replaceuomAt(new molarVolumeUom(value), index);
	}
}
