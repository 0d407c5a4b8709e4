/*
 * Typed access to a mud volume element, built on the library Node rather than abstractMeasure.
 * That is why the DOM type appears as org.w3c.dom.Node. getValue parses the element's text into a
 * SchemaDouble. The uom children are handled as plain SchemaString values, and adjustPrefix
 * processes only those children, with no superclass call.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;
import com.jalnolix.types.SchemaString;
import com.jalnolix.xml.Node;

import org.w3c.dom.Document;

public class mudVolume extends Node
{
	public mudVolume()
	{
	}

	public mudVolume(mudVolume node)
	{
		super(node);
	}

	public mudVolume(org.w3c.dom.Node node)
	{
		super(node);
	}

	public mudVolume(Document doc)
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
		org.w3c.dom.Node tmpNode;

		// The count is fixed before the loop, and each uom node is sent to internalAdjustPrefix
		// with false.
		count = getDomChildCount(0, null, "uom");
		for (int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
		}
	}

	// uom : SchemaString
	public int getuomMinCount()
	{
		// Reported bounds only; the add and insert methods here do not limit the number of uom
		// children.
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

	public SchemaString getuomAt(int index) throws Exception
	{
		return new SchemaString(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	public SchemaString getuom() throws Exception
	{
		return getuomAt(0);
	}

	public void removeuomAt(int index)
	{
		removeDomChildAt(0, null, "uom", index);
	}

	public void removeuom()
	{
		// Repeatedly deleting index 0 shifts the remaining uom children forward until none are
		// left.
		while (hasuom())
		{
			removeuomAt(0);
		}
	}

	public void adduom(SchemaString value)
	{
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value) throws Exception
	{
		adduom(new SchemaString(value));
	}

	public void insertuomAt(SchemaString value, int index)
	{
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception
	{
		insertuomAt(new SchemaString(value), index);
	}

	public void replaceuomAt(SchemaString value, int index)
	{
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception
	{
		replaceuomAt(new SchemaString(value), index);
	}
}
