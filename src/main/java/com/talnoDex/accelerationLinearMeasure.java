/*
 * Reads and writes one numeric measure kept in a DOM element. getValue parses the element's text
 * into a SchemaDouble, and setValue stores a value's toString form. The uom child elements are
 * handled as accelerationLinearUom strings, and adjustPrefix walks them before handing off to
 * abstractMeasure.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;
import com.jalnolix.types.SchemaType;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class accelerationLinearMeasure extends abstractMeasure
{
	public accelerationLinearMeasure()
	{
	}


	public accelerationLinearMeasure(accelerationLinearMeasure node)
	{
		super(node);
	}

	public accelerationLinearMeasure(Node node)
	{
		super(node);
	}

	public accelerationLinearMeasure(Document doc)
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
	 * The uom count is read once before the loop, so index i stays valid only while no uom child
	 * is added or removed during the pass. The base adjustPrefix runs last.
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
	public accelerationLinearUom getuomAt(int index) throws Exception
	{
		return new accelerationLinearUom(this.getDomNodeValue(this.getDomChildAt(0, null, "uom", index)));
	}
	public accelerationLinearUom getuom() throws Exception { return getuomAt(0); }
	public void removeuomAt(int index) { this.removeDomChildAt(0, null, "uom", index); }
	/**
	 * Removes index 0 and rechecks hasuom each time, since later children shift down after a
	 * removal. The loop stops once no uom child is left.
	 */
	public void removeuom() { while (this.hasuom()) this.removeuomAt(0); }
	public void adduom(accelerationLinearUom value) { this.appendDomChild(0, null, "uom", value.toString()); }
	/**
	 * The String overloads build an accelerationLinearUom first, so its validate runs before the
	 * text is stored through toString.
	 */
	public void adduom(String value) throws Exception { this.adduom(new accelerationLinearUom(value)); }
	public void insertuomAt(accelerationLinearUom value, int index) { this.insertDomChildAt(0, null, "uom", index, value.toString()); }
	public void insertuomAt(String value, int index) throws Exception { this.insertuomAt(new accelerationLinearUom(value), index); }
	public void replaceuomAt(accelerationLinearUom value, int index) { this.replaceDomChildAt(0, null, "uom", index, value.toString()); }
	public void replaceuomAt(String value, int index) throws Exception { this.replaceuomAt(new accelerationLinearUom(value), index); }
}
