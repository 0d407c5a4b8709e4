package com.talnoDex;

/**
 * Holds any number of OpenHoleInterval children, from zero upward, each wrapped as
 * cs_openHoleInterval.
 */
public class OpenHoleIntervalSetType extends com.jalnolix.xml.Node
{
	public OpenHoleIntervalSetType()
	{
		super();
	}

	public OpenHoleIntervalSetType(OpenHoleIntervalSetType node)
	{
		super(node);
	}

	public OpenHoleIntervalSetType(org.w3c.dom.Node node)
	{
		super(node);
	}

	public OpenHoleIntervalSetType(org.w3c.dom.Document doc)
	{
		super(doc);
	}
	/**
	 * Adjusts each OpenHoleInterval child's prefix, then recurses into that child's subtree.
	 */
	public void adjustPrefix()
	{

		int count;
		org.w3c.dom.Node tmpNode;
		// The count is read once; the loop changes only prefixes, so indexes 0 to count-1 stay
		// valid.
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "OpenHoleInterval");
		for (int i = 0; i < count; ++i)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "OpenHoleInterval", i);
			internalAdjustPrefix(tmpNode, true);
			new cs_openHoleInterval(tmpNode).adjustPrefix();
		}
	}

	// Get the minimum number of OpenHoleInterval elements
	public int getOpenHoleIntervalMinCount()
	{
		return 0;
	}

	// Get the maximum number of OpenHoleInterval elements
	public int getOpenHoleIntervalMaxCount()
	{
		// Integer.MAX_VALUE marks the count as unbounded.
		return Integer.MAX_VALUE;
	}

	// Get the current number of OpenHoleInterval elements
	public int getOpenHoleIntervalCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "OpenHoleInterval");
	}

	// Check whether there is at least one OpenHoleInterval element
	public boolean hasOpenHoleInterval()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "OpenHoleInterval");
	}

	// Return the value of OpenHoleInterval at given position as
	// cs_openHoleInterval
	public cs_openHoleInterval getOpenHoleIntervalAt(int index) throws Exception
	{
		return new cs_openHoleInterval(getDomChildAt(1, "http://www.witsml.org/schemas/120", "OpenHoleInterval", index));
	}

	/**
	 * Returns only the first interval, at index 0.
	 */
	public cs_openHoleInterval getOpenHoleInterval() throws Exception
	{
		return getOpenHoleIntervalAt(0);
	}

	// Remove the OpenHoleInterval element at given position
	public void removeOpenHoleIntervalAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "OpenHoleInterval", index);
	}

	// Remove all OpenHoleInterval elements
	public void removeOpenHoleInterval()
	{
		// Removes index 0 until none remain; a rising index would skip elements as the rest shift
		// down.
		while (hasOpenHoleInterval())
			removeOpenHoleIntervalAt(0);
	}

	// Add a OpenHoleInterval element at the end
	public void addOpenHoleInterval(cs_openHoleInterval value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "OpenHoleInterval", value);
	}

	// Insert a OpenHoleInterval element at given position
	public void insertOpenHoleIntervalAt(cs_openHoleInterval value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "OpenHoleInterval", index, value);
	}

	// Replace the OpenHoleInterval element at given position
	public void replaceOpenHoleIntervalAt(cs_openHoleInterval value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "OpenHoleInterval", index, value);
	}

}
