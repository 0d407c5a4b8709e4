/*
 * Typed view over one DOM measure element: the element text becomes a SchemaDouble and its uom
 * child is exposed as massUom. Each uom accessor uses the inherited DOM helpers with the name and
 * the fixed arguments 0 and null, so reads, inserts and removals share one indexed list. The
 * String overloads convert to massUom first, so its validate runs before the typed overload writes
 * the text.
 */
package com.talnoDex;

public class massMeasure extends abstractMeasure {
	public massMeasure() {
		super();
	}

	public massMeasure(massMeasure node) {
		super(node);
	}

	public massMeasure(org.w3c.dom.Node node) {
		super(node);
	}

	public massMeasure(org.w3c.dom.Document doc) {
		super(doc);
	}

	public com.jalnolix.types.SchemaDouble getValue() {
		return new com.jalnolix.types.SchemaDouble(getDomNodeValue(domNode));
	}

	public void setValue(nameString value) {
		setDomNodeValue(domNode, value.toString());
	}

	/**
	 * Each uom child's prefix is adjusted via internalAdjustPrefix, then abstractMeasure's own
	 * adjustPrefix runs.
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
	 * uom may occur zero times or once.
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
	 * The index-th uom child's text is wrapped in massUom, which triggers its validate call.
	 */
	public massUom getuomAt(int index) throws Exception {
		return new massUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	public massUom getuom() throws Exception {
		return getuomAt(0);
	}

	public void removeuomAt(int index) {
		removeDomChildAt(0, null, "uom", index);
	}

	/**
	 * Removal always targets index 0, since the next child slides into that slot; the loop stops
	 * once hasuom finds no uom left.
	 */
	public void removeuom() {
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(massUom value) {
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value) throws Exception {
		adduom(new massUom(value));
	}

	public void insertuomAt(massUom value, int index) {
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception {
		insertuomAt(new massUom(value), index);
	}

	public void replaceuomAt(massUom value, int index) {
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception {
		replaceuomAt(new massUom(value), index);
	}

}
