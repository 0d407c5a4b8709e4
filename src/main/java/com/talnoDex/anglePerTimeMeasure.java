/*
 * Stores one numeric measure in a DOM element. getValue parses the element's text into a
 * SchemaDouble, and setValue sets it from a value's toString form. The uom children are managed as
 * anglePerTimeUom strings, and adjustPrefix walks through each before abstractMeasure takes over.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;
import com.jalnolix.types.SchemaType;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class anglePerTimeMeasure extends abstractMeasure
{
	public anglePerTimeMeasure()
	{
	}


	public anglePerTimeMeasure(anglePerTimeMeasure node)
	{
		super(node);
	}

	public anglePerTimeMeasure(Node node)
	{
		super(node);
	}

	public anglePerTimeMeasure(Document doc)
	{
		super(doc);
	}

	public SchemaDouble getValue()
	{
		return new SchemaDouble(getDomNodeValue(this.domNode));
	}

	public void setValue(SchemaType value)
	{
		setDomNodeValue(this.domNode, value.toString());
	}

	/**
	 * The count of uom children is read once up front, so index i is valid only while no uom child
	 * is added or removed during the pass. The base adjustPrefix is called afterwards.
	 */
	public void adjustPrefix()
	{
		Node tmpNode;
		int count, i;

		count = this.getDomChildCount(0, null, "uom");
		for (i=0; i < count; i++)
		{
			tmpNode = this.getDomChildAt(0, null, "uom", i);
			this.internalAdjustPrefix(tmpNode, false);
		}

		super.adjustPrefix();
	}


	public int getuomMinCount() { return 0; }
	public int getuomMaxCount() { return 1; }
	public int getuomCount() { return this.getDomChildCount(0, null, "uom"); }
	public boolean hasuom() { return this.hasDomChild(0, null, "uom"); }
	public anglePerTimeUom getuomAt(int index) throws Exception
	{
		return new anglePerTimeUom(this.getDomNodeValue(this.getDomChildAt(0, null, "uom", index)));
	}
	public anglePerTimeUom getuom() throws Exception { return getuomAt(0); }
	public void removeuomAt(int index) { this.removeDomChildAt(0, null, "uom", index); }
	/**
	 * Removes the child at index 0 and checks hasuom again each time, since the others move down.
	 * The loop stops when none are left.
	 */
	public void removeuom() { while (this.hasuom()) this.removeuomAt(0); }
	public void adduom(anglePerTimeUom value) { this.appendDomChild(0, null, "uom", value.toString()); }
	/**
	 * The String overloads make an anglePerTimeUom first, so validate runs before the toString
	 * text is stored.
	 */
	public void adduom(String value) throws Exception { this.adduom(new anglePerTimeUom(value)); }
	public void insertuomAt(anglePerTimeUom value, int index) { this.insertDomChildAt(0, null, "uom", index, value.toString()); }
	public void insertuomAt(String value, int index) throws Exception { this.insertuomAt(new anglePerTimeUom(value), index); }
	public void replaceuomAt(anglePerTimeUom value, int index) { this.replaceDomChildAt(0, null, "uom", index, value.toString()); }
	public void replaceuomAt(String value, int index) throws Exception { this.replaceuomAt(new anglePerTimeUom(value), index); }
}
