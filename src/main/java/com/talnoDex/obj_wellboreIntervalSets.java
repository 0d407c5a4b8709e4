/*
 * Wraps a container element holding an optional version text and any number of wellboreIntervalSet
 * child elements, each exposed through obj_wellboreIntervalSet. The version accessors use selector
 * 0 with no namespace and convert through SchemaString. The wellboreIntervalSet accessors use
 * selector 1 in the schema namespace and work on whole elements. adjustPrefix processes the
 * version children and then each wellboreIntervalSet, recursing into each entry so the entire
 * subtree is handled.
 */
package com.talnoDex;

public class obj_wellboreIntervalSets extends com.jalnolix.xml.Node
{
	public obj_wellboreIntervalSets()
	{
	}

	public obj_wellboreIntervalSets(obj_wellboreIntervalSets node)
	{
		super(node);
	}

	public obj_wellboreIntervalSets(org.w3c.dom.Node node)
	{
		super(node);
	}

	public obj_wellboreIntervalSets(org.w3c.dom.Document doc)
	{
		super(doc);
	}

	public void adjustPrefix()
	{
		int count;
	  
		// Unlike the other container wrappers, version is matched here with a null namespace, the
		// same as its getters.
		count = getDomChildCount(0, null, "version");
		for (int i = 0; i < count; i++) {
			org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "version", i);
			internalAdjustPrefix(tmpNode, false);
		}
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "wellboreIntervalSet");
		for (int i = 0; i < count; i++) {
			// Entries are passed with true, and each is then wrapped in obj_wellboreIntervalSet so
			// its own children are processed.
			org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "wellboreIntervalSet", i);
			internalAdjustPrefix(tmpNode, true);
			new obj_wellboreIntervalSet(tmpNode).adjustPrefix();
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
	public int getversionCount()
	{
		return getDomChildCount(0, null, "version");
	}
	public boolean hasversion()
	{
		return hasDomChild(0, null, "version");
	}
	/**
	 * Returns a new SchemaString holding the text of the version child at index.
	 */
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
	public int getwellboreIntervalSetMinCount()
	{
		return 0;
	}
	public int getwellboreIntervalSetMaxCount()
	{
		// Integer.MAX_VALUE is reported as the upper bound, so any number of entries lies within
		// range.
		return Integer.MAX_VALUE;
	}
	public int getwellboreIntervalSetCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "wellboreIntervalSet");
	}
	public boolean haswellboreIntervalSet()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "wellboreIntervalSet");
	}
	/**
	 * Builds obj_wellboreIntervalSet from the matched node itself, not from its text.
	 */
	public obj_wellboreIntervalSet getwellboreIntervalSetAt(int index) throws Exception
	{
		return new obj_wellboreIntervalSet(getDomChildAt(1, "http://www.witsml.org/schemas/120", "wellboreIntervalSet", index));
	}

	public obj_wellboreIntervalSet getwellboreIntervalSet() throws Exception
	{
		return getwellboreIntervalSetAt(0);
	}

	public void removewellboreIntervalSetAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "wellboreIntervalSet", index);
	}

	/**
	 * Repeatedly removing index 0 while any remains clears the list. With none present the loop
	 * exits at once.
	 */
	public void removewellboreIntervalSet()
	{
		while (haswellboreIntervalSet())
			removewellboreIntervalSetAt(0);
	}

	/**
	 * Element entries go through appendDomElement with the wrapper object, whereas addversion
	 * appends text through appendDomChild.
	 */
	public void addwellboreIntervalSet(obj_wellboreIntervalSet value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "wellboreIntervalSet", value);
	}

	public void insertwellboreIntervalSetAt(obj_wellboreIntervalSet value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "wellboreIntervalSet", index, value);
	}

	public void replacewellboreIntervalSetAt(obj_wellboreIntervalSet value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "wellboreIntervalSet", index, value);
	}

}
