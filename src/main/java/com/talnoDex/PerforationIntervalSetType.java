package com.talnoDex;

/**
 * Holds any number of PerforationInterval children, from zero upward, each wrapped as
 * cs_perforationInterval.
 */
public class PerforationIntervalSetType extends com.jalnolix.xml.Node
{
	public PerforationIntervalSetType()
	{
		super();
	}

	public PerforationIntervalSetType(PerforationIntervalSetType node)
	{
		super(node);
	}

	public PerforationIntervalSetType(org.w3c.dom.Node node)
	{
		super(node);
	}

	public PerforationIntervalSetType(org.w3c.dom.Document doc)
	{
		super(doc);
	}
	/**
	 * Adjusts each PerforationInterval child's prefix, then recurses into that child's subtree.
	 */
	public void adjustPrefix()
	{

		int count;
		org.w3c.dom.Node tmpNode;
		// The count is read once; the loop changes only prefixes, so indexes 0 to count-1 stay
		// valid.
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "PerforationInterval");
		for (int i = 0; i < count; ++i)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "PerforationInterval", i);
			internalAdjustPrefix(tmpNode, true);
			new cs_perforationInterval(tmpNode).adjustPrefix();
		}
	}

	// Get the minimum number of PerforationInterval elements
	public int getPerforationIntervalMinCount()
	{
		return 0;
	}

	// Get the maximum number of PerforationInterval elements
	public int getPerforationIntervalMaxCount()
	{
		// Integer.MAX_VALUE marks the count as unbounded.
		return Integer.MAX_VALUE;
	}

	// Get the current number of PerforationInterval elements
	public int getPerforationIntervalCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "PerforationInterval");
	}

	// Check whether there is at least one PerforationInterval element
	public boolean hasPerforationInterval()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "PerforationInterval");
	}

	// Return the value of PerforationInterval at given position as
	// cs_perforationInterval
	public cs_perforationInterval getPerforationIntervalAt(int index) throws Exception
	{
		return new cs_perforationInterval(getDomChildAt(1, "http://www.witsml.org/schemas/120", "PerforationInterval",
				index));
	}

	/**
	 * Returns only the first perforation interval, at index 0.
	 */
	public cs_perforationInterval getPerforationInterval() throws Exception
	{
		return getPerforationIntervalAt(0);
	}

	// Remove the PerforationInterval element at given position
	public void removePerforationIntervalAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "PerforationInterval", index);
	}

	// Remove all PerforationInterval elements
	public void removePerforationInterval()
	{
		// Removes index 0 until none remain; a rising index would skip elements as the rest shift
		// down.
		while (hasPerforationInterval())
			removePerforationIntervalAt(0);
	}

	// Add a PerforationInterval element at the end
	public void addPerforationInterval(cs_perforationInterval value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "PerforationInterval", value);
	}

	// Insert a PerforationInterval element at given position
	public void insertPerforationIntervalAt(cs_perforationInterval value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "PerforationInterval", index, value);
	}

	// Replace the PerforationInterval element at given position
	public void replacePerforationIntervalAt(cs_perforationInterval value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "PerforationInterval", index, value);
	}

}
