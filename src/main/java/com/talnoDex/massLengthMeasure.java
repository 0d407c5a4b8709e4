/*
 * Maps one measure element of a DOM tree to typed values: its text is read as a SchemaDouble and
 * its uom child is handled as massLengthUom. All uom methods pass the same name and the fixed
 * arguments 0 and null to the inherited DOM helpers, so getuomCount, the index-based methods and
 * removeuom work on the same children. String overloads first build a massLengthUom, whose
 * constructor calls validate, and then reuse the typed overload.
 */
package com.talnoDex;

public class massLengthMeasure extends abstractMeasure {
	public massLengthMeasure() {
		super();
	}

	public massLengthMeasure(massLengthMeasure node) {
		super(node);
	}

	public massLengthMeasure(org.w3c.dom.Node node) {
		super(node);
	}

	public massLengthMeasure(org.w3c.dom.Document doc) {
		super(doc);
	}

	public com.jalnolix.types.SchemaDouble getValue() {
		return new com.jalnolix.types.SchemaDouble(getDomNodeValue(domNode));
	}

	public void setValue(nameString value) {
		setDomNodeValue(domNode, value.toString());
	}

	/**
	 * uom children are visited by index and passed to internalAdjustPrefix before the superclass
	 * adjusts the rest of the measure.
	 */
	public void adjustPrefix() {
		int count, i;

		count = getDomChildCount(0, null, "uom");
		for (i = 0; i < count; i++) {
			org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
		}

		super.adjustPrefix();
	}

	public int getuomMinCount() {
		return 0;
	}

	/**
	 * Declares uom optional with a single occurrence allowed.
	 */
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
	 * Reads the index-th uom child's text; wrapping it in massLengthUom runs that type's validate.
	 */
	public massLengthUom getuomAt(int index) throws Exception {
		return new massLengthUom(getDomNodeValue(getDomChildAt(0, null, "uom",
				index)));
	}

	public massLengthUom getuom() throws Exception {
		return getuomAt(0);
	}

	public void removeuomAt(int index) {
		removeDomChildAt(0, null, "uom", index);
	}

	/**
	 * Always deletes index 0, because the children shift after each removal; for example, three
	 * uom children take three passes before hasuom returns false.
	 */
	public void removeuom() {
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(massLengthUom value) {
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value) throws Exception {
		adduom(new massLengthUom(value));
	}

	public void insertuomAt(massLengthUom value, int index) {
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception {
		insertuomAt(new massLengthUom(value), index);
	}

	public void replaceuomAt(massLengthUom value, int index) {
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception {
		replaceuomAt(new massLengthUom(value), index);
	}

}
