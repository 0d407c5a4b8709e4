/*
 * Wraps a DOM element as a compressibility measure whose text reads back as a SchemaDouble and
 * whose optional uom child is typed as compressibilityUom. setValue accepts a nameString and
 * stores its toString as the element text, so writing and reading use different wrapper types over
 * the same text. The uom accessors share one child key, and adjustPrefix finishes by calling the
 * inherited version.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class compressibilityMeasure extends abstractMeasure  { 

	public compressibilityMeasure() {
	}
	public compressibilityMeasure(compressibilityMeasure node) {
		super(node);
	}
	public compressibilityMeasure(Node node) {
		super(node);
	}
	public compressibilityMeasure(Document doc) {
		super(doc);
	}
	public SchemaDouble getValue() {
		return new SchemaDouble(getDomNodeValue(domNode));
		}
	public void setValue(nameString value) {
		setDomNodeValue(domNode, value.toString());
		}
	public void adjustPrefix() {
		int count;
		count = getDomChildCount(0, null, "uom");
		for (int i = 0; i < count; i++) {
			org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
			}
		super.adjustPrefix();
		}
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
	public compressibilityUom getuomAt(int index) throws Exception {
		return new compressibilityUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
		}
	public compressibilityUom getuom() throws Exception {
		return getuomAt(0);
		}
	public void removeuomAt(int index) {
		removeDomChildAt(0, null, "uom", index);
		}
	public void removeuom() {
		// Removes index 0 repeatedly until hasuom reports none, so no stale count or index is
		// carried between removals.
		while (hasuom())
			removeuomAt(0);
		}
	public void adduom(compressibilityUom value) {
		appendDomChild(0, null, "uom", value.toString());
		}
	public void adduom(String value) throws Exception {
		adduom(new compressibilityUom(value));
		}
	public void insertuomAt(compressibilityUom value, int index) {
		insertDomChildAt(0, null, "uom", index, value.toString());
		}
	public void insertuomAt(String value, int index) throws Exception {
		// The raw String is first wrapped in compressibilityUom, whose validate is empty, then
		// passed to the typed insert at the same index.
		insertuomAt(new compressibilityUom(value), index);
		}
	public void replaceuomAt(compressibilityUom value, int index) {
		replaceDomChildAt(0, null, "uom", index, value.toString());
		}
	public void replaceuomAt(String value, int index) throws Exception {
		replaceuomAt(new compressibilityUom(value), index);
		}
}
