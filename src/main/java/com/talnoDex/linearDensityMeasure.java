/*
 * Wraps a DOM element as a linear density measure: the element text is the numeric value, and its
 * uom children hold the unit as linearDensityUom strings. Every uom helper hands the same (0,
 * null, "uom") arguments to the abstractMeasure DOM helpers, so all indexes refer to one child
 * list. String overloads construct a linearDensityUom, running validate, and then call the typed
 * overload.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class linearDensityMeasure extends abstractMeasure
{

	public linearDensityMeasure()
	{ }

	public linearDensityMeasure(linearDensityMeasure node)
	{
		super(node);
	}

	public linearDensityMeasure(Node node)
	{
		super(node);
	}

	public linearDensityMeasure(Document doc)
	{
		super(doc);
	}

    public SchemaDouble getValue()
    {
        // Each call parses the element text into a new SchemaDouble that does not write back to
        // domNode.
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

		// The count is read once, and uom children 0 to count-1 are passed to internalAdjustPrefix
		// before the inherited adjustPrefix runs.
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

	public linearDensityUom getuomAt(int index) throws Exception
	{
		return new linearDensityUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	public linearDensityUom getuom() throws Exception
	{
		return getuomAt(0);
	}

	public void removeuomAt(int index)
	{
		removeDomChildAt(0, null, "uom", index);
	}

	public void removeuom()
	{
		// Removes index 0 until no uom child remains, so the loop ends with the list empty.
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(linearDensityUom value)
	{
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value) throws Exception
	{
		adduom(new linearDensityUom(value));
	}

	public void insertuomAt(linearDensityUom value, int index)
	{
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception
	{
		insertuomAt(new linearDensityUom(value), index);
	}

	public void replaceuomAt(linearDensityUom value, int index)
	{
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception
	{
		replaceuomAt(new linearDensityUom(value), index);
	}

}
