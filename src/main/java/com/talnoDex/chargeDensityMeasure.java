/*
 * Binds a DOM element to a charge density measure, reading its text as a SchemaDouble and writing
 * it back from a SchemaType's toString. The unit lives in at most one uom child wrapped as
 * chargeDensityUom, and each accessor reaches that child through the shared (0, null, "uom") key.
 * adjustPrefix treats the uom children first and then defers to abstractMeasure.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;
import com.jalnolix.types.SchemaType;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class chargeDensityMeasure extends abstractMeasure  { 

	public chargeDensityMeasure() {
	}
	public chargeDensityMeasure(chargeDensityMeasure node) {
		super(node);
	}
	public chargeDensityMeasure(Node node) {
		super(node);
	}
	public chargeDensityMeasure(Document doc) {
		super(doc);
	}
	public SchemaDouble getValue() {
		return new SchemaDouble(getDomNodeValue(domNode));
		}
	public void setValue(SchemaType value) {
		setDomNodeValue(domNode, value.toString());
		}
	public void adjustPrefix() {
		int count;
		count = getDomChildCount(0, null, "uom");
		for (int i = 0; i < count; i++) {
			org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
			}
		// Called last, so the inherited adjustment follows this class's own uom pass.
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
	public chargeDensityUom getuomAt(int index) throws Exception {
		return new chargeDensityUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
		}
	public chargeDensityUom getuom() throws Exception {
		return getuomAt(0);
		}
	public void removeuomAt(int index) {
		removeDomChildAt(0, null, "uom", index);
		}
	public void removeuom() {
		while (hasuom())
			removeuomAt(0);
		}
	public void adduom(chargeDensityUom value) {
		appendDomChild(0, null, "uom", value.toString());
		}
	public void adduom(String value) throws Exception {
		// The String overload routes through the chargeDensityUom constructor, whose validate
		// accepts anything, then hands the result to the typed adduom.
		adduom(new chargeDensityUom(value));
		}
	public void insertuomAt(chargeDensityUom value, int index) {
		insertDomChildAt(0, null, "uom", index, value.toString());
		}
	public void insertuomAt(String value, int index) throws Exception {
		insertuomAt(new chargeDensityUom(value), index);
		}
	public void replaceuomAt(chargeDensityUom value, int index) {
		replaceDomChildAt(0, null, "uom", index, value.toString());
		}
	public void replaceuomAt(String value, int index) throws Exception {
		replaceuomAt(new chargeDensityUom(value), index);
		}
}
