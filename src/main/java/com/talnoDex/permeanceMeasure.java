/*
 * Binds a measure element of a DOM tree to typed accessors. The element's text is parsed as a
 * SchemaDouble, and its "uom" children, at most one by getuomMaxCount, are handled as permeanceUom
 * values. Every uom method uses the selector (0, null, "uom") with DOM helpers inherited via
 * abstractMeasure, so indexes match across methods.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

public class permeanceMeasure extends abstractMeasure
{
	public permeanceMeasure()
	{
	}
	public permeanceMeasure(permeanceMeasure node)
	{
		super(node);
	}
	public permeanceMeasure(org.w3c.dom.Node node)
	{
		super(node);
	}
	public permeanceMeasure(org.w3c.dom.Document doc)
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
		// Takes the count once, then passes each uom child to internalAdjustPrefix before the
		// superclass step runs.
		int count = getDomChildCount(0, null, "uom");
		for (int i = 0; i < count; i++)
		{
			org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uom", i);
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

	public permeanceUom getuomAt(int index) throws Exception
	{
		// Reads the index-th uom child's text into a permeanceUom, whose constructor calls
		// validate.
		return new permeanceUom(getDomNodeValue(getDomChildAt(0 ,null, "uom", index)));
	}

	public permeanceUom getuom() throws Exception
	{
		return getuomAt(0);
	}

	public void removeuomAt(int index)
	{
		removeDomChildAt(0 ,null, "uom", index);
	}

	public void removeuom()
	{
		// Always removes index 0, since later children move forward after each removal; with no
		// uom the loop does not run.
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(permeanceUom value)
	{
		appendDomChild(0 ,null, "uom", value.toString());
	}
	public void adduom(String value) throws Exception
	{
		// Builds a permeanceUom from the string first, so validate runs before appendDomChild
		// changes the tree.
		adduom(new permeanceUom(value));
	}

	public void insertuomAt(permeanceUom value, int index)
	{
		insertDomChildAt(0 ,null, "uom", index, value.toString());
	}
	public void insertuomAt(String value, int index) throws Exception
	{
		insertuomAt(new permeanceUom(value), index);
	}

	public void replaceuomAt(permeanceUom value, int index)
	{
		// Replaces the uom child at index with value.toString(), leaving the other children where
		// they are.
		replaceDomChildAt(0 ,null, "uom", index, value.toString());
	}
	public void replaceuomAt(String value, int index) throws Exception
	{
		replaceuomAt(new permeanceUom(value), index);
	}



}
