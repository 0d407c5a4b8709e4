/*
 * Extends abstractMeasure with a SchemaDouble text value and "uom" children typed as
 * dimensionlessUom. Reads wrap the child text in that type, and the String overloads build one,
 * running its empty validate, before the typed overloads write value.toString() into the DOM.
 * adjustPrefix processes this class's "uom" children and afterwards calls abstractMeasure's
 * adjustPrefix.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

public class dimensionlessMeasure extends abstractMeasure {
	public dimensionlessMeasure() {
	}
	public dimensionlessMeasure(dimensionlessMeasure node) {
		super(node);
	}
	public dimensionlessMeasure(org.w3c.dom.Node node) {
		super(node);
	}
	public dimensionlessMeasure(org.w3c.dom.Document doc) {
		super(doc);
	}
	public SchemaDouble getValue() {
		return new SchemaDouble(getDomNodeValue(domNode));
	}

	public void setValue(nameString value) {
		setDomNodeValue(domNode, value.toString());
	}

	/**
	 * The count is taken once; each "uom" child goes to internalAdjustPrefix with false before
	 * super.adjustPrefix, so both levels are covered in one call.
	 */
	public void adjustPrefix() {
		int nCount = getDomChildCount(0, null, "uom");
		for (int i = 0; i < nCount; i++)
		{
			org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
		}

		super.adjustPrefix();
	}

	/**
	 * Constant bounds for callers; no method here reads them before adding.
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

	public dimensionlessUom getuomAt(int index) throws Exception {
		return new dimensionlessUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	public dimensionlessUom getuom() throws Exception {
		return getuomAt(0);
	}

	public void removeuomAt(int index) {
		removeDomChildAt(0, null, "uom", index);
	}

	/**
	 * Removes index 0 until none remain, as each removal moves the next child into index 0.
	 */
	public void removeuom() {
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(dimensionlessUom value) {
		appendDomChild(0, null, "uom", value.toString());
	}

	/**
	 * The exception can only come from constructing dimensionlessUom, since the typed overload
	 * declares none.
	 */
	public void adduom(String value) throws Exception {
		adduom(new dimensionlessUom(value));
	}

	public void insertuomAt(dimensionlessUom value, int index) {
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception {
		insertuomAt(new dimensionlessUom(value), index);
	}

	public void replaceuomAt(dimensionlessUom value, int index) {
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception {
		replaceuomAt(new dimensionlessUom(value), index);
	}

}
