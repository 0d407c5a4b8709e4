/*
 * Wraps a DOM element as a length measure: the element's own text is the numeric value, and its
 * uom children hold the unit as lengthUom strings. Every uom helper passes the same (0, null,
 * "uom") arguments to the abstractMeasure DOM helpers, so counting, reading, inserting and
 * removing all index one child list. String overloads build a lengthUom first and then delegate to
 * the typed overload.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class lengthMeasure extends abstractMeasure
{

	public lengthMeasure()
	{ }

	public lengthMeasure(lengthMeasure node)
	{
		super(node);
	}

	public lengthMeasure(Node node)
	{
		super(node);
	}

	public lengthMeasure(Document doc)
	{
		super(doc);
	}

    public SchemaDouble getValue()
    {
        // Parses the element text into a new SchemaDouble that holds only a string, so changing
        // the result never changes the document.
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

		// The uom children are handed to internalAdjustPrefix before the inherited adjustPrefix
		// runs.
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

	public lengthUom getuomAt(int index) throws Exception
	{
		return new lengthUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	public lengthUom getuom() throws Exception
	{
		return getuomAt(0);
	}

	public void removeuomAt(int index)
	{
		removeDomChildAt(0, null, "uom", index);
	}

	public void removeuom()
	{
		// Always removes index 0 and checks again, so the loop ends only once no uom child is
		// left; with none present it does nothing.
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(lengthUom value)
	{
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value) throws Exception
	{
		adduom(new lengthUom(value));
	}

	public void insertuomAt(lengthUom value, int index)
	{
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception
	{
		insertuomAt(new lengthUom(value), index);
	}

	public void replaceuomAt(lengthUom value, int index)
	{
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception
	{
		replaceuomAt(new lengthUom(value), index);
	}

}
