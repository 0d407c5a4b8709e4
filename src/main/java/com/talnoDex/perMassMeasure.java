/*
 * Binds a measure element in a DOM tree to typed access. Its text is read as a SchemaDouble, and
 * its "uom" children, at most one by getuomMaxCount, are read and edited as perMassUom values. All
 * uom methods share the selector (0, null, "uom"), so an index from getuomCount or getuomAt names
 * the same child in every other call.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

public class perMassMeasure extends abstractMeasure
{
	public perMassMeasure()
	{
	}
	public perMassMeasure(perMassMeasure node)
	{
		super(node);
	}
	public perMassMeasure(org.w3c.dom.Node node)
	{
		super(node);
	}
	public perMassMeasure(org.w3c.dom.Document doc)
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
		// Runs after the loop, so the uom children are handled before the superclass adjusts
		// anything of its own.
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

	public perMassUom getuomAt(int index) throws Exception
	{
		// Reads the text of the index-th uom child and wraps it in perMassUom, whose constructor
		// runs validate on it.
		return new perMassUom(getDomNodeValue(getDomChildAt(0 ,null, "uom", index)));
	}

	public perMassUom getuom() throws Exception
	{
		// Same as getuomAt(0); callers that may meet an element without uom can check hasuom
		// first.
		return getuomAt(0);
	}

	public void removeuomAt(int index)
	{
		removeDomChildAt(0 ,null, "uom", index);
	}

	public void removeuom()
	{
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(perMassUom value)
	{
		// Writes value.toString() as a new uom child; this method itself does not compare the
		// count against getuomMaxCount.
		appendDomChild(0 ,null, "uom", value.toString());
	}
	public void adduom(String value) throws Exception
	{
		adduom(new perMassUom(value));
	}

	public void insertuomAt(perMassUom value, int index)
	{
		insertDomChildAt(0 ,null, "uom", index, value.toString());
	}
	public void insertuomAt(String value, int index) throws Exception
	{
		insertuomAt(new perMassUom(value), index);
	}

	public void replaceuomAt(perMassUom value, int index)
	{
		replaceDomChildAt(0 ,null, "uom", index, value.toString());
	}
	public void replaceuomAt(String value, int index) throws Exception
	{
		replaceuomAt(new perMassUom(value), index);
	}



}
