/*
 * Wraps a measure element with a double text value and an optional uom entry (min 0, max 1) kept
 * as a plain SchemaString with no length checks. It repeats abstractMeasure's getValue and
 * setValue but extends Node directly. Its adjustPrefix therefore only adjusts uom entries and
 * makes no super call.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;
import com.jalnolix.types.SchemaString;
import com.jalnolix.types.SchemaType;
import com.jalnolix.xml.Node;

import org.w3c.dom.Document;

@SuppressWarnings("serial")
public class acceleration extends Node
{
	public acceleration()
	{
	}
	
	public acceleration(acceleration node)
	{
		super(node);
	}
	
	public acceleration(org.w3c.dom.Node node)
	{
		super(node);
	}
	
	public acceleration(Document doc)
	{
		super(doc);
	}
	
	// Get the node's value as SchemaDouble
	public SchemaDouble getValue()
	{
		// Parses the node's current text on every call into a new SchemaDouble.
		return new SchemaDouble(getDomNodeValue(domNode));
	}
	
	// Set the node's value from any SchemaType type
	public void setValue(SchemaType value)
	{
		setDomNodeValue(domNode, value.toString());
	}
	
	public void adjustPrefix()
	{
		int i;
		int count;
		org.w3c.dom.Node tmpNode;
		
		count = getDomChildCount(0, null, "uom");
		for (i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(0, null, "uom", i);
			// false is passed because uom is looked up with a null namespace.
			internalAdjustPrefix(tmpNode, false);
		}	
	}
	
	public int getuomMinCount()
	{
		return 0;
	}
	
	public int getuomMaxCount()
	{
		// At most one uom is described, though the adders below do not check the current count.
		return 1;
	}
	
	public int getuomCount()
	{
		return getDomChildCount(0, null, "uom");
	}
	
	public boolean hasuom()
	{
		return hasDomChild(0, null, "uom");
	}
	
	public SchemaString getuomAt(int index) throws Exception
	{
		// Any uom text is returned as a plain SchemaString, so no unit list is checked here.
		return new SchemaString(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}
	
	public SchemaString getuom() throws Exception
	{
		return getuomAt(0);
	}
	
	public void removeuomAt(int index)
	{
		removeDomChildAt(0, null, "uom", index);
	}
	
	public void removeuom()
	{
		// Removes index 0 until hasuom is false, clearing every uom entry.
		while (hasuom())
			removeuomAt(0);
	}
	
	public void adduom(SchemaString value)
	{
		// value.toString() is evaluated first, so a null value throws before the DOM changes.
		appendDomChild(0, null, "uom", value.toString());
	}
	
	public void adduom(String value) throws Exception
	{
		// Wraps the raw string in SchemaString before delegating to the typed overload.
		adduom(new SchemaString(value));
	}
	
	public void insertuomAt(SchemaString value, int index)
	{
		insertDomChildAt(0, null, "uom", index, value.toString());
	}
	
	public void insertuomAt(String value, int index) throws Exception
	{
		insertuomAt(new SchemaString(value), index);
	}
	
	public void replaceuomAt(SchemaString value, int index)
	{
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}
	
	public void replaceuomAt(String value, int index) throws Exception
	{
		replaceuomAt(new SchemaString(value), index);
	}
}
