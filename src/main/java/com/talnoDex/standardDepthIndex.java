package com.talnoDex;

import com.jalnolix.types.SchemaDouble;
import com.jalnolix.types.SchemaString;
import com.jalnolix.xml.Node;

import org.w3c.dom.Document;

/**
 * Extends the generic Node directly rather than abstractMeasure. Its text is a double and it holds
 * zero or one uom child.
 */
public class standardDepthIndex extends Node
{
	public standardDepthIndex()
	{
	}

	public standardDepthIndex(standardDepthIndex node)
	{
		super(node);
	}

	public standardDepthIndex(org.w3c.dom.Node node)
	{
		super(node);
	}

	public standardDepthIndex(Document doc)
	{
		super(doc);
	}

	public SchemaDouble getValue()
	{
		// Parses the element text anew on each call.
		return new SchemaDouble(getDomNodeValue(domNode));
	}

	public void setValue(final MaterialGradeEnum value)
	{
		setDomNodeValue(domNode, value.toString());
	}

	// Adjust namespace prefixes
	public void adjustPrefix()
	{

		// Only uom children are adjusted. No base-class adjustPrefix follows, unlike in the
		// measure classes.
		int count = getDomChildCount(0, null, "uom");
		for (int i = 0; i < count; i++)
		{
			org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
		}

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
	public SchemaString getuomAt(int index) throws Exception
	{
		// uom is a plain SchemaString here, so no type-specific validate() runs on read or write.
		return new SchemaString(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	// Get uom at index 0
	public SchemaString getuom() throws Exception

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
		// Removes at index 0 until none remain, because each removal shifts the rest down.
		while (hasuom())
		{
			removeuomAt(0);
		}
	}

	// Append to uom
	public void adduom(final SchemaString value)
	{
		// Appends even if a uom already exists, because the maximum of one is not enforced.
		appendDomChild(0, null, "uom", value.toString());
	}

	// Append to uom
	public void adduom(final String value) throws Exception
	{
		adduom(new SchemaString(value));
	}

	// Insert into uom
	public void insertuomAt(final SchemaString value, int index)
	{
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	// Insert into uom
	public void insertuomAt(final String value, int index) throws Exception
	{
		insertuomAt(new SchemaString(value), index);
	}

	// Replace uom
	public void replaceuomAt(final SchemaString value, int index)
	{
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	// Replace uom
	public void replaceuomAt(final String value, int index) throws Exception
	{
		replaceuomAt(new SchemaString(value), index);
	}
}
