/*
 * Maps a measure element to typed accessors. getValue reads the element's text as a SchemaDouble,
 * and setValue stores a value's string form. The uom helpers manage children named "uom" and wrap
 * their text as momentOfForceUom. Every constructor forwards its argument to abstractMeasure, and
 * all reads and writes go through the inherited domNode, so the wrapper holds no data of its own.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class momentOfForceMeasure extends abstractMeasure
{
	public momentOfForceMeasure()
	{
	}

	public momentOfForceMeasure(momentOfForceMeasure node)
	{
		super(node);
	}

	public momentOfForceMeasure(Node node)
	{
		super(node);
	}

	public momentOfForceMeasure(Document doc)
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

	public void adjustPrefix()
	{
		int count;
		Node tmpNode;

		// The count is read once, and each uom node is handed to internalAdjustPrefix with false.
		// The base class adjustPrefix is called last.
		count = getDomChildCount(0, null, "uom");
		for (int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
		}
		super.adjustPrefix();
	}

	// uom : momentOfForceUom
	public int getuomMinCount()
	{
		// The zero-to-one bound is a fixed answer, and the add and insert methods here do not
		// consult it.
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

	public momentOfForceUom getuomAt(int index) throws Exception
	{
		return new momentOfForceUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	public momentOfForceUom getuom() throws Exception
	{
		return getuomAt(0);
	}

	public void removeuomAt(int index)
	{
		removeDomChildAt(0, null, "uom", index);
	}

	public void removeuom()
	{
		while (hasuom())
		{
			removeuomAt(0);
		}
	}

	public void adduom(momentOfForceUom value)
	{
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value) throws Exception
	{
		// Building the momentOfForceUom first runs its validate before appendDomChild changes the
		// document.
		adduom(new momentOfForceUom(value));
	}

	public void insertuomAt(momentOfForceUom value, int index)
	{
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception
	{
		insertuomAt(new momentOfForceUom(value), index);
	}

	public void replaceuomAt(momentOfForceUom value, int index)
	{
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception
	{
		replaceuomAt(new momentOfForceUom(value), index);
	}
}
