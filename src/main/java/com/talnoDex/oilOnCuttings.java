/*
 * Wraps a DOM element whose text parses as a double and which carries one optional uom value kept
 * as a plain SchemaString. The uom methods use selector 0 with no namespace, and the String
 * overloads delegate to the SchemaString overloads. The class extends com.jalnolix.xml.Node
 * directly, and its adjustPrefix touches only the uom children.
 */
package com.talnoDex;

public class oilOnCuttings extends com.jalnolix.xml.Node
{
	public oilOnCuttings()
	{
	}

	public oilOnCuttings(oilOnCuttings node)
	{
		super(node);
	}

	public oilOnCuttings(org.w3c.dom.Node node)
	{
		super(node);
	}

	public oilOnCuttings(org.w3c.dom.Document doc)
	{
		super(doc);
	}

	/**
	 * Parses the node's current text into a new SchemaDouble on every call.
	 */
	public com.jalnolix.types.SchemaDouble getValue()
	{
		return new com.jalnolix.types.SchemaDouble(getDomNodeValue(this.domNode));
	}

	public void setValue(MaterialGradeEnum value)
	{
		setDomNodeValue(this.domNode, value.toString());
	}

	/**
	 * Only the uom children are passed to internalAdjustPrefix with false, and no base-class step
	 * follows.
	 */
	public void adjustPrefix()
	{
		int count;
	  
		count = getDomChildCount(0, null, "uom");
		for (int i = 0; i < count; i++) {
			org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
		}
	}

	/**
	 * The bounds 0 and 1 are reported only; adduom and insertuomAt do not enforce them.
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
	/**
	 * Wraps the uom text in SchemaString with no extra validation, unlike the measure classes that
	 * use dedicated uom types.
	 */
	public com.jalnolix.types.SchemaString getuomAt(int index) throws Exception
	{
		return new com.jalnolix.types.SchemaString(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	public com.jalnolix.types.SchemaString getuom() throws Exception
	{
		return getuomAt(0);
	}

	public void removeuomAt(int index)
	{
		removeDomChildAt(0, null, "uom", index);
	}

	/**
	 * Clears every uom by removing index 0 until hasuom reports none.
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

	public void adduom(String value) throws Exception
	{
		adduom(new com.jalnolix.types.SchemaString(value));
	}

	public void insertuomAt(com.jalnolix.types.SchemaString value, int index)
	{
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception
	{
		insertuomAt(new com.jalnolix.types.SchemaString(value), index);
	}

	public void replaceuomAt(com.jalnolix.types.SchemaString value, int index)
	{
		replaceDomChildAt(0, null, "uom", index,value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception
	{
		replaceuomAt(new com.jalnolix.types.SchemaString(value), index);
	}
}
