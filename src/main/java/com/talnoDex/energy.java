/*
 * Exposes a DOM element as a double value with an optional uom child kept as a plain SchemaString.
 * Children named "uom" are addressed by index through the base Node helpers, and adjustPrefix
 * walks them.
 */
package com.talnoDex;

/**
 * element:energy
**/
public class energy extends com.jalnolix.xml.Node {
	public energy() {}
	public energy(energy node)
	{
		super(node);
	}
	public energy(org.w3c.dom.Node node) {super(node);}
	public energy(org.w3c.dom.Document doc) { super(doc); }

	public com.jalnolix.types.SchemaDouble getValue()
	{
		// Parses the element's own text as a SchemaDouble.
		return new com.jalnolix.types.SchemaDouble(getDomNodeValue(domNode));
	}

	public void setValue(nameString value)
	{
		// Writes value.toString() as the text that getValue parses back.
		setDomNodeValue(domNode, value.toString());
	}

	/**
	 * Unlike the abstractMeasure subclasses, no super.adjustPrefix call follows this loop.
	 */
	public void adjustPrefix() {
		org.w3c.dom.Node tmpNode;
		int count;
		count = getDomChildCount(0, null, "uom");
		for (int i = 0; i < count; ++i) {
			tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
		}

	}

	// type: energy, particle name: uom

	public int getuomMinCount() { return 0; }

	/**
	 * The limit is reported only; adduom and insertuomAt do not consult it.
	 */
	public int getuomMaxCount() { return 1; }

	public int getuomCount() {
		return getDomChildCount(0, null, "uom");
	}

	public boolean hasuom() {
		return hasDomChild(0, null, "uom");
	}

	public com.jalnolix.types.SchemaString getuomAt(int index) throws Exception {
		// The uom text stays an untyped SchemaString, with no unit-specific type.
		return new com.jalnolix.types.SchemaString(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	public com.jalnolix.types.SchemaString getuom() throws Exception {
		return getuomAt(0);
	}

	public void removeuomAt(int index)
	{
		removeDomChildAt(0, null, "uom", index);
	}

	public void removeuom()
	{
		// Removing index 0 each time clears every uom child; with two children, the second moves
		// to index 0 after the first removal.
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(com.jalnolix.types.SchemaString value)
	{
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value) throws Exception
	{
		adduom(new com.jalnolix.types.SchemaString(value));
	}

	public void insertuomAt(com.jalnolix.types.SchemaString value, int index)
	{
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception
	{
		insertuomAt(new com.jalnolix.types.SchemaString(value), index);
	}

	public void replaceuomAt(com.jalnolix.types.SchemaString value, int index)
	{
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception
	{
		replaceuomAt(new com.jalnolix.types.SchemaString(value), index);
	}

}
