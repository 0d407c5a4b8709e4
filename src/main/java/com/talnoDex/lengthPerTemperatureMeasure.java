/*
 * Wraps a DOM element as a length-per-temperature measure: the element text is the numeric value,
 * and its uom children hold the unit as lengthPerTemperatureUom strings. Each uom helper forwards
 * the same (0, null, "uom") arguments to the abstractMeasure DOM helpers, so count, read, insert,
 * replace and remove share one indexed child list. String overloads first build a
 * lengthPerTemperatureUom, running its validate, and then call the typed overload.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class lengthPerTemperatureMeasure extends abstractMeasure
{

	public lengthPerTemperatureMeasure()
	{ }

	public lengthPerTemperatureMeasure(lengthPerTemperatureMeasure node)
	{
		super(node);
	}

	public lengthPerTemperatureMeasure(Node node)
	{
		super(node);
	}

	public lengthPerTemperatureMeasure(Document doc)
	{
		super(doc);
	}

    public SchemaDouble getValue()
    {
        // Each call parses the current element text into a new SchemaDouble, so the result
        // reflects the text at call time only.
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

		// The uom children are processed first, then the inherited adjustPrefix runs.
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

	public lengthPerTemperatureUom getuomAt(int index) throws Exception
	{
		return new lengthPerTemperatureUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	public lengthPerTemperatureUom getuom() throws Exception
	{
		return getuomAt(0);
	}

	public void removeuomAt(int index)
	{
		removeDomChildAt(0, null, "uom", index);
	}

	public void removeuom()
	{
		// Removing at index 0 until hasuom is false empties the list; with no uom child the loop
		// body never runs.
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(lengthPerTemperatureUom value)
	{
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value) throws Exception
	{
		adduom(new lengthPerTemperatureUom(value));
	}

	public void insertuomAt(lengthPerTemperatureUom value, int index)
	{
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception
	{
		insertuomAt(new lengthPerTemperatureUom(value), index);
	}

	public void replaceuomAt(lengthPerTemperatureUom value, int index)
	{
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception
	{
		replaceuomAt(new lengthPerTemperatureUom(value), index);
	}

}
