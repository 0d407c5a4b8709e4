/*
 * Gives typed access to a measure element in a DOM tree. getValue parses the element text as a
 * SchemaDouble. The uom methods count, read, append, insert, replace and remove "uom" children,
 * each converted to or from permeabilityLengthUom. All of them pass the selector (0, null, "uom")
 * to helpers inherited via abstractMeasure, so they operate on one shared sequence of children.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

public class permeabilityLengthMeasure extends abstractMeasure
{
	public permeabilityLengthMeasure()
	{
	}
	public permeabilityLengthMeasure(permeabilityLengthMeasure node)
	{
		super(node);
	}
	public permeabilityLengthMeasure(org.w3c.dom.Node node)
	{
		super(node);
	}
	public permeabilityLengthMeasure(org.w3c.dom.Document doc)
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
			internalAdjustPrefix(tmpNode, false);
		}
		// Runs only after the loop has passed each uom child to internalAdjustPrefix, so the
		// children are handled before the superclass.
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

	public permeabilityLengthUom getuomAt(int index) throws Exception
	{
		// Fetches the index-th uom child, reads its text and wraps it in permeabilityLengthUom, so
		// validate runs on every value read.
		return new permeabilityLengthUom(getDomNodeValue(getDomChildAt(0 ,null, "uom", index)));
	}

	public permeabilityLengthUom getuom() throws Exception
	{
		return getuomAt(0);
	}

	public void removeuomAt(int index)
	{
		removeDomChildAt(0 ,null, "uom", index);
	}

	public void removeuom()
	{
		// Index 0 is removed repeatedly because the rest shift forward after each removal; an
		// element with no uom is left as it is.
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(permeabilityLengthUom value)
	{
		appendDomChild(0 ,null, "uom", value.toString());
	}
	public void adduom(String value) throws Exception
	{
		// The string becomes a permeabilityLengthUom first, so validate runs before appendDomChild
		// adds the child.
		adduom(new permeabilityLengthUom(value));
	}

	public void insertuomAt(permeabilityLengthUom value, int index)
	{
		insertDomChildAt(0 ,null, "uom", index, value.toString());
	}
	public void insertuomAt(String value, int index) throws Exception
	{
		insertuomAt(new permeabilityLengthUom(value), index);
	}

	public void replaceuomAt(permeabilityLengthUom value, int index)
	{
		// Swaps the text of the uom child at index for value.toString() without moving its
		// siblings.
		replaceDomChildAt(0 ,null, "uom", index, value.toString());
	}
	public void replaceuomAt(String value, int index) throws Exception
	{
		replaceuomAt(new permeabilityLengthUom(value), index);
	}



}
