/*
 * Typed access to one measure element in a DOM tree: its text is parsed into a SchemaDouble, and
 * its uom child is read and written as massPerTimePerLengthUom. All uom methods use the inherited
 * DOM helpers with the same name and the fixed arguments 0 and null, so the count, the index-based
 * access and removeuom act on the same children. The String overloads wrap their argument in
 * massPerTimePerLengthUom, whose constructor runs validate, then delegate to the typed overload
 * that writes value.toString().
 */
package com.talnoDex;

public class massPerTimePerLengthMeasure extends abstractMeasure {
	public massPerTimePerLengthMeasure() {
		super();
	}

	public massPerTimePerLengthMeasure(massPerTimePerLengthMeasure node) {
		super(node);
	}

	public massPerTimePerLengthMeasure(org.w3c.dom.Node node) {
		super(node);
	}

	public massPerTimePerLengthMeasure(org.w3c.dom.Document doc) {
		super(doc);
	}

	public com.jalnolix.types.SchemaDouble getValue() {
		return new com.jalnolix.types.SchemaDouble(getDomNodeValue(domNode));
	}

	public void setValue(nameString value) {
		setDomNodeValue(domNode, value.toString());
	}

	/**
	 * internalAdjustPrefix runs on each uom child, and only then does super.adjustPrefix process
	 * the abstractMeasure part.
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
	 * Schema bounds: uom is optional and may occur once.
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
	 * Reads the index-th uom child's text; the massPerTimePerLengthUom constructor calls validate
	 * on it.
	 */
	public massPerTimePerLengthUom getuomAt(int index) throws Exception {
		return new massPerTimePerLengthUom(getDomNodeValue(getDomChildAt(0,
				null, "uom", index)));
	}

	public massPerTimePerLengthUom getuom() throws Exception {
		return getuomAt(0);
	}

	public void removeuomAt(int index) {
		removeDomChildAt(0, null, "uom", index);
	}

	/**
	 * Index 0 is removed on every pass because later uom children move down after each removal;
	 * with two children, the second is at index 0 by the second pass, and then hasuom returns
	 * false.
	 */
	public void removeuom() {
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(massPerTimePerLengthUom value) {
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value) throws Exception {
		adduom(new massPerTimePerLengthUom(value));
	}

	public void insertuomAt(massPerTimePerLengthUom value, int index) {
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception {
		insertuomAt(new massPerTimePerLengthUom(value), index);
	}

	public void replaceuomAt(massPerTimePerLengthUom value, int index) {
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception {
		replaceuomAt(new massPerTimePerLengthUom(value), index);
	}

}
