/*
 * Wraps one XML node whose text is read as a double, and manages the optional "uom" entries on
 * that node by index. Each entry method goes through the inherited DOM helpers with the same 0,
 * null, "uom" key, so counting, reading, adding, inserting, replacing and removing all work on one
 * list. The node itself is the inherited domNode, which getValue and setValue use directly.
 */
package com.talnoDex;

import com.jalnolix.xml.Node;

public class oilfieldGaugeLength extends Node
{
	public oilfieldGaugeLength()
	{
	}
	
	public oilfieldGaugeLength(oilfieldGaugeLength node)
	{
		super(node);
	}


	public oilfieldGaugeLength(org.w3c.dom.Node node)
	{
		super(node);
	}

	public oilfieldGaugeLength(org.w3c.dom.Document doc)
	{
		super(doc);
	}

	/**
	 * Parses the node's current text into a new SchemaDouble on every call; nothing is cached.
	 */
	public com.jalnolix.types.SchemaDouble getValue()
	{
		return new com.jalnolix.types.SchemaDouble(getDomNodeValue(domNode));
	}
		
	/**
	 * Writes v.toString() as the node text, replacing what was there.
	 */
	public void setValue(MaterialGradeEnum v)
	{
		setDomNodeValue(domNode, v.toString());
	}
		


	public void adjustPrefix()
	{
		int nCount;
		org.w3c.dom.Node tmpNode;
		
		// The count is read once, so the loop visits indexes 0 to nCount-1 of the entries present
		// when it starts.
		nCount = getDomChildCount(0, null, "uom");
		for (int i = 0; i < nCount; ++i)
		{
			tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
		}
		
	}

	
	/**
	 * The schema allows zero or one uom entry, but adduom and insertuomAt never consult these
	 * bounds; check getuomCount before adding to keep at most one.
	 */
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

	public com.jalnolix.types.SchemaString getuomAt(int index) throws java.lang.Exception
	{
		return new com.jalnolix.types.SchemaString(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	/**
	 * Reads index 0, so check hasuom first when the entry may be absent.
	 */
	public com.jalnolix.types.SchemaString getuom() throws java.lang.Exception
	{
		return getuomAt(0);
	}

	public void removeuomAt(int index)
	{
		removeDomChildAt(0, null, "uom", index);
	}

	public void removeuom()
	{
		// Removes index 0 each time, so the remaining entries shift down and the loop ends when
		// none are left; a rising index would skip every other entry.
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(com.jalnolix.types.SchemaString value)
	{
		appendDomChild(0, null, "uom", value.toString());
	}

	/**
	 * Builds the SchemaString before delegating, so the conversion happens before the DOM is
	 * touched.
	 */
	public void adduom(String value) throws java.lang.Exception
	{
		adduom(new com.jalnolix.types.SchemaString(value));
	}

	public void insertuomAt(com.jalnolix.types.SchemaString value, int index)
	{
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws java.lang.Exception
	{
		insertuomAt(new com.jalnolix.types.SchemaString(value), index);
	}

	public void replaceuomAt(com.jalnolix.types.SchemaString value, int index)
	{
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws java.lang.Exception
	{
		replaceuomAt(new com.jalnolix.types.SchemaString(value), index);
	}

}
