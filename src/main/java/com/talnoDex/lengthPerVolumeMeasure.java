/*
 * Wraps a DOM element as a length-per-volume measure: the element text is the numeric value, and
 * its uom children hold the unit as lengthPerVolumeUom strings. All uom helpers pass the same (0,
 * null, "uom") arguments to the inherited DOM helpers, so every index refers to the same child
 * list. String overloads create a lengthPerVolumeUom, which calls validate, and then delegate to
 * the typed overload.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class lengthPerVolumeMeasure extends abstractMeasure
{

	public lengthPerVolumeMeasure()
	{ }

	public lengthPerVolumeMeasure(lengthPerVolumeMeasure node)
	{
		super(node);
	}

	public lengthPerVolumeMeasure(Node node)
	{
		super(node);
	}

	public lengthPerVolumeMeasure(Document doc)
	{
		super(doc);
	}

    public SchemaDouble getValue()
    {
        // Returns a new SchemaDouble built from the element text, holding no reference to domNode.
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

		// The count is read once, so the loop visits positions 0 to count-1 as they stood before
		// the first internalAdjustPrefix call.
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

	public lengthPerVolumeUom getuomAt(int index) throws Exception
	{
		return new lengthPerVolumeUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	public lengthPerVolumeUom getuom() throws Exception
	{
		return getuomAt(0);
	}

	public void removeuomAt(int index)
	{
		removeDomChildAt(0, null, "uom", index);
	}

	public void removeuom()
	{
		// Repeatedly removes the first uom child until none is left; does nothing when there is
		// none.
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(lengthPerVolumeUom value)
	{
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value) throws Exception
	{
		adduom(new lengthPerVolumeUom(value));
	}

	public void insertuomAt(lengthPerVolumeUom value, int index)
	{
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception
	{
		insertuomAt(new lengthPerVolumeUom(value), index);
	}

	public void replaceuomAt(lengthPerVolumeUom value, int index)
	{
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception
	{
		replaceuomAt(new lengthPerVolumeUom(value), index);
	}

}
