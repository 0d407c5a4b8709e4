/*
 * Wraps a container element holding an optional version text and any number of wbMechanical child
 * elements, each exposed through the talnoDex wrapper. version values pass through SchemaString
 * with selector 0, and wbMechanical elements use selector 1 in the schema namespace. adjustPrefix
 * processes the version children first. It then adjusts each wbMechanical and recurses into it
 * through talnoDex.adjustPrefix, so nested elements are covered.
 */
package com.talnoDex;

public class obj_wbMechnicals extends com.jalnolix.xml.Node
{
	public obj_wbMechnicals()
	{
	}

	public obj_wbMechnicals(obj_wbMechnicals node)
	{
		super(node);
	}

	public obj_wbMechnicals(org.w3c.dom.Node node)
	{
		super(node);
	}

	public obj_wbMechnicals(org.w3c.dom.Document doc)
	{
		super(doc);
	}

	public void adjustPrefix()
	{
		int count;
	  
		// version is located in the schema namespace here, and each match is passed with false.
		count = getDomChildCount(0, "http://www.witsml.org/schemas/120", "version");
		for (int i = 0; i < count; i++) {
			org.w3c.dom.Node tmpNode = getDomChildAt(0, "http://www.witsml.org/schemas/120", "version", i);
			internalAdjustPrefix(tmpNode, false);
		}
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "wbMechanical");
		for (int i = 0; i < count; i++) {
			org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "wbMechanical", i);
			// true is passed for element entries, and then the wrapper's own adjustPrefix handles
			// their descendants.
			internalAdjustPrefix(tmpNode, true);
			new talnoDex(tmpNode).adjustPrefix();
		}
	}

	public int getversionMinCount()
	{
		return 0;
	}
	public int getversionMaxCount()
	{
		return 1;
	}
	/**
	 * The version accessors use a null namespace with selector 0.
	 */
	public int getversionCount()
	{
		return getDomChildCount(0, null, "version");
	}
	public boolean hasversion()
	{
		return hasDomChild(0, null, "version");
	}
	public com.jalnolix.types.SchemaString getversionAt(int index) throws Exception
	{
		return new com.jalnolix.types.SchemaString(getDomNodeValue(getDomChildAt(0, null, "version", index)));
	}

	public com.jalnolix.types.SchemaString getversion() throws Exception
	{
		return getversionAt(0);
	}

	public void removeversionAt(int index)
	{
		removeDomChildAt(0, null, "version", index);
	}

	public void removeversion()
	{
		while (hasversion())
			removeversionAt(0);
	}

	public void addversion(com.jalnolix.types.SchemaString value)
	{
		appendDomChild(0, null, "version", value.toString());
	}

	public void addversion(String value) throws Exception
	{
		addversion(new com.jalnolix.types.SchemaString(value));
	}

	public void insertversionAt(com.jalnolix.types.SchemaString value, int index)
	{
		insertDomChildAt(0, null, "version", index, value.toString());
	}

	public void insertversionAt(String value, int index) throws Exception
	{
		insertversionAt(new com.jalnolix.types.SchemaString(value), index);
	}

	public void replaceversionAt(com.jalnolix.types.SchemaString value, int index)
	{
		replaceDomChildAt(0, null, "version", index,value.toString());
	}

	public void replaceversionAt(String value, int index) throws Exception
	{
		replaceversionAt(new com.jalnolix.types.SchemaString(value), index);
	}
	public int getwbMechanicalMinCount()
	{
		return 0;
	}
	public int getwbMechanicalMaxCount()
	{
		// Integer.MAX_VALUE as the maximum means the reported range admits any count of
		// wbMechanical entries.
		return Integer.MAX_VALUE;
	}
	public int getwbMechanicalCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "wbMechanical");
	}
	public boolean haswbMechanical()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "wbMechanical");
	}
	/**
	 * Wraps the wbMechanical child node at index itself in a talnoDex, instead of copying out its
	 * text.
	 */
	public talnoDex getwbMechanicalAt(int index) throws Exception
	{
		return new talnoDex(getDomChildAt(1, "http://www.witsml.org/schemas/120", "wbMechanical", index));
	}

	public talnoDex getwbMechanical() throws Exception
	{
		return getwbMechanicalAt(0);
	}

	public void removewbMechanicalAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "wbMechanical", index);
	}

	/**
	 * Removes index 0 until none remain, so all entries go and an empty container is left
	 * unchanged.
	 */
	public void removewbMechanical()
	{
		while (haswbMechanical())
			removewbMechanicalAt(0);
	}

	/**
	 * Adds the whole talnoDex element through appendDomElement, in contrast to addversion, which
	 * appends text.
	 */
	public void addwbMechanical(talnoDex value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "wbMechanical", value);
	}

	public void insertwbMechanicalAt(talnoDex value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "wbMechanical", index, value);
	}

	public void replacewbMechanicalAt(talnoDex value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "wbMechanical", index, value);
	}

}
