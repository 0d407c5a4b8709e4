/*
 * Extends abstractMeasure with a SchemaDouble text value and "uom" children typed as
 * diffusionCoefficientUom. Reads wrap a child's text in that type, and the String overloads of
 * add, insert and replace build one before delegating to the typed overloads, so its constructor
 * and validate run on each value built from a string. adjustPrefix handles this class's "uom"
 * children first and then calls the abstractMeasure version.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

public class diffusionCoefficientMeasure extends abstractMeasure {
	public diffusionCoefficientMeasure() {
	}
	public diffusionCoefficientMeasure(diffusionCoefficientMeasure node) {
		super(node);
	}
	public diffusionCoefficientMeasure(org.w3c.dom.Node node) {
		super(node);
	}
	public diffusionCoefficientMeasure(org.w3c.dom.Document doc) {
		super(doc);
	}
	public SchemaDouble getValue() {
		return new SchemaDouble(getDomNodeValue(domNode));
	}

	public void setValue(nameString value) {
		setDomNodeValue(domNode, value.toString());
	}

	/**
	 * Own "uom" children are passed to internalAdjustPrefix before super.adjustPrefix, so one call
	 * covers both this level and the base class.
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

	public int getuomMinCount() {
		return 0;
	}

	/**
	 * Fixed figures for callers; the add and insert methods do not check them.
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

	public diffusionCoefficientUom getuomAt(int index) throws Exception {
		return new diffusionCoefficientUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	public diffusionCoefficientUom getuom() throws Exception {
		return getuomAt(0);
	}

	public void removeuomAt(int index) {
		removeDomChildAt(0, null, "uom", index);
	}

	/**
	 * Removing index 0 repeatedly empties the list, because after each removal the next child
	 * moves up to index 0.
	 */
	public void removeuom() {
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(diffusionCoefficientUom value) {
		appendDomChild(0, null, "uom", value.toString());
	}

	/**
	 * The String is wrapped in diffusionCoefficientUom first, so its constructor's validate call
	 * runs before the DOM changes.
	 */
	public void adduom(String value) throws Exception {
		adduom(new diffusionCoefficientUom(value));
	}

	public void insertuomAt(diffusionCoefficientUom value, int index) {
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception {
		insertuomAt(new diffusionCoefficientUom(value), index);
	}

	public void replaceuomAt(diffusionCoefficientUom value, int index) {
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception {
		replaceuomAt(new diffusionCoefficientUom(value), index);
	}

}
