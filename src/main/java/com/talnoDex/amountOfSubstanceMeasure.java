/*
 * Binds a numeric measure to a DOM element. getValue reads the element's text into a SchemaDouble,
 * and setValue stores the toString form of a value. The uom children are read and changed as
 * amountOfSubstanceUom strings, and adjustPrefix covers each of them before abstractMeasure's own
 * adjustPrefix runs.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;
import com.jalnolix.types.SchemaType;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class amountOfSubstanceMeasure extends abstractMeasure
{
	public amountOfSubstanceMeasure()
	{
	}


	public amountOfSubstanceMeasure(amountOfSubstanceMeasure node)
	{
		super(node);
	}

	public amountOfSubstanceMeasure(Node node)
	{
		super(node);
	}

	public amountOfSubstanceMeasure(Document doc)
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
	 * The uom count is captured before looping, so index i remains valid only if no uom child is
	 * added or removed during the pass. The superclass step comes after all the children.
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
	public amountOfSubstanceUom getuomAt(int index) throws Exception
	{
		return new amountOfSubstanceUom(this.getDomNodeValue(this.getDomChildAt(0, null, "uom", index)));
	}
	public amountOfSubstanceUom getuom() throws Exception { return getuomAt(0); }
	public void removeuomAt(int index) { this.removeDomChildAt(0, null, "uom", index); }
	/**
	 * Takes away index 0 and rechecks hasuom each time, because the next child moves into that
	 * slot. It stops once no uom child exists.
	 */
	public void removeuom() { while (this.hasuom()) this.removeuomAt(0); }
	public void adduom(amountOfSubstanceUom value) { this.appendDomChild(0, null, "uom", value.toString()); }
	/**
	 * The String overloads build an amountOfSubstanceUom before storing, so its validate runs
	 * ahead of the toString write.
	 */
	public void adduom(String value) throws Exception { this.adduom(new amountOfSubstanceUom(value)); }
	public void insertuomAt(amountOfSubstanceUom value, int index) { this.insertDomChildAt(0, null, "uom", index, value.toString()); }
	public void insertuomAt(String value, int index) throws Exception { this.insertuomAt(new amountOfSubstanceUom(value), index); }
	public void replaceuomAt(amountOfSubstanceUom value, int index) { this.replaceDomChildAt(0, null, "uom", index, value.toString()); }
	public void replaceuomAt(String value, int index) throws Exception { this.replaceuomAt(new amountOfSubstanceUom(value), index); }
}
