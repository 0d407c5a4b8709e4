/*
 * Wraps a DOM element as a length-per-length measure: the element text is the numeric value, and
 * its uom children hold the unit as lengthPerLengthUom strings. Each uom helper passes identical
 * (0, null, "uom") arguments to the inherited DOM helpers, so all of them index the same child
 * list. String overloads construct a lengthPerLengthUom, which runs validate, before delegating to
 * the typed overload.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class lengthPerLengthMeasure extends abstractMeasure
{

	public lengthPerLengthMeasure()
	{ }

	public lengthPerLengthMeasure(lengthPerLengthMeasure node)
	{
		super(node);
	}

	public lengthPerLengthMeasure(Node node)
	{
		super(node);
	}

	public lengthPerLengthMeasure(Document doc)
	{
		super(doc);
	}

    public SchemaDouble getValue()
    {
        // Builds a fresh SchemaDouble from the element text on each call, so edits to the returned
        // object are not written back.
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

		// The count is taken once before the loop, and each uom child at positions 0 to count-1 is
		// passed to internalAdjustPrefix with false.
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

	public lengthPerLengthUom getuomAt(int index) throws Exception
	{
		return new lengthPerLengthUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	public lengthPerLengthUom getuom() throws Exception
	{
		return getuomAt(0);
	}

	public void removeuomAt(int index)
	{
		removeDomChildAt(0, null, "uom", index);
	}

	public void removeuom()
	{
		// Index 0 is removed repeatedly until hasuom reports none, which clears every uom child
		// whatever their number.
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(lengthPerLengthUom value)
	{
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value) throws Exception
	{
		adduom(new lengthPerLengthUom(value));
	}

	public void insertuomAt(lengthPerLengthUom value, int index)
	{
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception
	{
		insertuomAt(new lengthPerLengthUom(value), index);
	}

	public void replaceuomAt(lengthPerLengthUom value, int index)
	{
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception
	{
		replaceuomAt(new lengthPerLengthUom(value), index);
	}

}
