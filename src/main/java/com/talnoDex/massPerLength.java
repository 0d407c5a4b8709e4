/*
 * Exposes one DOM element, built directly on com.jalnolix.xml.Node, as a SchemaDouble value plus
 * an optional uom child held as a plain SchemaString. All uom methods go through the inherited DOM
 * helpers with the name and the fixed arguments 0 and null, so getuomCount and the index-based
 * methods describe the same children. The String overloads wrap their argument in SchemaString and
 * forward to the typed overload, which stores value.toString() in the DOM.
 */
package com.talnoDex;

public class massPerLength extends com.jalnolix.xml.Node {
	public massPerLength() {
		super();
	}

	public massPerLength(massPerLength node) {
		super(node);
	}

	public massPerLength(org.w3c.dom.Node node) {
		super(node);
	}

	public massPerLength(org.w3c.dom.Document doc) {
		super(doc);
	}

	public com.jalnolix.types.SchemaDouble getValue() {
		return new com.jalnolix.types.SchemaDouble(getDomNodeValue(domNode));
	}

	public void setValue(nameString value) {
		setDomNodeValue(domNode, value.toString());
	}

	/**
	 * Passes each uom child to internalAdjustPrefix; with Node as the base there is no superclass
	 * adjustPrefix call after the loop.
	 */
	public void adjustPrefix() {
		int count, i;

		count = getDomChildCount(0, null, "uom");
		for (i = 0; i < count; i++) {
			org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
		}

	}

	/**
	 * uom bounds: zero or one occurrence.
	 */
	public int getuomMinCount() {
		return 0;
	}

	public int getuomMaxCount() {
		return 1;
	}

	public int getuomCount() {
		return getDomChildCount(0, null, "uom");
	}

	public boolean hasuom() {
		return hasDomChild(0, null, "uom");
	}

	/**
	 * The index-th uom child's text is returned wrapped in a SchemaString.
	 */
	public com.jalnolix.types.SchemaString getuomAt(int index) throws Exception {
		return new com.jalnolix.types.SchemaString(getDomNodeValue(getDomChildAt(
				0, null, "uom", index)));
	}

	public com.jalnolix.types.SchemaString getuom() throws Exception {
		return getuomAt(0);
	}

	public void removeuomAt(int index) {
		removeDomChildAt(0, null, "uom", index);
	}

	/**
	 * Deletes index 0 repeatedly because later uom children shift down after each removal; the
	 * loop ends when hasuom finds none.
	 */
	public void removeuom() {
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(com.jalnolix.types.SchemaString value) {
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value) throws Exception {
		adduom(new com.jalnolix.types.SchemaString(value));
	}

	public void insertuomAt(com.jalnolix.types.SchemaString value, int index) {
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception {
		insertuomAt(new com.jalnolix.types.SchemaString(value), index);
	}

	public void replaceuomAt(com.jalnolix.types.SchemaString value, int index) {
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception {
		replaceuomAt(new com.jalnolix.types.SchemaString(value), index);
	}

}
