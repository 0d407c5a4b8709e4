/*
 * Typed view of a DOM measure element: its text comes back as a SchemaDouble, and its uom child is
 * read and written as massPerTimePerAreaUom. Every uom accessor passes the same name and fixed
 * arguments 0 and null to the inherited DOM helpers, so all of them see one indexed child list.
 * The String overloads build a massPerTimePerAreaUom first, so its validate runs before the typed
 * overload puts value.toString() into the DOM.
 */
package com.talnoDex;

public class massPerTimePerAreaMeasure extends abstractMeasure {
	public massPerTimePerAreaMeasure() {
		super();
	}

	public massPerTimePerAreaMeasure(massPerTimePerAreaMeasure node) {
		super(node);
	}

	public massPerTimePerAreaMeasure(org.w3c.dom.Node node) {
		super(node);
	}

	public massPerTimePerAreaMeasure(org.w3c.dom.Document doc) {
		super(doc);
	}

	public com.jalnolix.types.SchemaDouble getValue() {
		return new com.jalnolix.types.SchemaDouble(getDomNodeValue(domNode));
	}

	public void setValue(nameString value) {
		setDomNodeValue(domNode, value.toString());
	}

	/**
	 * uom children are each passed to internalAdjustPrefix before super.adjustPrefix handles the
	 * abstractMeasure part.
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
	 * Optional uom, limited to one occurrence.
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
	 * The text of the index-th uom child is wrapped in massPerTimePerAreaUom, whose constructor
	 * calls validate.
	 */
	public massPerTimePerAreaUom getuomAt(int index) throws Exception {
		return new massPerTimePerAreaUom(getDomNodeValue(getDomChildAt(0, null,
				"uom", index)));
	}

	public massPerTimePerAreaUom getuom() throws Exception {
		return getuomAt(0);
	}

	public void removeuomAt(int index) {
		removeDomChildAt(0, null, "uom", index);
	}

	/**
	 * Removes at index 0 until hasuom is false, because each removal shifts the next uom child
	 * into that slot; three children take three passes.
	 */
	public void removeuom() {
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(massPerTimePerAreaUom value) {
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value) throws Exception {
		adduom(new massPerTimePerAreaUom(value));
	}

	public void insertuomAt(massPerTimePerAreaUom value, int index) {
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception {
		insertuomAt(new massPerTimePerAreaUom(value), index);
	}

	public void replaceuomAt(massPerTimePerAreaUom value, int index) {
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception {
		replaceuomAt(new massPerTimePerAreaUom(value), index);
	}

}
