/*
 * Wraps a DOM element as a capacitance measure: the element's own text is read as a SchemaDouble
 * and written from any SchemaType's toString, while an optional uom child holds the unit as a
 * capacitanceUom. Every uom accessor addresses children through the same (0, null, "uom") key, so
 * counts, reads, inserts and removals all see one list. adjustPrefix handles the uom children and
 * then hands over to the abstractMeasure version.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;
import com.jalnolix.types.SchemaType;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class capacitanceMeasure extends abstractMeasure  { 

	public capacitanceMeasure() {
	}
	public capacitanceMeasure(capacitanceMeasure node) {
		super(node);
	}
	public capacitanceMeasure(Node node) {
		super(node);
	}
	public capacitanceMeasure(Document doc) {
		super(doc);
	}
	public SchemaDouble getValue() {
		// Builds a fresh SchemaDouble from the current text on every call, so nothing is cached
		// between reads and writes.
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
		// Runs after the uom loop, so the inherited adjustment comes after the children handled
		// here.
		super.adjustPrefix();
		}
	public int getuomMinCount() {
		// Limits 0 and 1 are reported only; adduom and insertuomAt below do not consult them.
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
	public capacitanceUom getuomAt(int index) throws Exception {
		// Wraps the index-th uom child's text; getuom always asks for index 0, so callers can test
		// hasuom first.
		return new capacitanceUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
		}
	public capacitanceUom getuom() throws Exception {
		return getuomAt(0);
		}
	public void removeuomAt(int index) {
		removeDomChildAt(0, null, "uom", index);
		}
	public void removeuom() {
		while (hasuom())
			removeuomAt(0);
		}
	public void adduom(capacitanceUom value) {
		appendDomChild(0, null, "uom", value.toString());
		}
	public void adduom(String value) throws Exception {
		adduom(new capacitanceUom(value));
		}
	public void insertuomAt(capacitanceUom value, int index) {
		insertDomChildAt(0, null, "uom", index, value.toString());
		}
	public void insertuomAt(String value, int index) throws Exception {
		insertuomAt(new capacitanceUom(value), index);
		}
	public void replaceuomAt(capacitanceUom value, int index) {
		replaceDomChildAt(0, null, "uom", index, value.toString());
		}
	public void replaceuomAt(String value, int index) throws Exception {
		replaceuomAt(new capacitanceUom(value), index);
		}
}
