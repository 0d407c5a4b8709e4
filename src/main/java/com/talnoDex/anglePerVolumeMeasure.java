/*
 * Maps one numeric measure onto a DOM element. getValue reads its text as a SchemaDouble, and
 * setValue writes back a value's toString form. Its uom children are handled as anglePerVolumeUom
 * strings, and adjustPrefix processes each of them before calling abstractMeasure's adjustPrefix.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;
import com.jalnolix.types.SchemaType;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class anglePerVolumeMeasure extends abstractMeasure
{
	public anglePerVolumeMeasure()
	{
	}


	public anglePerVolumeMeasure(anglePerVolumeMeasure node)
	{
		super(node);
	}

	public anglePerVolumeMeasure(Node node)
	{
		super(node);
	}

	public anglePerVolumeMeasure(Document doc)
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
	 * The uom count is taken once before iterating, so index i holds only if no uom child is added
	 * or removed during the pass. The superclass call comes last.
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
	public anglePerVolumeUom getuomAt(int index) throws Exception
	{
		return new anglePerVolumeUom(this.getDomNodeValue(this.getDomChildAt(0, null, "uom", index)));
	}
	public anglePerVolumeUom getuom() throws Exception { return getuomAt(0); }
	public void removeuomAt(int index) { this.removeDomChildAt(0, null, "uom", index); }
	/**
	 * Deletes index 0 and rechecks hasuom each time, because later children shift into that
	 * position. The loop stops when no uom child is left.
	 */
	public void removeuom() { while (this.hasuom()) this.removeuomAt(0); }
	public void adduom(anglePerVolumeUom value) { this.appendDomChild(0, null, "uom", value.toString()); }
	/**
	 * The String overloads create an anglePerVolumeUom first, so validate runs before the text is
	 * stored.
	 */
	public void adduom(String value) throws Exception { this.adduom(new anglePerVolumeUom(value)); }
	public void insertuomAt(anglePerVolumeUom value, int index) { this.insertDomChildAt(0, null, "uom", index, value.toString()); }
	public void insertuomAt(String value, int index) throws Exception { this.insertuomAt(new anglePerVolumeUom(value), index); }
	public void replaceuomAt(anglePerVolumeUom value, int index) { this.replaceDomChildAt(0, null, "uom", index, value.toString()); }
	public void replaceuomAt(String value, int index) throws Exception { this.replaceuomAt(new anglePerVolumeUom(value), index); }
}
