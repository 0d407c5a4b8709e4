package com.talnoDex;

/**
 * Holds any number of RodSegment children, from zero upward, each wrapped as cs_rodSegment.
 */
public class RodSegmentSetType extends com.jalnolix.xml.Node
{
	public RodSegmentSetType()
	{
		super();
	}

	public RodSegmentSetType(RodSegmentSetType node)
	{
		super(node);
	}

	public RodSegmentSetType(org.w3c.dom.Node node)
	{
		super(node);
	}

	public RodSegmentSetType(org.w3c.dom.Document doc)
	{
		super(doc);
	}
	/**
	 * Adjusts each RodSegment child's prefix, then recurses into that child's subtree.
	 */
	public void adjustPrefix()
	{

		int count;
		org.w3c.dom.Node tmpNode;
		// The count is read once; the loop changes only prefixes, so the indexes stay valid.
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "RodSegment");
		for (int i = 0; i < count; ++i)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "RodSegment", i);
			internalAdjustPrefix(tmpNode, true);
			new cs_rodSegment(tmpNode).adjustPrefix();
		}
	}

	// Get the minimum number of RodSegment elements
	public int getRodSegmentMinCount()
	{
		return 0;
	}

	// Get the maximum number of RodSegment elements
	public int getRodSegmentMaxCount()
	{
		// Integer.MAX_VALUE marks the count as unbounded.
		return Integer.MAX_VALUE;
	}

	// Get the current number of RodSegment elements
	public int getRodSegmentCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "RodSegment");
	}

	// Check whether there is at least one RodSegment element
	public boolean hasRodSegment()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "RodSegment");
	}

	// Return the value of RodSegment at given position as cs_rodSegment
	public cs_rodSegment getRodSegmentAt(int index) throws Exception
	{
		return new cs_rodSegment(getDomChildAt(1, "http://www.witsml.org/schemas/120", "RodSegment", index));
	}

	/**
	 * Returns only the first rod segment, at index 0.
	 */
	public cs_rodSegment getRodSegment() throws Exception
	{
		return getRodSegmentAt(0);
	}

	// Remove the RodSegment element at given position
	public void removeRodSegmentAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "RodSegment", index);
	}

	// Remove all RodSegment elements
	public void removeRodSegment()
	{
		// Removes index 0 until none remain, because the remaining segments shift down.
		while (hasRodSegment())
			removeRodSegmentAt(0);
	}

	// Add a RodSegment element at the end
	public void addRodSegment(cs_rodSegment value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "RodSegment", value);
	}

	// Insert a RodSegment element at given position
	public void insertRodSegmentAt(cs_rodSegment value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "RodSegment", index, value);
	}

	// Replace the RodSegment element at given position
	public void replaceRodSegmentAt(cs_rodSegment value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "RodSegment", index, value);
	}

}
