/*
 * Exposes an abstractMeasure element as a double value plus an optional uom child typed as
 * electricPotentialUom. The accessors address children named "uom" by index, and the string
 * overloads wrap their text in that type before delegating.
 */
package com.talnoDex;

/**
 * element:electricPotentialMeasure
**/
public class electricPotentialMeasure extends abstractMeasure {
	public electricPotentialMeasure() {}
	public electricPotentialMeasure(electricPotentialMeasure node)
	{
		super(node);
	}
	public electricPotentialMeasure(org.w3c.dom.Node node) {super(node);}
	public electricPotentialMeasure(org.w3c.dom.Document doc) { super(doc); }

	public com.jalnolix.types.SchemaDouble getValue()
	{
		// Parses this element's own text as a SchemaDouble.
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
			// Each uom child goes to internalAdjustPrefix with false before the base class does
			// its own pass.
			internalAdjustPrefix(tmpNode, false);
		}

		// Delegates afterward so the abstractMeasure handling runs too; this override itself
		// covers only uom.
		super.adjustPrefix();
	}

	// type: electricPotentialMeasure, particle name: uom

	public int getuomMinCount() { return 0; }

	public int getuomMaxCount() { return 1; }

	public int getuomCount() {
		return getDomChildCount(0, null, "uom");
	}

	public boolean hasuom() {
		return hasDomChild(0, null, "uom");
	}

	public electricPotentialUom getuomAt(int index) throws Exception {
		// Reads the uom child's text and rebuilds it as electricPotentialUom, whose constructor
		// runs validate.
		return new electricPotentialUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	public electricPotentialUom getuom() throws Exception {
		return getuomAt(0);
	}

	public void removeuomAt(int index)
	{
		removeDomChildAt(0, null, "uom", index);
	}

	public void removeuom()
	{
		// Removing index 0 repeatedly clears every uom child, since each removal shifts the rest
		// down.
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(electricPotentialUom value)
	{
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value) throws Exception
	{
		// Building the typed value first means validate runs before the child is appended.
		adduom(new electricPotentialUom(value));
	}

	public void insertuomAt(electricPotentialUom value, int index)
	{
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception
	{
		insertuomAt(new electricPotentialUom(value), index);
	}

	public void replaceuomAt(electricPotentialUom value, int index)
	{
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception
	{
		replaceuomAt(new electricPotentialUom(value), index);
	}

}
