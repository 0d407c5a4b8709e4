package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Measure element with double text and zero or one uom child.
 */
public class specificVolumeMeasure extends abstractMeasure
{
	public specificVolumeMeasure()
	{
	}

	public specificVolumeMeasure(specificVolumeMeasure node)
	{
		super(node);
	}

	public specificVolumeMeasure(Node node)
	{
		super(node);
	}

	public specificVolumeMeasure(Document doc)
	{
		super(doc);
	}

	public SchemaDouble getValue()
	{
		// Parses the element text on every call, with no cached result.
		return new SchemaDouble(getDomNodeValue(domNode));
	}

	public void setValue(final MaterialGradeEnum value)
	{
		setDomNodeValue(domNode, value.toString());
	}

	// Adjust namespace prefixes
	public void adjustPrefix()
	{
		// uom children get their prefixes adjusted before the base-class pass.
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
	public specificVolumeUom getuomAt(int index) throws Exception
	{
		return new specificVolumeUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	// Get uom at index 0
	public specificVolumeUom getuom() throws Exception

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
		// Removes at index 0 each time, since later children shift down. It does nothing when no
		// uom exists.
		while (hasuom())
		{
			removeuomAt(0);
		}
	}

	// Append to uom
	public void adduom(final specificVolumeUom value)
	{
		// No limit check here, so this can exceed the maximum of one uom.
		appendDomChild(0, null, "uom", value.toString());
	}

	// Append to uom
	public void adduom(final String value) throws Exception
	{
		// Any string passes, because validate() has no facets.
		adduom(new specificVolumeUom(value));
	}

	// Insert into uom
	public void insertuomAt(final specificVolumeUom value, int index)
	{
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	// Insert into uom
	public void insertuomAt(final String value, int index) throws Exception
	{
		insertuomAt(new specificVolumeUom(value), index);
	}

	// Replace uom
	public void replaceuomAt(final specificVolumeUom value, int index)
	{
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	// Replace uom
	public void replaceuomAt(final String value, int index) throws Exception
	{
		replaceuomAt(new specificVolumeUom(value), index);
	}
}
