/*
 * Typed access to one measure element of a DOM tree: its text is read as a SchemaDouble and its
 * uom child is exchanged as massPerEnergyUom. The uom methods all call the inherited DOM helpers
 * with the name and the fixed arguments 0 and null, so counting, indexing and editing use one
 * child list. The String overloads create a massPerEnergyUom first, whose constructor runs
 * validate, and then delegate to the typed overload that writes value.toString().
 */
package com.talnoDex;

public class massPerEnergyMeasure extends abstractMeasure {
	public massPerEnergyMeasure() {
		super();
	}

	public massPerEnergyMeasure(massPerEnergyMeasure node) {
		super(node);
	}

	public massPerEnergyMeasure(org.w3c.dom.Node node) {
		super(node);
	}

	public massPerEnergyMeasure(org.w3c.dom.Document doc) {
		super(doc);
	}

	public com.jalnolix.types.SchemaDouble getValue() {
		return new com.jalnolix.types.SchemaDouble(getDomNodeValue(domNode));
	}

	public void setValue(nameString value) {
		setDomNodeValue(domNode, value.toString());
	}

	/**
	 * uom children get internalAdjustPrefix one by one, then the abstractMeasure part is handled
	 * by super.adjustPrefix.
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
	 * uom is optional and may appear once at most.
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
	 * The index-th uom child's text goes through the massPerEnergyUom constructor, which calls
	 * validate.
	 */
	public massPerEnergyUom getuomAt(int index) throws Exception {
		return new massPerEnergyUom(getDomNodeValue(getDomChildAt(0, null,
				"uom", index)));
	}

	public massPerEnergyUom getuom() throws Exception {
		return getuomAt(0);
	}

	public void removeuomAt(int index) {
		removeDomChildAt(0, null, "uom", index);
	}

	/**
	 * Always removes the first uom child, because each removal moves the next one to index 0; two
	 * uom children need two passes before hasuom is false.
	 */
	public void removeuom() {
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(massPerEnergyUom value) {
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value) throws Exception {
		adduom(new massPerEnergyUom(value));
	}

	public void insertuomAt(massPerEnergyUom value, int index) {
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception {
		insertuomAt(new massPerEnergyUom(value), index);
	}

	public void replaceuomAt(massPerEnergyUom value, int index) {
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception {
		replaceuomAt(new massPerEnergyUom(value), index);
	}

}
