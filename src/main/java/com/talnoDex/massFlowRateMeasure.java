/*
 * Gives typed access to one measure element in a DOM tree: the element's own text is returned as a
 * SchemaDouble, and its optional uom child is read and written as massFlowRateUom values. Every
 * uom accessor locates the child through the inherited DOM helpers with the same fixed arguments 0
 * and null, so counts, indexes and edits all refer to one child list. The String overloads wrap
 * the text in massFlowRateUom before delegating, so its validate runs before anything reaches the
 * DOM.
 */
package com.talnoDex;

public class massFlowRateMeasure extends abstractMeasure {
	public massFlowRateMeasure() {
		super();
	}

	public massFlowRateMeasure(massFlowRateMeasure node) {
		super(node);
	}

	public massFlowRateMeasure(org.w3c.dom.Node node) {
		super(node);
	}

	public massFlowRateMeasure(org.w3c.dom.Document doc) {
		super(doc);
	}

	public com.jalnolix.types.SchemaDouble getValue() {
		return new com.jalnolix.types.SchemaDouble(getDomNodeValue(domNode));
	}

	public void setValue(nameString value) {
		setDomNodeValue(domNode, value.toString());
	}

	/**
	 * Each uom child goes through internalAdjustPrefix first, then super.adjustPrefix handles the
	 * part owned by abstractMeasure.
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

	/**
	 * Schema bounds for uom: it may be absent and may appear at most once.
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
	 * Takes the text of the index-th uom child and wraps it, so the constructor's validate call
	 * runs on it.
	 */
	public massFlowRateUom getuomAt(int index) throws Exception {
		return new massFlowRateUom(
				getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	public massFlowRateUom getuom() throws Exception {
		return getuomAt(0);
	}

	public void removeuomAt(int index) {
		removeDomChildAt(0, null, "uom", index);
	}

	/**
	 * Removes index 0 each time because a removal shifts later children down: with two uom
	 * children, the second moves to index 0 and is removed on the next pass, after which hasuom is
	 * false.
	 */
	public void removeuom() {
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(massFlowRateUom value) {
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value) throws Exception {
		adduom(new massFlowRateUom(value));
	}

	public void insertuomAt(massFlowRateUom value, int index) {
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception {
		insertuomAt(new massFlowRateUom(value), index);
	}

	public void replaceuomAt(massFlowRateUom value, int index) {
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception {
		replaceuomAt(new massFlowRateUom(value), index);
	}

}
