/*
 * Maps one DOM element, derived directly from com.jalnolix.xml.Node, to a SchemaDouble read from
 * its text and an optional uom child carried as a plain SchemaString. The uom accessors share the
 * same name and fixed arguments 0 and null in their calls to the inherited DOM helpers, so counts,
 * indexes and edits all address one list of children. Each String overload wraps its text in
 * SchemaString and reuses the typed overload, which writes value.toString() into the DOM.
 */
package com.talnoDex;

public class massPerLengthPerTime extends com.jalnolix.xml.Node {
	public massPerLengthPerTime() {
		super();
	}

	public massPerLengthPerTime(massPerLengthPerTime node) {
		super(node);
	}

	public massPerLengthPerTime(org.w3c.dom.Node node) {
		super(node);
	}

	public massPerLengthPerTime(org.w3c.dom.Document doc) {
		super(doc);
	}

	public com.jalnolix.types.SchemaDouble getValue() {
		return new com.jalnolix.types.SchemaDouble(getDomNodeValue(domNode));
	}

	public void setValue(nameString value) {
		setDomNodeValue(domNode, value.toString());
	}

	/**
	 * Walks the uom children by index and passes each to internalAdjustPrefix; there is no
	 * superclass adjustPrefix call here.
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
	 * uom is declared optional with at most one occurrence.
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
	 * Reads the text of the index-th uom child and wraps it in a SchemaString.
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
	 * The loop removes index 0 each time since every removal shifts the rest forward; for example,
	 * with two uom children the first pass removes the original first and the second pass removes
	 * the one that moved up.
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
