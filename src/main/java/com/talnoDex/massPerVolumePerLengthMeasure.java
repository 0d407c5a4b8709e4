/*
 * Wraps a measure element derived from abstractMeasure whose text is read as a double and whose
 * uom children carry massPerVolumePerLengthUom values. Typed values are turned into text with
 * toString before they reach the DOM. Text read back is wrapped in a new
 * massPerVolumePerLengthUom, so that type's constructor runs on every read. The String overloads
 * build the typed value first and then call the typed method, so construction happens before the
 * DOM changes.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class massPerVolumePerLengthMeasure extends abstractMeasure {
	public massPerVolumePerLengthMeasure() {}
	public massPerVolumePerLengthMeasure(massPerVolumePerLengthMeasure node) {
		super(node);
	}
	public massPerVolumePerLengthMeasure(Node node) {
		super(node);
	}
	public massPerVolumePerLengthMeasure(Document doc) {
		super(doc);
	}
	public SchemaDouble getValue() {
		return new SchemaDouble(getDomNodeValue(domNode));
	}
	public void setValue(nameString value) {
		setDomNodeValue(domNode, value.toString());
	}
	/**
	 * Adjusts each uom child first and then calls the abstractMeasure version, so the base class
	 * handles its own parts after this class's children.
	 */
	public void adjustPrefix() {
		int count;
		Node tmpNode;
		count = getDomChildCount(0, null, "uom");
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(0, null, "uom", i);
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
	/**
	 * Reads the text of the index-th uom child and wraps it in a new object whose constructor
	 * calls validate.
	 */
	public massPerVolumePerLengthUom getuomAt(int index) throws Exception {
		return new massPerVolumePerLengthUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}
	public massPerVolumePerLengthUom getuom() throws Exception {
		return getuomAt(0);
	}
	public void removeuomAt(int index) {
		removeDomChildAt(0, null, "uom", index);
	}
	/**
	 * Deletes index 0 repeatedly until hasuom is false, so all uom children are removed, not just
	 * one.
	 */
	public void removeuom() {
		while (hasuom())
			removeuomAt(0);
	}
	public void adduom(massPerVolumePerLengthUom newValue) {
		appendDomChild(0, null, "uom", newValue.toString());
	}
	public void adduom(String newValue) throws Exception {
		adduom(new massPerVolumePerLengthUom(newValue));
	}
	public void insertuomAt(massPerVolumePerLengthUom newValue, int index) {
		insertDomChildAt(0, null, "uom", index, newValue.toString());
	}
	public void insertuomAt(String newValue, int index) throws Exception {
		insertuomAt(new massPerVolumePerLengthUom(newValue), index);
	}
	public void replaceuomAt(massPerVolumePerLengthUom newValue, int index) {
		replaceDomChildAt(0, null, "uom", index, newValue.toString());
	}
	public void replaceuomAt(String newValue, int index) throws Exception {
		replaceuomAt(new massPerVolumePerLengthUom(newValue), index);
	}
}
