/*
 * Wraps a DOM element holding a set of Type children in the schema namespace, each exposed as a
 * class2 wrapper around its own node. Type may repeat without limit, and every accessor passes
 * kind, namespace and name to the inherited DOM helpers.
 */
package com.talnoDex;

public class cs_classSet extends com.jalnolix.xml.Node
{

	public cs_classSet() { super(); }
	public cs_classSet(cs_classSet node) { super(node); }
	public cs_classSet(org.w3c.dom.Node node) { super(node); }
	public  cs_classSet(org.w3c.dom.Document doc) { super(doc); }


	/**
	 * Adjusts each Type node, then lets its class2 wrapper adjust the content nested inside it.
	 */
	public void adjustPrefix()
	{
		int count;
		org.w3c.dom.Node tmpNode;
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "Type");
		for (int i=0; i<count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Type", i);
			internalAdjustPrefix(tmpNode, true);
			(new class2(tmpNode)).adjustPrefix();
		}
	}


	public int getTypeMinCount()
	{
		return 0;
	}



	/**
	 * Integer.MAX_VALUE stands for no upper bound on the number of Type entries.
	 */
	public int getTypeMaxCount()
	{
		return Integer.MAX_VALUE;
	}



	public int getTypeCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "Type");
	}



	public boolean hasType()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "Type");
	}



	public class2 getTypeAt(int index) throws Exception
	{
		return new class2(getDomChildAt(1, "http://www.witsml.org/schemas/120", "Type", index));
	}



	public class2 getType() throws Exception
	{
		return getTypeAt(0);
	}



	public void removeTypeAt(int index)
	{
			removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Type", index);
	}



	public void removeType()
	{
		// Removes at index 0 until none remain, since each removal shifts the later entries down.
		while (hasType())
			removeTypeAt(0);
	}



	public void addType(class2 value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "Type", value);
	}

	

	public void insertTypeAt(class2 value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "Type", index, value);
	}

	


	public void replaceTypeAt(class2 value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "Type", index, value);
	}

	

}
