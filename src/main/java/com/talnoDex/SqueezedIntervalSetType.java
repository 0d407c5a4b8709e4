/*
 * Wraps an XML element holding a list of SqueezedInterval children in the schema namespace, with
 * count, presence, indexed get, add, insert, replace and remove operations. Getters put a new
 * cs_squeezedInterval wrapper around the child DOM node, and setters hand such a wrapper to the
 * base class to place as a SqueezedInterval element. adjustPrefix visits each child in order,
 * adjusting it and then letting the child wrapper adjust its own content.
 */
package com.talnoDex;

import com.jalnolix.xml.Node;

import org.w3c.dom.Document;

@SuppressWarnings("serial")
public class SqueezedIntervalSetType extends Node
{
	public SqueezedIntervalSetType()
	{
	}
	
	public SqueezedIntervalSetType(SqueezedIntervalSetType node)
	{
		super(node);
	}
	
	public SqueezedIntervalSetType(org.w3c.dom.Node node)
	{
		super(node);
	}
	
	public SqueezedIntervalSetType(Document doc)
	{
		super(doc);
	}
	
	public void adjustPrefix()
	{
		int i;
		int count;
		org.w3c.dom.Node tmpNode;
		
		// The count is taken once before the loop, so the loop visits exactly the children present
		// when it starts.
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "SqueezedInterval");
		for (i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "SqueezedInterval", i);
			// The child's own prefix is adjusted first, passing true for these namespaced
			// children. Then a wrapper around the same node continues into its content.
			internalAdjustPrefix(tmpNode, true);
			(new cs_squeezedInterval(tmpNode)).adjustPrefix();
		}
	}
	
	public int getSqueezedIntervalMinCount()
	{
		return 0;
	}
	
	public int getSqueezedIntervalMaxCount()
	{
		// Integer.MAX_VALUE stands for no upper bound. With a minimum of 0, an empty list and a
		// list of any length are both valid.
		return Integer.MAX_VALUE;
	}
	
	public int getSqueezedIntervalCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "SqueezedInterval");
	}
	
	public boolean hasSqueezedInterval()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "SqueezedInterval");
	}
	
	public cs_squeezedInterval getSqueezedIntervalAt(int index) throws Exception
	{
		return new cs_squeezedInterval(getDomChildAt(1, "http://www.witsml.org/schemas/120", "SqueezedInterval", index));
	}
	
	public cs_squeezedInterval getSqueezedInterval() throws Exception
	{
		// Returns index 0, so on an empty list the outcome depends on how the base lookup treats a
		// missing child.
		return getSqueezedIntervalAt(0);
	}
	
	public void removeSqueezedIntervalAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "SqueezedInterval", index);
	}
	
	public void removeSqueezedInterval()
	{
		// Removes index 0 and rechecks until none is left, which clears every SqueezedInterval
		// without tracking indices while the list shrinks.
		while (hasSqueezedInterval())
			removeSqueezedIntervalAt(0);
	}
	
	public void addSqueezedInterval(cs_squeezedInterval value)
	{
		// Unlike the text children elsewhere, whole wrapper objects are appended here, not a
		// toString value.
		appendDomElement("http://www.witsml.org/schemas/120", "SqueezedInterval", value);
	}
	
	public void insertSqueezedIntervalAt(cs_squeezedInterval value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "SqueezedInterval", index, value);
	}
	
	public void replaceSqueezedIntervalAt(cs_squeezedInterval value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "SqueezedInterval", index, value);
	}
}
