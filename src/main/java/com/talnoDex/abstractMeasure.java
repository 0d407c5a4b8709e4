/*
 * Base for measure elements whose own text holds a double. getValue parses the node's current text
 * into a new SchemaDouble, and setValue writes any SchemaType's toString back into that node.
 * adjustPrefix is empty here, and absorbedDoseMeasure calls it after adjusting its uom entries.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;
import com.jalnolix.types.SchemaType;
import com.jalnolix.xml.Node;

import org.w3c.dom.Document;

@SuppressWarnings("serial")
public class abstractMeasure extends Node
{
	public abstractMeasure()
	{
	}
	
	public abstractMeasure(abstractMeasure node)
	{
		super(node);
	}
	
	public abstractMeasure(org.w3c.dom.Node node)
	{
		super(node);
	}
	
	public abstractMeasure(Document doc)
	{
		super(doc);
	}
	
	// Get the node's value as SchemaDouble
	public SchemaDouble getValue()
	{
		return new SchemaDouble(getDomNodeValue(domNode));
	}
	
	// Set the node's value from any SchemaType type
	public void setValue(SchemaType value)
	{
		setDomNodeValue(domNode, value.toString());
	}
	
	public void adjustPrefix()
	{
	}
}
