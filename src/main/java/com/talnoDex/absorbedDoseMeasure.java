/*
 * Wraps a measure element whose own text is a double and whose optional uom entry (min 0, max 1)
 * is read and written through absorbedDoseUom. getValue and setValue repeat the parent's text
 * handling. uom lookups pass 0 and a null namespace rather than the schema namespace. adjustPrefix
 * adjusts the uom entries and then runs the parent's adjustPrefix, which is empty in
 * abstractMeasure.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;
import com.jalnolix.types.SchemaType;

import org.w3c.dom.Document;

@SuppressWarnings("serial")
public class absorbedDoseMeasure extends abstractMeasure
{
	public absorbedDoseMeasure()
	{
	}
	
	public absorbedDoseMeasure(absorbedDoseMeasure node)
	{
		super(node);
	}
	
	public absorbedDoseMeasure(org.w3c.dom.Node node)
	{
		super(node);
	}
	
	public absorbedDoseMeasure(Document doc)
	{
		super(doc);
	}
	
	// Get the node's value as SchemaDouble
	public SchemaDouble getValue()
	{
		// Each call reads the node's current text afresh, so it reflects the latest setValue on
		// the same node.
		return new SchemaDouble(getDomNodeValue(domNode));
	}
	
	// Set the node's value from any SchemaType type
	public void setValue(SchemaType value)
	{
		// The value is written as its toString form. A null argument throws NullPointerException
		// before any write.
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
			// false matches the null namespace of uom. The super call comes after all uom entries
			// are handled.
			internalAdjustPrefix(tmpNode, false);
		}	
		super.adjustPrefix();
	}
	
	public int getuomMinCount()
	{
		return 0;
	}
	
	public int getuomMaxCount()
	{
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
	
	public absorbedDoseUom getuomAt(int index) throws Exception
	{
		// absorbedDoseUom has an empty validate, so any uom text read here is accepted.
		return new absorbedDoseUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}
	
	public absorbedDoseUom getuom() throws Exception
	{
		return getuomAt(0);
	}
	
	public void removeuomAt(int index)
	{
		removeDomChildAt(0, null, "uom", index);
	}
	
	public void removeuom()
	{
		// Repeatedly removes the first uom entry, which clears them all even if more than the max
		// of 1 exist.
		while (hasuom())
			removeuomAt(0);
	}
	
	public void adduom(absorbedDoseUom value)
	{
		appendDomChild(0, null, "uom", value.toString());
	}
	
	public void adduom(String value) throws Exception
	{
		// The wrapper adds no checks, so any string reaches appendDomChild unchanged.
		adduom(new absorbedDoseUom(value));
	}
	
	public void insertuomAt(absorbedDoseUom value, int index)
	{
		insertDomChildAt(0, null, "uom", index, value.toString());
	}
	
	public void insertuomAt(String value, int index) throws Exception
	{
		insertuomAt(new absorbedDoseUom(value), index);
	}
	
	public void replaceuomAt(absorbedDoseUom value, int index)
	{
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}
	
	public void replaceuomAt(String value, int index) throws Exception
	{
		replaceuomAt(new absorbedDoseUom(value), index);
	}
}
