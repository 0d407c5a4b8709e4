/*
 * Holds a numeric measure in a DOM element. getValue converts the element's text to a
 * SchemaDouble, and setValue writes a value's toString form. Its uom child elements are treated as
 * anglePerLengthUom strings, and adjustPrefix goes over each of them before handing off to
 * abstractMeasure.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;
import com.jalnolix.types.SchemaType;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class anglePerLengthMeasure extends abstractMeasure
{
	public anglePerLengthMeasure()
	{
	}


	public anglePerLengthMeasure(anglePerLengthMeasure node)
	{
		super(node);
	}

	public anglePerLengthMeasure(Node node)
	{
		super(node);
	}

	public anglePerLengthMeasure(Document doc)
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
	 * Because the count is fetched once before the loop, index i stays valid only while no uom
	 * child is added or removed during the pass. super.adjustPrefix runs at the end.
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
	public anglePerLengthUom getuomAt(int index) throws Exception
	{
		return new anglePerLengthUom(this.getDomNodeValue(this.getDomChildAt(0, null, "uom", index)));
	}
	public anglePerLengthUom getuom() throws Exception { return getuomAt(0); }
	public void removeuomAt(int index) { this.removeDomChildAt(0, null, "uom", index); }
	/**
	 * Removes index 0 and asks hasuom again each time, since the remaining children shift down.
	 * The loop ends when no uom child is left.
	 */
	public void removeuom() { while (this.hasuom()) this.removeuomAt(0); }
	public void adduom(anglePerLengthUom value) { this.appendDomChild(0, null, "uom", value.toString()); }
	/**
	 * The String versions wrap the text in anglePerLengthUom first, so validate runs before
	 * storing toString.
	 */
	public void adduom(String value) throws Exception { this.adduom(new anglePerLengthUom(value)); }
	public void insertuomAt(anglePerLengthUom value, int index) { this.insertDomChildAt(0, null, "uom", index, value.toString()); }
	public void insertuomAt(String value, int index) throws Exception { this.insertuomAt(new anglePerLengthUom(value), index); }
	public void replaceuomAt(anglePerLengthUom value, int index) { this.replaceDomChildAt(0, null, "uom", index, value.toString()); }
	public void replaceuomAt(String value, int index) throws Exception { this.replaceuomAt(new anglePerLengthUom(value), index); }
}
