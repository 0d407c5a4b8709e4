/*
 * Extends abstractMeasure so that its element text reads as a SchemaDouble and its "uom" children
 * are typed as digitalStorageUom. Reads wrap the child text in that type, and the String overloads
 * construct one, which runs its empty validate, before calling the typed overloads that write
 * value.toString() into the DOM. adjustPrefix walks this class's "uom" children and then hands
 * over to abstractMeasure's own adjustPrefix.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

public class digitalStorageMeasure extends abstractMeasure {
	public digitalStorageMeasure() {
	}
	public digitalStorageMeasure(digitalStorageMeasure node) {
		super(node);
	}
	public digitalStorageMeasure(org.w3c.dom.Node node) {
		super(node);
	}
	public digitalStorageMeasure(org.w3c.dom.Document doc) {
		super(doc);
	}
	public SchemaDouble getValue() {
		return new SchemaDouble(getDomNodeValue(domNode));
	}

	public void setValue(nameString value) {
		setDomNodeValue(domNode, value.toString());
	}

	/**
	 * The child count is read once; each "uom" child goes to internalAdjustPrefix with false, and
	 * only then does the base class run its adjustPrefix.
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
	 * Constant bounds reported to callers; nothing in this class enforces them.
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

	public digitalStorageUom getuomAt(int index) throws Exception {
		return new digitalStorageUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	public digitalStorageUom getuom() throws Exception {
		return getuomAt(0);
	}

	public void removeuomAt(int index) {
		removeDomChildAt(0, null, "uom", index);
	}

	/**
	 * Loops on index 0 because each removal shifts later children down; a rising index would skip
	 * every other one.
	 */
	public void removeuom() {
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(digitalStorageUom value) {
		appendDomChild(0, null, "uom", value.toString());
	}

	/**
	 * Exceptions here come from constructing digitalStorageUom, since the typed overload declares
	 * none.
	 */
	public void adduom(String value) throws Exception {
		adduom(new digitalStorageUom(value));
	}

	public void insertuomAt(digitalStorageUom value, int index) {
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception {
		insertuomAt(new digitalStorageUom(value), index);
	}

	public void replaceuomAt(digitalStorageUom value, int index) {
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception {
		replaceuomAt(new digitalStorageUom(value), index);
	}

}
