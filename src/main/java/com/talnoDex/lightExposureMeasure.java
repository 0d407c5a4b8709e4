/*
 * Wraps a DOM element as a light exposure measure: the element text is the numeric value, and its
 * uom children hold the unit as lightExposureUom strings. Each uom helper passes the same (0,
 * null, "uom") arguments to the inherited DOM helpers, so they all index one child list. String
 * overloads build a lightExposureUom, whose constructor calls validate, and then delegate to the
 * typed overload.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class lightExposureMeasure extends abstractMeasure
{

	public lightExposureMeasure()
	{ }

	public lightExposureMeasure(lightExposureMeasure node)
	{
		super(node);
	}

	public lightExposureMeasure(Node node)
	{
		super(node);
	}

	public lightExposureMeasure(Document doc)
	{
		super(doc);
	}

    public SchemaDouble getValue()
    {
        // Builds a new SchemaDouble from the current element text, so changing the result leaves
        // the document untouched.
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

		// The count is taken once, and uom children 0 to count-1 are each passed to
		// internalAdjustPrefix before the inherited step runs.
		nCount = getDomChildCount(0, null, "uom");
		for (i = 0; i < nCount; i++)
		{
			tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
		}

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

	public lightExposureUom getuomAt(int index) throws Exception
	{
		return new lightExposureUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	public lightExposureUom getuom() throws Exception
	{
		return getuomAt(0);
	}

	public void removeuomAt(int index)
	{
		removeDomChildAt(0, null, "uom", index);
	}

	public void removeuom()
	{
		// Keeps removing the first uom child until hasuom is false, so the list ends empty.
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(lightExposureUom value)
	{
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value) throws Exception
	{
		adduom(new lightExposureUom(value));
	}

	public void insertuomAt(lightExposureUom value, int index)
	{
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception
	{
		insertuomAt(new lightExposureUom(value), index);
	}

	public void replaceuomAt(lightExposureUom value, int index)
	{
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception
	{
		replaceuomAt(new lightExposureUom(value), index);
	}

}
