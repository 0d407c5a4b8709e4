/*
 * Wraps a DOM element as a level-of-power-intensity measure: the element text is the numeric
 * value, and its uom children hold the unit as levelOfPowerIntensityUom strings. Every uom helper
 * forwards identical (0, null, "uom") arguments to the abstractMeasure DOM helpers, so counting,
 * reading and editing all work on one indexed child list. String overloads construct a
 * levelOfPowerIntensityUom, running validate, before calling the typed overload.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class levelOfPowerIntensityMeasure extends abstractMeasure
{

	public levelOfPowerIntensityMeasure()
	{ }

	public levelOfPowerIntensityMeasure(levelOfPowerIntensityMeasure node)
	{
		super(node);
	}

	public levelOfPowerIntensityMeasure(Node node)
	{
		super(node);
	}

	public levelOfPowerIntensityMeasure(Document doc)
	{
		super(doc);
	}

    public SchemaDouble getValue()
    {
        // Parses the element text into a new SchemaDouble on every call, so the result never
        // writes back to the document.
        return new SchemaDouble(getDomNodeValue(domNode));
    }

    public void setValue(nameString value)
    {
        setDomNodeValue(domNode, value.toString());
    }


	public void adjustPrefix()
	{
		int i;
		int nCount;
		Node tmpNode;

		nCount = getDomChildCount(0, null, "uom");
		for (i = 0; i < nCount; i++)
		{
			tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
		}

		// Runs only after every uom child counted before the loop has been passed to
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

	public levelOfPowerIntensityUom getuomAt(int index) throws Exception
	{
		return new levelOfPowerIntensityUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	public levelOfPowerIntensityUom getuom() throws Exception
	{
		return getuomAt(0);
	}

	public void removeuomAt(int index)
	{
		removeDomChildAt(0, null, "uom", index);
	}

	public void removeuom()
	{
		// Index 0 is removed until hasuom reports false, which clears all uom children; with none
		// present nothing happens.
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(levelOfPowerIntensityUom value)
	{
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value) throws Exception
	{
		adduom(new levelOfPowerIntensityUom(value));
	}

	public void insertuomAt(levelOfPowerIntensityUom value, int index)
	{
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception
	{
		insertuomAt(new levelOfPowerIntensityUom(value), index);
	}

	public void replaceuomAt(levelOfPowerIntensityUom value, int index)
	{
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception
	{
		replaceuomAt(new levelOfPowerIntensityUom(value), index);
	}

}
