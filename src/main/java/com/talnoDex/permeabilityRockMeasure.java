/*
 * Exposes one measure element of a DOM tree through typed methods. The element's text is parsed to
 * a SchemaDouble, and its optional "uom" children are read and edited as permeabilityRockUom
 * values. Each uom method passes the same selector (0, null, "uom") to helpers inherited via
 * abstractMeasure, so counts and indexes agree from call to call.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

public class permeabilityRockMeasure extends abstractMeasure
{
	public permeabilityRockMeasure()
	{
	}
	public permeabilityRockMeasure(permeabilityRockMeasure node)
	{
		super(node);
	}
	public permeabilityRockMeasure(org.w3c.dom.Node node)
	{
		super(node);
	}
	public permeabilityRockMeasure(org.w3c.dom.Document doc)
	{
		super(doc);
	}
	public SchemaDouble getValue()
	{
		return new SchemaDouble(getDomNodeValue(domNode));
	}

	public void setValue(MaterialGradeEnum value)
	{
		setDomNodeValue(domNode, value.toString());
	}

	/**
	 * Retrieves all child @uom attributes of this node and
	 * calls internalAdjustPrefix(tmpNode, false) on them.
	 * @see com.jalnolix.xml.Node#internalAdjustPrefix
	 **/
	public void adjustPrefix()
	{
		int count = getDomChildCount(0, null, "uom");
		for (int i = 0; i < count; i++)
		{
			org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uom", i);
			// Each uom child found by index is passed to internalAdjustPrefix with false before
			// the superclass call that follows the loop.
			internalAdjustPrefix(tmpNode, false);
		}
		super.adjustPrefix();
	}
	/**
	 * determines the minimum allowed number of the uom child element
	 **/
	public int getuomMinCount() { return 0; }

	/**
	 * determines the maximum allowed number of the uom child element
	 **/
	public int getuomMaxCount() { return 1; }

	public int getuomCount()
	{
		return getDomChildCount(0 ,null, "uom");
	}

	public boolean hasuom()
	{
		return hasDomChild(0 ,null, "uom");
	}

	public permeabilityRockUom getuomAt(int index) throws Exception
	{
		// Reads the index-th uom child's text and wraps it in permeabilityRockUom, whose
		// constructor calls validate.
		return new permeabilityRockUom(getDomNodeValue(getDomChildAt(0 ,null, "uom", index)));
	}

	public permeabilityRockUom getuom() throws Exception
	{
		// Same as getuomAt(0); hasuom can be checked first when the element may lack a uom child.
		return getuomAt(0);
	}

	public void removeuomAt(int index)
	{
		removeDomChildAt(0 ,null, "uom", index);
	}

	public void removeuom()
	{
		// Removes index 0 until hasuom is false, because each removal moves the next child to the
		// front.
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(permeabilityRockUom value)
	{
		appendDomChild(0 ,null, "uom", value.toString());
	}
	public void adduom(String value) throws Exception
	{
		// Wraps the text in permeabilityRockUom before appending, so validate runs first.
		adduom(new permeabilityRockUom(value));
	}

	public void insertuomAt(permeabilityRockUom value, int index)
	{
		insertDomChildAt(0 ,null, "uom", index, value.toString());
	}
	public void insertuomAt(String value, int index) throws Exception
	{
		insertuomAt(new permeabilityRockUom(value), index);
	}

	public void replaceuomAt(permeabilityRockUom value, int index)
	{
		replaceDomChildAt(0 ,null, "uom", index, value.toString());
	}
	public void replaceuomAt(String value, int index) throws Exception
	{
		replaceuomAt(new permeabilityRockUom(value), index);
	}



}
