/*
 * Measure element derived from abstractMeasure, holding a numeric text value and optional uom
 * children typed as surfaceDensityUom. getValue parses the element text as a SchemaDouble, and
 * setValue writes the argument's toString. Every uom method works on the children found by the
 * lookup (0, null, "uom"). The String overloads wrap the text in surfaceDensityUom, whose
 * constructor runs validate before anything is written.
 */
package com.talnoDex;

public class surfaceDensityMeasure extends com.talnoDex.abstractMeasure
{
	public surfaceDensityMeasure()
	{
	}

	public surfaceDensityMeasure(surfaceDensityMeasure node)
	{
		super(node);
	}

	public surfaceDensityMeasure(org.w3c.dom.Node node)
	{
		super(node);
	}

	public surfaceDensityMeasure(org.w3c.dom.Document doc)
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
		for (int i = 0; i < count; i++)
		{
			org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
		}

		// Runs after the uom children are adjusted, so the superclass's own prefix handling comes
		// last.
		super.adjustPrefix();
	}

	public int getuomMinCount()
	{
		return 0x0;
	}

	public int getuomMaxCount()
	{
		return 0x1;
	}

	public int getuomCount()
	{
		return getDomChildCount(0, null, "uom");
	}

	public boolean hasuom()
	{
		return hasDomChild(0, null, "uom");
	}

	public surfaceDensityUom getuomAt(int index) throws Exception
	{
		// Each read builds a new surfaceDensityUom from the child's text, which runs its validate.
		return new surfaceDensityUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	public surfaceDensityUom getuom() throws Exception
	{
		return getuomAt(0);
	}

	public void removeuomAt(int index)
	{
		removeDomChildAt(0, null, "uom", index);
	}

	public void removeuom()
	{
		// Repeats removal at index 0 while any uom child remains, clearing all of them.
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(surfaceDensityUom value)
	{
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value) throws Exception
	{
		adduom(new surfaceDensityUom(value));
	}

	public void insertuomAt(surfaceDensityUom value, int index)
	{
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception
	{
		insertuomAt(new surfaceDensityUom(value), index);
	}

	public void replaceuomAt(surfaceDensityUom value, int index)
	{
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception
	{
		replaceuomAt(new surfaceDensityUom(value), index);
	}
}
