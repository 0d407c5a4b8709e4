package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Measure element with double text and zero or one uom child, as getuomMinCount and getuomMaxCount
 * state.
 */
public class standardVolumePerTimeMeasure extends abstractMeasure
{
	public standardVolumePerTimeMeasure()
	{
	}

	public standardVolumePerTimeMeasure(standardVolumePerTimeMeasure node)
	{
		super(node);
	}

	public standardVolumePerTimeMeasure(Node node)
	{
		super(node);
	}

	public standardVolumePerTimeMeasure(Document doc)
	{
		super(doc);
	}

	public SchemaDouble getValue()
	{
		// Parses the element text on every call; nothing is cached.
		return new SchemaDouble(getDomNodeValue(domNode));
	}

	public void setValue(final MaterialGradeEnum value)
	{
		setDomNodeValue(domNode, value.toString());
	}

	// Adjust namespace prefixes
	public void adjustPrefix()
	{
		// Own uom children are adjusted before the base class's pass.
		int count = getDomChildCount(0, null, "uom");
		for (int i = 0; i < count; i++)
		{
			Node tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
		}
		super.adjustPrefix();
	}

	// Array manipulation methods
	// Minimum number of occurrences for uom property
	public int getuomMinCount()
	{
		return 0;
	}

	// Maximum number of occurrences for uom property
	public int getuomMaxCount()
	{
		return 1;
	}

	// Determine the number of uom properties
	public int getuomCount()
	{
		return getDomChildCount(0, null, "uom");
	}

	// Determine whether uom exists
	public boolean hasuom()
	{
		return hasDomChild(0, null, "uom");
	}

	// Get uom at a given index
	public standardVolumePerTimeUom getuomAt(int index) throws Exception
	{
		return new standardVolumePerTimeUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	// Get uom at index 0
	public standardVolumePerTimeUom getuom() throws Exception

	{
		return getuomAt(0);
	}

	// Remove uom at a given index
	public void removeuomAt(int index)
	{
		removeDomChildAt(0, null, "uom", index);
	}

	public void removeuom()
	{
		// Removes index 0 repeatedly, since remaining children shift down. Nothing happens when no
		// uom exists.
		while (hasuom())
		{
			removeuomAt(0);
		}
	}

	// Append to uom
	public void adduom(final standardVolumePerTimeUom value)
	{
		// Appends without comparing against getuomMaxCount.
		appendDomChild(0, null, "uom", value.toString());
	}

	// Append to uom
	public void adduom(final String value) throws Exception
	{
		// Any string is accepted, because validate() checks no facets.
		adduom(new standardVolumePerTimeUom(value));
	}

	// Insert into uom
	public void insertuomAt(final standardVolumePerTimeUom value, int index)
	{
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	// Insert into uom
	public void insertuomAt(final String value, int index) throws Exception
	{
		insertuomAt(new standardVolumePerTimeUom(value), index);
	}

	// Replace uom
	public void replaceuomAt(final standardVolumePerTimeUom value, int index)
	{
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	// Replace uom
	public void replaceuomAt(final String value, int index) throws Exception
	{
		replaceuomAt(new standardVolumePerTimeUom(value), index);
	}
}
