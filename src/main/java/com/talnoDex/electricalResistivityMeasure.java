/*
 * Exposes an abstractMeasure element as a double value with an optional uom child typed as
 * electricalResistivityUom. adjustPrefix handles the uom children before deferring to the base
 * class, and each accessor locates children named "uom" by position.
 */
package com.talnoDex;

/**
 * element:electricalResistivityMeasure
**/
public class electricalResistivityMeasure extends abstractMeasure {
	public electricalResistivityMeasure() {}
	public electricalResistivityMeasure(electricalResistivityMeasure node)
	{
		super(node);
	}
	public electricalResistivityMeasure(org.w3c.dom.Node node) {super(node);}
	public electricalResistivityMeasure(org.w3c.dom.Document doc) { super(doc); }

	public com.jalnolix.types.SchemaDouble getValue()
	{
		// Parses the element's own text, independent of any uom child, into a SchemaDouble.
		return new com.jalnolix.types.SchemaDouble(getDomNodeValue(domNode));
	}

	public void setValue(nameString value)
	{
		setDomNodeValue(domNode, value.toString());
	}

	public void adjustPrefix() {
		org.w3c.dom.Node tmpNode;
		int count;
		count = getDomChildCount(0, null, "uom");
		for (int i = 0; i < count; ++i) {
			tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
		}

		// Runs after the uom loop so the base class's own adjustment follows this one.
		super.adjustPrefix();
	}

	// type: electricalResistivityMeasure, particle name: uom

	public int getuomMinCount() { return 0; }

	/**
	 * Reported maximum only; adduom, insertuomAt and replaceuomAt do not check it.
	 */
	public int getuomMaxCount() { return 1; }

	public int getuomCount() {
		return getDomChildCount(0, null, "uom");
	}

	public boolean hasuom() {
		return hasDomChild(0, null, "uom");
	}

	public electricalResistivityUom getuomAt(int index) throws Exception {
		// getuom reads through this with index 0. The text is re-wrapped as
		// electricalResistivityUom, so validate runs on every read.
		return new electricalResistivityUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	public electricalResistivityUom getuom() throws Exception {
		return getuomAt(0);
	}

	public void removeuomAt(int index)
	{
		removeDomChildAt(0, null, "uom", index);
	}

	public void removeuom()
	{
		// Always removing index 0 clears all uom children without skipping any as the list
		// shrinks.
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(electricalResistivityUom value)
	{
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value) throws Exception
	{
		adduom(new electricalResistivityUom(value));
	}

	public void insertuomAt(electricalResistivityUom value, int index)
	{
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception
	{
		insertuomAt(new electricalResistivityUom(value), index);
	}

	public void replaceuomAt(electricalResistivityUom value, int index)
	{
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception
	{
		replaceuomAt(new electricalResistivityUom(value), index);
	}

}
