/*
 * Keeps a numeric measure in a DOM element. getValue parses the element's text into a
 * SchemaDouble, and setValue stores a value's toString form. The uom child elements are read and
 * edited as angularAccelerationUom strings, and adjustPrefix visits every one of them before
 * deferring to abstractMeasure.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;
import com.jalnolix.types.SchemaType;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class angularAccelerationMeasure extends abstractMeasure
{
	public angularAccelerationMeasure()
	{
	}


	public angularAccelerationMeasure(angularAccelerationMeasure node)
	{
		super(node);
	}

	public angularAccelerationMeasure(Node node)
	{
		super(node);
	}

	public angularAccelerationMeasure(Document doc)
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
	 * The count is read once before the loop, so index i stays valid only as long as no uom child
	 * is added or removed during the pass. abstractMeasure's adjustPrefix runs after the children.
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
	public angularAccelerationUom getuomAt(int index) throws Exception
	{
		return new angularAccelerationUom(this.getDomNodeValue(this.getDomChildAt(0, null, "uom", index)));
	}
	public angularAccelerationUom getuom() throws Exception { return getuomAt(0); }
	public void removeuomAt(int index) { this.removeDomChildAt(0, null, "uom", index); }
	/**
	 * Removes index 0 and checks hasuom again each time, since the remaining children shift down.
	 * The loop finishes once no uom child remains.
	 */
	public void removeuom() { while (this.hasuom()) this.removeuomAt(0); }
	public void adduom(angularAccelerationUom value) { this.appendDomChild(0, null, "uom", value.toString()); }
	/**
	 * The String overloads build an angularAccelerationUom first, so its validate runs before the
	 * toString text is stored.
	 */
	public void adduom(String value) throws Exception { this.adduom(new angularAccelerationUom(value)); }
	public void insertuomAt(angularAccelerationUom value, int index) { this.insertDomChildAt(0, null, "uom", index, value.toString()); }
	public void insertuomAt(String value, int index) throws Exception { this.insertuomAt(new angularAccelerationUom(value), index); }
	public void replaceuomAt(angularAccelerationUom value, int index) { this.replaceDomChildAt(0, null, "uom", index, value.toString()); }
	public void replaceuomAt(String value, int index) throws Exception { this.replaceuomAt(new angularAccelerationUom(value), index); }
}
