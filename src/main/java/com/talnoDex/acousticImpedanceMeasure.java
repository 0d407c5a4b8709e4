/*
 * Maps a numeric measure onto a DOM element. getValue turns the element's text into a
 * SchemaDouble, and setValue writes back a value's toString form. The uom children are read and
 * edited as acousticImpedanceUom strings, and adjustPrefix visits each of them before calling
 * abstractMeasure's version.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;
import com.jalnolix.types.SchemaType;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class acousticImpedanceMeasure extends abstractMeasure
{
	public acousticImpedanceMeasure()
	{
	}


	public acousticImpedanceMeasure(acousticImpedanceMeasure node)
	{
		super(node);
	}

	public acousticImpedanceMeasure(Node node)
	{
		super(node);
	}

	public acousticImpedanceMeasure(Document doc)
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
	 * The number of uom children is taken once before the loop, so index i holds only if the
	 * children are not added or removed during the pass. super.adjustPrefix is called after every
	 * child.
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
	public acousticImpedanceUom getuomAt(int index) throws Exception
	{
		return new acousticImpedanceUom(this.getDomNodeValue(this.getDomChildAt(0, null, "uom", index)));
	}
	public acousticImpedanceUom getuom() throws Exception { return getuomAt(0); }
	public void removeuomAt(int index) { this.removeDomChildAt(0, null, "uom", index); }
	/**
	 * Deletes index 0 and asks hasuom again each time, because the remaining children move down.
	 * It ends when no uom child remains.
	 */
	public void removeuom() { while (this.hasuom()) this.removeuomAt(0); }
	public void adduom(acousticImpedanceUom value) { this.appendDomChild(0, null, "uom", value.toString()); }
	/**
	 * The String forms wrap the text in acousticImpedanceUom first, so validate runs before
	 * toString is stored.
	 */
	public void adduom(String value) throws Exception { this.adduom(new acousticImpedanceUom(value)); }
	public void insertuomAt(acousticImpedanceUom value, int index) { this.insertDomChildAt(0, null, "uom", index, value.toString()); }
	public void insertuomAt(String value, int index) throws Exception { this.insertuomAt(new acousticImpedanceUom(value), index); }
	public void replaceuomAt(acousticImpedanceUom value, int index) { this.replaceDomChildAt(0, null, "uom", index, value.toString()); }
	public void replaceuomAt(String value, int index) throws Exception { this.replaceuomAt(new acousticImpedanceUom(value), index); }
}
