/*
 * Exposes an abstractMeasure element as a double value and an optional uom child typed as
 * electrochemicalEquivalentUom. The string overloads wrap their text in that type and pass it to
 * the typed methods, which write children named "uom" through the base Node helpers.
 */
package com.talnoDex;

/**
 * element:electrochemicalEquivalentMeasure
**/
public class electrochemicalEquivalentMeasure extends abstractMeasure {
	public electrochemicalEquivalentMeasure() {}
	public electrochemicalEquivalentMeasure(electrochemicalEquivalentMeasure node)
	{
		super(node);
	}
	public electrochemicalEquivalentMeasure(org.w3c.dom.Node node) {super(node);}
	public electrochemicalEquivalentMeasure(org.w3c.dom.Document doc) { super(doc); }

	public com.jalnolix.types.SchemaDouble getValue()
	{
		// The value comes from this element's text, parsed as a SchemaDouble.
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
			// internalAdjustPrefix gets each uom child with false, in document order from index 0
			// to count minus one.
			internalAdjustPrefix(tmpNode, false);
		}

		super.adjustPrefix();
	}

	// type: electrochemicalEquivalentMeasure, particle name: uom

	public int getuomMinCount() { return 0; }

	/**
	 * Reported limit only; nothing here stops a second uom from being appended.
	 */
	public int getuomMaxCount() { return 1; }

	public int getuomCount() {
		return getDomChildCount(0, null, "uom");
	}

	public boolean hasuom() {
		return hasDomChild(0, null, "uom");
	}

	public electrochemicalEquivalentUom getuomAt(int index) throws Exception {
		return new electrochemicalEquivalentUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	public electrochemicalEquivalentUom getuom() throws Exception {
		return getuomAt(0);
	}

	public void removeuomAt(int index)
	{
		removeDomChildAt(0, null, "uom", index);
	}

	public void removeuom()
	{
		// Repeats removal at index 0 until hasuom is false; with three children this loops three
		// times.
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(electrochemicalEquivalentUom value)
	{
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value) throws Exception
	{
		adduom(new electrochemicalEquivalentUom(value));
	}

	public void insertuomAt(electrochemicalEquivalentUom value, int index)
	{
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception
	{
		// Wrapping first runs the type's validate before insertDomChildAt places the child at
		// index.
		insertuomAt(new electrochemicalEquivalentUom(value), index);
	}

	public void replaceuomAt(electrochemicalEquivalentUom value, int index)
	{
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception
	{
		replaceuomAt(new electrochemicalEquivalentUom(value), index);
	}

}
