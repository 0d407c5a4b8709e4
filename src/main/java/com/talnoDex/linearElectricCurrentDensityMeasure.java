/*
 * Wraps a DOM element as a linear electric current density measure: the element text is the
 * numeric value, and its uom children hold the unit as linearElectricCurrentDensityUom strings.
 * All uom helpers pass identical (0, null, "uom") arguments to the inherited DOM helpers, so
 * counting, reading, inserting, replacing and removing share one indexed child list. String
 * overloads first build a linearElectricCurrentDensityUom, whose constructor calls validate, then
 * delegate to the typed overload.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class linearElectricCurrentDensityMeasure extends abstractMeasure
{

	public linearElectricCurrentDensityMeasure()
	{ }

	public linearElectricCurrentDensityMeasure(linearElectricCurrentDensityMeasure node)
	{
		super(node);
	}

	public linearElectricCurrentDensityMeasure(Node node)
	{
		super(node);
	}

	public linearElectricCurrentDensityMeasure(Document doc)
	{
		super(doc);
	}

    public SchemaDouble getValue()
    {
        // Returns a new SchemaDouble parsed from the current element text, so edits to the result
        // do not reach the document.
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

		// The count is read once before the loop, so uom children 0 to count-1 are each passed to
		// internalAdjustPrefix with false before the inherited step.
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

	public linearElectricCurrentDensityUom getuomAt(int index) throws Exception
	{
		return new linearElectricCurrentDensityUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	public linearElectricCurrentDensityUom getuom() throws Exception
	{
		return getuomAt(0);
	}

	public void removeuomAt(int index)
	{
		removeDomChildAt(0, null, "uom", index);
	}

	public void removeuom()
	{
		// Removes the first uom child again and again until hasuom reports none, which leaves no
		// uom children.
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(linearElectricCurrentDensityUom value)
	{
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value) throws Exception
	{
		adduom(new linearElectricCurrentDensityUom(value));
	}

	public void insertuomAt(linearElectricCurrentDensityUom value, int index)
	{
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception
	{
		insertuomAt(new linearElectricCurrentDensityUom(value), index);
	}

	public void replaceuomAt(linearElectricCurrentDensityUom value, int index)
	{
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception
	{
		replaceuomAt(new linearElectricCurrentDensityUom(value), index);
	}

}
