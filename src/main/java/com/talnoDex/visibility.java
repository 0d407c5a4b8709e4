/*
 * Wraps a DOM element whose text is read as a double and an optional uom child, which count, get,
 * add, insert, replace and remove methods handle by name through the inherited DOM helpers. String
 * overloads convert through SchemaString first, then write its text into the child.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class visibility extends com.jalnolix.xml.Node
{
	public visibility()
	{
	}

	public visibility(visibility node)
	{
		super(node);
	}

	public visibility(org.w3c.dom.Node node)
	{
		super(node);
	}

	public visibility(org.w3c.dom.Document doc)
	{
		super(doc);
	}

	/**
	 * Reads the element text and parses it into a fresh SchemaDouble each time.
	 */
	public com.jalnolix.types.SchemaDouble getValue()
	{
		return new com.jalnolix.types.SchemaDouble(getDomNodeValue(domNode));
	}

	public void setValue(com.talnoDex.MaterialGradeEnum value)
	{
		setDomNodeValue(domNode, value.toString());
	}

	/**
	 * Passes each uom child to internalAdjustPrefix and stops there, with no call to a base-class
	 * adjustPrefix.
	 */
	public void adjustPrefix()
	{
		int count = getDomChildCount(0, null, "uom");
		for (int i = 0; i < count; i++)
		{
			org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
		}
	}

	//uom : SchemaString
	public SchemaString getuomAt(int index) throws Exception
	{	//minOccurs=0, maxOccurs=1
		return new SchemaString(this.getDomNodeValue(this.getDomChildAt(0, null, "uom", index)));
	}

	public int getuomMinCount()
	{
		return 0;
	}

	/**
	 * Advisory bound; the add and insert methods do not check it, so more than one uom child is
	 * possible.
	 */
	public int getuomMaxCount()
	{
		return 1;
	}

	public int getuomCount()
	{	//minOccurs=0, maxOccurs=1
		return this.getDomChildCount(0, null, "uom");
	}

	public boolean hasuom()
	{
		return this.hasDomChild(0, null, "uom");
	}

	public SchemaString getuom() throws Exception
	{
		return getuomAt(0);
	}

	public void removeuomAt(int index)
	{	//minOccurs=0, maxOccurs=1
		this.removeDomChildAt(0, null, "uom", index);
	}

	public void removeuom()
	{	//minOccurs=0, maxOccurs=1
		// Repeatedly removes index 0 while any uom child remains, clearing them all.
		while(this.hasuom())
			this.removeuomAt(0);
	}

	public void adduom(SchemaString value)
	{
		this.appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value) throws Exception
	{
		this.adduom(new SchemaString(value));
	}

	public void insertuomAt(SchemaString value, int index)
	{
		this.insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception
	{
		this.insertuomAt(new SchemaString(value), index);
	}

	public void replaceuomAt(SchemaString value, int index)
	{
		this.replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception
	{
		this.replaceuomAt(new SchemaString(value), index);
	}

}
