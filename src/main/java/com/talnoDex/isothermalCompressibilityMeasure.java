/*
 * Wraps an isothermal compressibility measure element whose own text is read as a SchemaDouble and
 * whose optional uom child is typed as isothermalCompressibilityUom. adjustPrefix passes each uom
 * child to internalAdjustPrefix and then defers to abstractMeasure.adjustPrefix. Every uom member
 * is a one-line call into the inherited DOM helpers with "uom" as the child name. The String
 * overloads pass through the unit type's constructor first, so its validate call happens before
 * the DOM changes.
 */
package com.talnoDex;

public class isothermalCompressibilityMeasure extends com.talnoDex.abstractMeasure
{
	public isothermalCompressibilityMeasure()
	{
	}

	public isothermalCompressibilityMeasure(isothermalCompressibilityMeasure node)
	{
		super(node);
	}

	/**
	 * Wraps an existing DOM node with a new isothermalCompressibilityMeasure object.
	 */
	public isothermalCompressibilityMeasure(org.w3c.dom.Node node)
	{
		super(node);
	}

	/**
	 * Creates a new isothermalCompressibilityMeasure object in the new document doc.
	 */
	public isothermalCompressibilityMeasure(org.w3c.dom.Document doc)
	{
		super(doc);
	}

	public com.jalnolix.types.SchemaDouble getValue()
	{
		// Reads this element's own text, not the uom child, as a SchemaDouble.
		return new com.jalnolix.types.SchemaDouble(getDomNodeValue(domNode));
	}

	public void setValue(nameString value)
	{
		setDomNodeValue(domNode, value.toString());
	}

	public void adjustPrefix()
	{
		int count;
		org.w3c.dom.Node tmpNode;

		count = getDomChildCount(0, null, "uom");
		for (int i = 0; i < count; ++i)
		{
			tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false); 
		}

		// Keeps the parent's adjustPrefix in the chain after the local uom children are handled.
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
		// Counts only children named uom; the element's own text is not a child and is not
		// counted.
		return getDomChildCount(0, null, "uom");
	}

	public boolean hasuom()
	{
		return hasDomChild(0, null, "uom");
	}

	public com.talnoDex.isothermalCompressibilityUom getuomAt(int index) throws Exception
	{
		// Converts the uom text through isothermalCompressibilityUom, so validate runs on every
		// read.
		return new com.talnoDex.isothermalCompressibilityUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	public com.talnoDex.isothermalCompressibilityUom getuom()
		throws Exception
	{
		return getuomAt(0);
	}

	public void removeuomAt(int index)
	{
		removeDomChildAt(0, null, "uom", index);
	}

	public void removeuom()
	{
		// Drains uom children by repeatedly removing position 0 until none remain.
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(com.talnoDex.isothermalCompressibilityUom value)
	{
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value)
		throws Exception
	{
		adduom(new com.talnoDex.isothermalCompressibilityUom(value));
	}
	
	public void insertuomAt(com.talnoDex.isothermalCompressibilityUom value, int index)
	{
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index)
		throws Exception
	{
		insertuomAt(new com.talnoDex.isothermalCompressibilityUom(value), index);
	}
	
	public void replaceuomAt(com.talnoDex.isothermalCompressibilityUom value, int index)
	{
		// Overwrites the uom child at that position in place rather than appending a new one.
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index)
		throws Exception
	{
		replaceuomAt(new com.talnoDex.isothermalCompressibilityUom(value), index);
	}
	
}
