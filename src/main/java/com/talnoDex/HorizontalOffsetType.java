package com.talnoDex;

/**
 * Wraps an element with exactly one Distance child and at most one Angle child, both in the same
 * schema namespace and read through the DOM.
 */
public class HorizontalOffsetType extends com.jalnolix.xml.Node
{
	public HorizontalOffsetType()
	{
		super();
	}

	public HorizontalOffsetType(HorizontalOffsetType node)
	{
		super(node);
	}

	public HorizontalOffsetType(org.w3c.dom.Node node)
	{
		super(node);
	}

	public HorizontalOffsetType(org.w3c.dom.Document doc)
	{
		super(doc);
	}
	/**
	 * Adjusts the prefix of every Distance and Angle child, then recurses so each child's own
	 * subtree gets adjusted too.
	 */
	public void adjustPrefix()
	{

		int count;
		org.w3c.dom.Node tmpNode;
		// The count is taken once before the loop; the loop changes only prefixes, so the
		// positions stay valid.
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "Distance");
		for (int i = 0; i < count; ++i)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Distance", i);
			// The child's own prefix is set first, then its wrapper handles the descendants.
			internalAdjustPrefix(tmpNode, true);
			new lengthMeasure(tmpNode).adjustPrefix();
		}
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "Angle");
		for (int i = 0; i < count; ++i)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Angle", i);
			internalAdjustPrefix(tmpNode, true);
			new planeAngleMeasure(tmpNode).adjustPrefix();
		}
	}

	// Get the minimum number of Distance elements
	public int getDistanceMinCount()
	{
		// Min and max are both 1, so exactly one Distance is expected.
		return 1;
	}

	// Get the maximum number of Distance elements
	public int getDistanceMaxCount()
	{
		return 1;
	}

	// Get the current number of Distance elements
	public int getDistanceCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "Distance");
	}

	// Check whether there is at least one Distance element
	public boolean hasDistance()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "Distance");
	}

	// Return the value of Distance at given position as lengthMeasure
	public lengthMeasure getDistanceAt(int index) throws Exception
	{
		return new lengthMeasure(getDomChildAt(1, "http://www.witsml.org/schemas/120", "Distance", index));
	}

	/**
	 * Shortcut for index 0, the only Distance the schema allows.
	 */
	public lengthMeasure getDistance() throws Exception
	{
		return getDistanceAt(0);
	}

	// Remove the Distance element at given position
	public void removeDistanceAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Distance", index);
	}

	// Remove all Distance elements
	public void removeDistance()
	{
		// Always removes index 0 because each removal shifts later elements down.
		while (hasDistance())
			removeDistanceAt(0);
	}

	// Add a Distance element at the end
	public void addDistance(lengthMeasure value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "Distance", value);
	}

	// Insert a Distance element at given position
	public void insertDistanceAt(lengthMeasure value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "Distance", index, value);
	}

	// Replace the Distance element at given position
	public void replaceDistanceAt(lengthMeasure value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "Distance", index, value);
	}

	// Get the minimum number of Angle elements
	public int getAngleMinCount()
	{
		// Angle is optional: zero or one occurrence.
		return 0;
	}

	// Get the maximum number of Angle elements
	public int getAngleMaxCount()
	{
		return 1;
	}

	// Get the current number of Angle elements
	public int getAngleCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "Angle");
	}

	// Check whether there is at least one Angle element
	public boolean hasAngle()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "Angle");
	}

	// Return the value of Angle at given position as planeAngleMeasure
	public planeAngleMeasure getAngleAt(int index) throws Exception
	{
		return new planeAngleMeasure(getDomChildAt(1, "http://www.witsml.org/schemas/120", "Angle", index));
	}

	/**
	 * Shortcut for index 0; hasAngle tells whether it exists.
	 */
	public planeAngleMeasure getAngle() throws Exception
	{
		return getAngleAt(0);
	}

	// Remove the Angle element at given position
	public void removeAngleAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Angle", index);
	}

	// Remove all Angle elements
	public void removeAngle()
	{
		// Removes from the front until hasAngle is false, because indexes shift after each
		// removal.
		while (hasAngle())
			removeAngleAt(0);
	}

	// Add a Angle element at the end
	public void addAngle(planeAngleMeasure value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "Angle", value);
	}

	// Insert a Angle element at given position
	public void insertAngleAt(planeAngleMeasure value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "Angle", index, value);
	}

	// Replace the Angle element at given position
	public void replaceAngleAt(planeAngleMeasure value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "Angle", index, value);
	}

}
