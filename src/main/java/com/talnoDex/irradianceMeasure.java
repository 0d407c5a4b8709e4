/*
 * Wraps an irradiance measure element: its own text is read as a SchemaDouble and its optional uom
 * child as irradianceUom. adjustPrefix processes the uom children and then calls the
 * abstractMeasure version. Typed and String overloads of add, insert and replace end in the same
 * DOM helper; the String ones first pass the text through the irradianceUom constructor.
 */
package com.talnoDex;

public class irradianceMeasure extends com.talnoDex.abstractMeasure
{
	public irradianceMeasure()
	{
	}

	public irradianceMeasure(irradianceMeasure node)
	{
		super(node);
	}

	/**
	 * Wraps an existing DOM node with a new irradianceMeasure object.
	 */
	public irradianceMeasure(org.w3c.dom.Node node)
	{
		super(node);
	}

	/**
	 * Creates a new irradianceMeasure object in the new document doc.
	 */
	public irradianceMeasure(org.w3c.dom.Document doc)
	{
		super(doc);
	}

	public com.jalnolix.types.SchemaDouble getValue()
	{
		// Each call parses the element's own text into a fresh SchemaDouble.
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

		// The parent's adjustPrefix runs after the uom loop, so both levels are covered in one
		// call.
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

	public com.talnoDex.irradianceUom getuomAt(int index) throws Exception
	{
		// The stored uom text becomes an irradianceUom, whose constructor calls validate.
		return new com.talnoDex.irradianceUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	public com.talnoDex.irradianceUom getuom()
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
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(com.talnoDex.irradianceUom value)
	{
		// Appends even when a uom child exists, although getuomMaxCount returns 1.
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value)
		throws Exception
	{
		adduom(new com.talnoDex.irradianceUom(value));
	}
	
	public void insertuomAt(com.talnoDex.irradianceUom value, int index)
	{
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index)
		throws Exception
	{
		insertuomAt(new com.talnoDex.irradianceUom(value), index);
	}
	
	public void replaceuomAt(com.talnoDex.irradianceUom value, int index)
	{
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index)
		throws Exception
	{
		replaceuomAt(new com.talnoDex.irradianceUom(value), index);
	}
	
}
