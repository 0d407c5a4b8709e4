package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

/**
 * Extends abstractMeasure so its element text reads as a SchemaDouble and its "uom" children are
 * typed as doseEquivalentUom. Reads wrap child text in that type, and the String overloads
 * construct one, which runs its empty validate, before the typed overloads write value.toString()
 * into the DOM. adjustPrefix first walks this class's "uom" children and then calls the
 * abstractMeasure version.
 */
public class doseEquivalentMeasure extends abstractMeasure {
	public doseEquivalentMeasure() {
	}
	public doseEquivalentMeasure(doseEquivalentMeasure node) {
		super(node);
	}
	public doseEquivalentMeasure(org.w3c.dom.Node node) {
		super(node);
	}
	public doseEquivalentMeasure(org.w3c.dom.Document doc) {
		super(doc);
	}
	public SchemaDouble getValue() {
		return new SchemaDouble(getDomNodeValue(domNode));
	}

	public void setValue(nameString value) {
		setDomNodeValue(domNode, value.toString());
	}

	/**
	 * Own "uom" children go to internalAdjustPrefix with false, then super.adjustPrefix runs, so a
	 * single call processes both levels.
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
	 * Constant bounds for callers; adduom and insertuomAt here do not check them.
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

	public doseEquivalentUom getuomAt(int index) throws Exception {
		return new doseEquivalentUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	public doseEquivalentUom getuom() throws Exception {
		return getuomAt(0);
	}

	public void removeuomAt(int index) {
		removeDomChildAt(0, null, "uom", index);
	}

	/**
	 * Always removes index 0, because each removal shifts the following children down one place.
	 */
	public void removeuom() {
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(doseEquivalentUom value) {
		appendDomChild(0, null, "uom", value.toString());
	}

	/**
	 * Exceptions come from constructing doseEquivalentUom, since the typed overload declares none.
	 */
	public void adduom(String value) throws Exception {
		adduom(new doseEquivalentUom(value));
	}

	public void insertuomAt(doseEquivalentUom value, int index) {
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception {
		insertuomAt(new doseEquivalentUom(value), index);
	}

	public void replaceuomAt(doseEquivalentUom value, int index) {
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception {
		replaceuomAt(new doseEquivalentUom(value), index);
	}

}
