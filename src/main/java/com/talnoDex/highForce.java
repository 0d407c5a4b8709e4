/*
 * Wraps a DOM element whose text is read as a SchemaDouble and whose optional uom children are
 * handled as plain SchemaString values. Reads, adds, inserts and replaces all address uom children
 * by position through the inherited DOM helpers. Unlike the abstractMeasure subclasses, this type
 * extends Node directly, so adjustPrefix touches only the uom children and calls no superclass
 * version.
 */
package com.talnoDex;

public class highForce extends com.jalnolix.xml.Node
{
	public highForce() {}
	public highForce(highForce node) { super(node); }
	public highForce(org.w3c.dom.Node node) { super(node); }
	public highForce(org.w3c.dom.Document doc) { super(doc); }
	public com.jalnolix.types.SchemaDouble getValue() {return new com.jalnolix.types.SchemaDouble(getDomNodeValue(domNode));}
	public void setValue(nameString value) { setDomNodeValue(domNode, value.toString());}

	/**
	 * The uom count is read once before the loop, and each child gets internalAdjustPrefix with
	 * false; no super call follows.
	 */
	public void adjustPrefix() {
		int i, count;
		org.w3c.dom.Node tmpNode;

		count = getDomChildCount(0, null, "uom");
		for (i = 0; i < count; ++i) {
			tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
		}
	}

	public int getuomMinCount() { return 0; }

	public int getuomMaxCount() { return 1; }

	public int getuomCount() { return getDomChildCount(0, null, "uom"); }

	public boolean hasuom() { return hasDomChild(0, null, "uom"); }

	public com.jalnolix.types.SchemaString getuomAt(int index) throws Exception
	{
		// No unit-specific type wraps the text here, so no extra validation runs on it.
		return new com.jalnolix.types.SchemaString(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	public com.jalnolix.types.SchemaString getuom() throws Exception {
		return getuomAt(0);
	}

	public void removeuomAt(int index) {
		 removeDomChildAt(0, null, "uom", index);
	}

	public void removeuom() {
		// Removing at 0 every pass works because later children shift down; three uom children
		// take three passes.
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(com.jalnolix.types.SchemaString value) {
		appendDomChild(0, null, "uom", value.toString());
	}
	public void adduom(String value) throws Exception {
		// Wraps the String in a SchemaString and delegates to the typed overload, which appends
		// its toString.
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
