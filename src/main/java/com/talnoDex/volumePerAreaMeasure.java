/*
 * Measure element whose own text is read as a double, with an optional uom child handled as
 * volumePerAreaUom. Count, get, add, insert, replace and remove methods reach that child by name
 * through the inherited DOM helpers. String overloads and reads both go through a
 * volumePerAreaUom, whose constructor calls validate.
 */
package com.talnoDex;

public class volumePerAreaMeasure extends abstractMeasure
{
	public volumePerAreaMeasure()
	{
	}

	public volumePerAreaMeasure(volumePerAreaMeasure node)
	{
		super(node);
	}

	public volumePerAreaMeasure(org.w3c.dom.Node node)
	{
		super(node);
	}

	public volumePerAreaMeasure(org.w3c.dom.Document doc)
	{
		super(doc);
	}

	/**
	 * Parses the element text into a fresh SchemaDouble each time; nothing is cached.
	 */
	public com.jalnolix.types.SchemaDouble getValue()
	{
		return new com.jalnolix.types.SchemaDouble(getDomNodeValue(domNode));
	}

	public void setValue(com.talnoDex.MaterialGradeEnum value)
	{
		setDomNodeValue(domNode, value.toString());
	}

	/**
	 * Processes the uom children before deferring to abstractMeasure's adjustPrefix, so the
	 * base-class pass runs last.
	 */
	public void adjustPrefix()
	{
		int count = getDomChildCount(0, null, "uom");
		for (int i = 0; i < count; i++)
		{
			org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
		}
		super.adjustPrefix();
	}

	//uom : volumePerAreaUom
	public volumePerAreaUom getuomAt(int index) throws Exception
	{	//minOccurs=0, maxOccurs=1
		return new volumePerAreaUom(this.getDomNodeValue(this.getDomChildAt(0, null, "uom", index)));
	}

	public int getuomMinCount()
	{
		return 0;
	}

	/**
	 * Fixed bound; no add or insert method here consults it, so extra uom children are possible.
	 */
	public int getuomMaxCount()
	{
		return 1;
	}

	public int getuomCount()
	{	//minOccurs=0, maxOccurs=1
		return this.getDomChildCount(0, null, "uom");
	}

	public boolean hasuom()
	{
		return this.hasDomChild(0, null, "uom");
	}

	public volumePerAreaUom getuom() throws Exception
	{
		return getuomAt(0);
	}

	public void removeuomAt(int index)
	{	//minOccurs=0, maxOccurs=1
		this.removeDomChildAt(0, null, "uom", index);
	}

	public void removeuom()
	{	//minOccurs=0, maxOccurs=1
		// Keeps removing the first uom child until hasuom is false, so every one is cleared.
		while(this.hasuom())
			this.removeuomAt(0);
	}

	public void adduom(volumePerAreaUom value)
	{
		this.appendDomChild(0, null, "uom", value.toString());
	}

	/**
	 * Builds a volumePerAreaUom, which runs validate, before appending its text.
	 */
	public void adduom(String value) throws Exception
	{
		this.adduom(new volumePerAreaUom(value));
	}

	public void insertuomAt(volumePerAreaUom value, int index)
	{
		this.insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception
	{
		this.insertuomAt(new volumePerAreaUom(value), index);
	}

	public void replaceuomAt(volumePerAreaUom value, int index)
	{
		this.replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception
	{
		this.replaceuomAt(new volumePerAreaUom(value), index);
	}

}
