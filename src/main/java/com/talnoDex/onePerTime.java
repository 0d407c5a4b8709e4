/*
 * Wraps an XML node whose text is a double, with an optional list of "uom" entries that every
 * entry method reaches through the same 0, null, "uom" key of the inherited DOM helpers. Reads
 * parse the stored text afresh on each call. adjustPrefix visits each entry in turn, and the
 * String overloads convert their input to the typed value before any change to the DOM.
 */
package com.talnoDex;

import com.jalnolix.xml.Node;

public class onePerTime extends Node
{
	public onePerTime()
	{
	}
	
	public onePerTime(onePerTime node)
	{
		super(node);
	}


	public onePerTime(org.w3c.dom.Node node)
	{
		super(node);
	}

	public onePerTime(org.w3c.dom.Document doc)
	{
		super(doc);
	}

	/**
	 * Converts the current node text into a SchemaDouble on each call.
	 */
	public com.jalnolix.types.SchemaDouble getValue()
	{
		return new com.jalnolix.types.SchemaDouble(getDomNodeValue(domNode));
	}
		
	public void setValue(MaterialGradeEnum v)
	{
		setDomNodeValue(domNode, v.toString());
	}
		


	/**
	 * Does not call the base version; only the uom entries are adjusted.
	 */
	public void adjustPrefix()
	{
		int nCount;
		org.w3c.dom.Node tmpNode;
		
		// Counted once up front, so entries i from 0 to nCount-1 are each passed to
		// internalAdjustPrefix with false.
		nCount = getDomChildCount(0, null, "uom");
		for (int i = 0; i < nCount; ++i)
		{
			tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
		}
		
	}

	
	/**
	 * Declares the bounds 0 and 1 only; nothing in this class stops a second adduom.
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
	 * Index 0 is read directly, so call hasuom first when no entry may exist.
	 */
	public com.jalnolix.types.SchemaString getuom() throws java.lang.Exception
	{
		return getuomAt(0);
	}

	public void removeuomAt(int index)
	{
		removeDomChildAt(0, null, "uom", index);
	}

	/**
	 * Keeps deleting the first entry until hasuom reports none, which is why the index stays at 0.
	 */
	public void removeuom()
	{
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(com.jalnolix.types.SchemaString value)
	{
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value) throws java.lang.Exception
	{
		adduom(new com.jalnolix.types.SchemaString(value));
	}

	/**
	 * The index is passed on unchecked; this class does no range test.
	 */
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

	/**
	 * The SchemaString is created before replaceuomAt runs, so a failing conversion leaves the
	 * entry unchanged.
	 */
	public void replaceuomAt(String value, int index) throws java.lang.Exception
	{
		replaceuomAt(new com.jalnolix.types.SchemaString(value), index);
	}

}
