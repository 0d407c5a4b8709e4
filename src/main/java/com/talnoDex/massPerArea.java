/*
 * Wraps one DOM element directly as a com.jalnolix.xml.Node rather than through abstractMeasure:
 * its text is read as a SchemaDouble and its optional uom child as a plain SchemaString. Every uom
 * method calls the inherited DOM helpers with the same name and the fixed arguments 0 and null, so
 * the count, index-based access and edits agree on which children they mean. The String overloads
 * wrap the text in SchemaString and forward to the typed overloads, which write value.toString()
 * into the DOM.
 */
package com.talnoDex;

public class massPerArea extends com.jalnolix.xml.Node {
	public massPerArea() {
		super();
	}

	public massPerArea(massPerArea node) {
		super(node);
	}

	public massPerArea(org.w3c.dom.Node node) {
		super(node);
	}

	public massPerArea(org.w3c.dom.Document doc) {
		super(doc);
	}

	public com.jalnolix.types.SchemaDouble getValue() {
		return new com.jalnolix.types.SchemaDouble(getDomNodeValue(domNode));
	}

	public void setValue(nameString value) {
		setDomNodeValue(domNode, value.toString());
	}

	/**
	 * Only the uom children are passed to internalAdjustPrefix; with a Node base, no superclass
	 * adjustPrefix call follows the loop.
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
	 * Bounds for uom: optional, and a single occurrence at most.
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
	 * Reads the index-th uom child's text into a SchemaString.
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
	 * Index 0 is removed on every pass because removal shifts the remaining uom children down;
	 * with two children the loop runs twice.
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
